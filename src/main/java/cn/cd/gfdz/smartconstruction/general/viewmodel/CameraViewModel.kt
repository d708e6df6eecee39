/*
 * Adds a Drawable field for a camera image to the shared base view model and passes any
 * saved-state handle through.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class CameraViewModel(savedState: SavedStateHandle? = null) : BaseViewModelImpl(savedState) {

    val cameraDrawable: MutableLiveData<Drawable> = MutableLiveData()

}
