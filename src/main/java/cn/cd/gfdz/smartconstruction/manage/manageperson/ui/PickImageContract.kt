/*
 * An activity result contract that opens an ACTION_PICK chooser for any image type.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

internal class PickImageContract : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")

    /**
     * Returns the intent's Uri regardless of resultCode, or null when no intent comes back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data
}
