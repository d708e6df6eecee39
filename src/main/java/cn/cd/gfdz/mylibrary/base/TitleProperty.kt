/*
 * Delegate for the title string: each assignment finds R.id.title inside the current toolbar and
 * sets its text, doing nothing without a toolbar or view.
 */
package cn.cd.gfdz.mylibrary.base

import android.widget.TextView
import cn.cd.gfdz.mylibrary.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TitleProperty(initValue: String, private val activity: BaseActivity) :
    ObservableProperty<String>(initValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        activity.mToolbar?.findViewById<TextView?>(R.id.title)
            ?.apply { text = newValue }
    }
}
