package app.image3

import android.content.pm.PackageManager

class PermissionChecker : ImageOps {

    private var permissions: List<String> = mutableListOf()

    private var requestCode: Int? = null

    private var listener: PopupDataCallback? = null

    fun onPermissionResult(
        requestCode: Int, grantResults: IntArray?,
    ) {
        if (this.requestCode == requestCode) {
            var result: Int? = null
            grantResults?.forEach { if (it == PackageManager.PERMISSION_DENIED) result = it }
            when (result) {
                null -> listener?.onGranted(requestCode)
                else -> listener?.onDenied(requestCode)
            }
        }
    }

    fun setListener(p: PopupDataCallback?) {
        listener = p
    }

    fun setPermissions(all: List<String>) {
        permissions = all
    }
}
