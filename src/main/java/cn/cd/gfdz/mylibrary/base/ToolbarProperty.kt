/*
 * Delegate for the activity toolbar: assigning a non-null Toolbar installs it as the support
 * action bar, hides home, up and the built-in title, and enables custom views. Assigning null does
 * nothing, leaving the previous action bar.
 */
package cn.cd.gfdz.mylibrary.base

import androidx.appcompat.widget.Toolbar
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ToolbarProperty(initValue: Toolbar?, private val activity: BaseActivity) :
    ObservableProperty<Toolbar?>(initValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Toolbar?, newValue: Toolbar?) {
        newValue?.let {
            activity.setSupportActionBar(it)
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
                setDisplayShowCustomEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
    }
}
