/*
 * Holds six on/off flags for the registration step indicator, all starting false, and updateSteps
 * sets them together from one step number.
 */
package cn.cd.gfdz.smartconstruction.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl

/**
 *注册步骤ViewModel
 */
class RegisterViewModel(savedState: SavedStateHandle? = null) : BaseViewModelImpl(savedState) {

    val step1Active: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val step2Active: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val step3Active: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val step4Active: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val step5Active: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val step6Active: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Step 0 leaves every flag as it was. Step 1 turns on only flag 1; step 2 turns on 1, 2 and 4;
     * step 3 turns on 1, 3, 4 and 5. Flag 6 is always cleared, and any other number such as 7
     * turns on 1 and 4.
     */
    fun updateSteps(step: Int) {
        if (step == 0) return
        step1Active.value = true
        step2Active.value = step == 2
        step3Active.value = step == 3
        step4Active.value = step != 1
        step5Active.value = step == 3
        step6Active.value = false
    }


}
