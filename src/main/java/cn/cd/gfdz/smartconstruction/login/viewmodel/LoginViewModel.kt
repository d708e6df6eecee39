/*
 * Holds login screen state: a privacy-agreement flag, and a LiveData holding one observable,
 * serializable model whose setters report username and password changes to data binding.
 */
package cn.cd.gfdz.smartconstruction.login.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import java.io.Serializable

class LoginViewModel(handle: SavedStateHandle? = null) : BaseViewModelImpl(handle) {
    class LoginModel : BaseObservable(), Serializable {
        // both fields notify the same generated binding id
        var username: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(42)
            }

        var password: String? = null
            set(value) {
                field = value
                notifyPropertyChanged(42)
            }
    }

    /**
     * Looked up through getOrCreateLiveData on every read, under the key agreePrivacy, with false
     * passed as the default.
     */
    val agreePrivacy: MutableLiveData<Boolean>
        get() = getOrCreateLiveData("agreePrivacy", false)
    val loginModel = MutableLiveData<LoginModel>(LoginModel())

}
