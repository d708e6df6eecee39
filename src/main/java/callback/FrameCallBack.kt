package callback

import android.view.View
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout

/**
 * CustomFrameLayout's events. Each event CustomFrameLayout sends reaches the other name its
 * listeners override (onExpandTriggered = onExpand, onChildClick = onTagClick, onExpandChanged =
 * onShowChild).
 */
interface FrameCallBack {
    fun onExpandTriggered(view: CustomFrameLayout) = onExpand(view)
    fun onExpand(view: CustomFrameLayout) {}
    fun onChildClick(view: View, tag: String) = onTagClick(view, tag)
    fun onTagClick(view: View, tag: String) {}
    fun onExpandChanged(view: View, expanded: Boolean) = onShowChild(view, expanded)
    fun onShowChild(view: View, expanded: Boolean) {}
    fun onSwipeClick(view: View) {}
    fun onDragStart(view: View) {}
    fun onFocusChanged(view: View, hasFocus: Boolean) {}
    fun onViewShown(view: View) {}
    fun onViewDismissed(view: View) {}
    fun onAddChild(view: View) {}
    fun onExpandView(view: View) {}
}
