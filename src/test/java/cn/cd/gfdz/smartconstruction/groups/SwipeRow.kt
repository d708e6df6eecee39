package cn.cd.gfdz.smartconstruction.groups

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cn.cd.gfdz.smartconstruction.login.AppDriver

/** A finger swipes the row (scrolled into sight) to the left unless its buttons show, and taps the one with this tag. */
fun AppDriver.swipeAndTap(row: View, tag: String) {
    row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
    settle()
    val button = row.findViewWithTag<View>(tag)
    if (!button.isShown || IntArray(2).also { button.getLocationInWindow(it) }[0] + button.width > row.rootView.width) {
        val y = IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 250f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)
            .forEach { (a, x) -> row.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, y, 0)) }
        settle()
    }
    press(button)
}
