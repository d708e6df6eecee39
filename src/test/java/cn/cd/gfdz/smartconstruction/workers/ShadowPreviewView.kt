package cn.cd.gfdz.smartconstruction.workers

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * The camera's stand-in in tests (a camera is a device, and Robolectric has no frames): the preview
 * shows [frame], the picture the test holds in front of the lens, and a shot takes a copy of it.
 */
@Implements(PreviewView::class)
class ShadowPreviewView : ShadowViewGroup() {
    companion object {
        var frame: Bitmap? = null
    }

    @Implementation
    fun getBitmap(): Bitmap? = frame?.copy(Bitmap.Config.ARGB_8888, false)
}
