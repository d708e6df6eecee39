/*
 * Base popup whose content is the given root view on a transparent background; it notifies
 * listener after either show call.
 */
package app.image2

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import kotlin.properties.Delegates

abstract class BasePopupWindow(val root: View) : PopupWindow(), ImageHelper {

    /**
     * 显示通知
     */
    var listener: OnShowCallback? = null

    init {
        setBackgroundDrawable(ColorDrawable(0))
        contentView = root
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        listener?.onShow()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        listener?.onShow()
    }

    /**
     * Only assignments run the observer, so the initial true sets no size; false makes a
     * full-width, content-height popup that takes focus and reacts to outside touches, while true
     * fills the parent.
     */
    var outSide by Delegates.observable(true) { _, _, outSide ->
        if (!outSide) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
        } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
