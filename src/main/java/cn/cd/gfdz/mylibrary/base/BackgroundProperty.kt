/*
 * Delegate for an Int drawable id: each assignment sets the activity root view background, and 0
 * clears it to null.
 */
package cn.cd.gfdz.mylibrary.base

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BackgroundProperty(initValue: Int, private val activity: BaseActivity) : ObservableProperty<Int>(initValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        activity.rootView.background = if (newValue != 0) activity.getDrawableCompile(newValue, activity) else null
    }
}
