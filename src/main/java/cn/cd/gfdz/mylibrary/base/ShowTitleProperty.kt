/*
 * Delegate for a Boolean flag: each assignment shows the support action bar when true and hides it
 * when false, if one exists.
 */
package cn.cd.gfdz.mylibrary.base

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ShowTitleProperty(initValue: Boolean, private val activity: BaseActivity) : ObservableProperty<Boolean>(initValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue)
            activity.supportActionBar?.show()
        else activity.supportActionBar?.hide()
    }
}
