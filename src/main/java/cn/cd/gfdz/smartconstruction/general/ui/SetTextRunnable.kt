/*
 * Runnable that assigns the given text, which may be null, to the view.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.widget.TextView

class SetTextRunnable(val view: TextView, val text: String?) :
    Runnable {
    override fun run() {
        view.text = text
    }
}
