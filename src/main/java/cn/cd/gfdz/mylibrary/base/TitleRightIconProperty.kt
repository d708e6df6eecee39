/*
 * Delegate for a drawable id on the right title view: each assignment clears its text and sets
 * resolveDrawable's result as background; skipped when titleRight is null.
 */
package cn.cd.gfdz.mylibrary.base

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TitleRightIconProperty(initValue: Int, private val activity: BaseActivity) : ObservableProperty<Int>(initValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        activity.titleRight?.apply {
            text = null
            background = activity.resolveDrawable(newValue, context)
        }
    }
}
