package permission

/** The answer to a permission request, with its request code. */
interface PermissionListener {
    fun onPermissionResult(requestCode: Int)
    fun onPermissionDeniedResult(requestCode: Int)
}
