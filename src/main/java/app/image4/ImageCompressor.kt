package app.image4

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

import app.image2.ImageHelper

interface ImageCompressor : ImageHelper {

    // the first selector the camera provider supports, or null
    fun scanModeOf(camera: ProcessCameraProvider?): CameraSelector? {
        // The back camera is preferred, and the front one is tried only when there is no back one. A null camera
        // gives null.
        return when {
            hasFirstMode(camera) -> CameraSelector.DEFAULT_BACK_CAMERA
            hasSecondMode(camera) -> CameraSelector.DEFAULT_FRONT_CAMERA
            else -> null
        }
    }

    private fun hasFirstMode(camera: ProcessCameraProvider?): Boolean {
        return camera?.let { it.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) } ?: false
    }


    private fun hasSecondMode(camera: ProcessCameraProvider?): Boolean {
        return camera?.let { it.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) } ?: false
    }


}
