/*
 * A property delegate that, after every assignment, copies the view model's current token into
 * httpManagerInitializer so later requests carry it.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ObservableTokenListener(
    initialValue: Any?,

    private val viewModel: HttpViewModelImpl
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // The value copied is viewModel.token cast to String?, not newValue.
        val newToken = newValue as String?
        val oldToken = oldValue as String?
        viewModel.httpManagerInitializer.apply { token = viewModel.token as String? }
    }

}
