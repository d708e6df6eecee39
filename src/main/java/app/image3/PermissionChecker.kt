/*
 * Turns a permission request's grant results into one listener call, granted or denied, for the
 * request code it was given.
 */
package app.image3

import android.content.pm.PackageManager
import permission.PermissionListener

class PermissionChecker : ImageOps {

    private var permissions: List<String> = mutableListOf()

    var requestCode: Int? = null

    private var listener: PermissionListener? = null

    fun onPermissionResult(
        requestCode: Int, grantResults: IntArray?,
    ) {
        if (this.requestCode == requestCode) {
            // An empty array counts as denied. A null array leaves result null and reports
            // granted. For example, [GRANTED, DENIED] ends as denied.
            var result: Int? = if (grantResults?.isEmpty() == true) PackageManager.PERMISSION_DENIED else null
            grantResults?.forEach { if (it == PackageManager.PERMISSION_DENIED) result = it }
            when (result) {
                null -> listener?.onPermissionResult(requestCode)
                else -> listener?.onPermissionDeniedResult(requestCode)
            }
        }
    }

    fun setListener(p: PermissionListener?) {
        listener = p
    }

    fun setPermissions(all: List<String>) {
        permissions = all
    }
}
