package app.image4

import androidx.camera.lifecycle.c_2

import app.image2.ImageHelper

import v.f_2

interface ImageCompressor : ImageHelper {

    // the first selector the camera provider supports, or null
    fun scanModeOf(camera: c_2?): f_2? {
        // f_2.c is preferred, and f_2.b is tried only when f_2.c is unsupported. A null camera
        // gives null.
        return when {
            hasFirstMode(camera) -> f_2.c
            hasSecondMode(camera) -> f_2.b
            else -> null
        }
    }

    private fun hasFirstMode(camera: c_2?): Boolean {
        return camera?.let { it.e(f_2.c) } ?: false
    }


    private fun hasSecondMode(camera: c_2?): Boolean {
        return camera?.let { it.e(f_2.b) } ?: false
    }


}
