/*
 * Stand-in for the camera (a device; Robolectric has no camera frames): a Robolectric shadow of CameraX's
 * PreviewView, registered in the tests' robolectric.properties, so the tests and the start (tools/Launch) both use it.
 * The preview shows the picture held before the lens, and a shot (getBitmap) takes a copy of it. The picture is
 * frame when set (tests set it by code), else the image file named by the system property
 * smartconstruction.cameraImage; with neither there is no frame (getBitmap gives null, as without a camera).
 */
package stubs.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(className = "androidx.camera.view.PreviewView")
public class ShadowPreviewView extends ShadowViewGroup {
    /** The picture before the lens; when null, the file named by smartconstruction.cameraImage, if any. */
    public static Bitmap frame;

    @Implementation
    protected Bitmap getBitmap() {
        String file = System.getProperty("smartconstruction.cameraImage");
        Bitmap picture = frame != null ? frame : file != null ? BitmapFactory.decodeFile(file) : null;
        return picture == null ? null : picture.copy(Bitmap.Config.ARGB_8888, false);
    }
}
