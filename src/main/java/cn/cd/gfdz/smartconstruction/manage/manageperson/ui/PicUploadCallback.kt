/*
 * Handles image upload results for the person form, storing a returned String as the front or back
 * picture according to isFront.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import app.image2.ResultCallback

internal class PicUploadCallback(
    private val person: FragmentManagePerson4,
    private val isFront: Boolean
) : ResultCallback {
    override fun onSuccess(o: Any?) {
        // A success value that is not a String is ignored; otherwise the value is assigned back.
        if (o != null && o is String) person.mViewModel.personModifyDetail.value =
            person.mViewModel.personModifyDetail.value?.apply { if (isFront) this.frontPic = o else this.afterPic = o }
    }

    /**
     * Any failure only shows a warning.
     */
    override fun onFailure(o: Any?) {
        person.showSnackWarning("上传失败", 2000)
    }
}
