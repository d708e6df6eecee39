package callback

import android.view.View

/**
 * A pull-to-refresh layout's events: refresh (call done when finished), pulled below or above the
 * refresh line, ready or not to refresh on release, and a refresh that timed out.
 */
interface RefreshCallBack {
    fun onRefresh(view: View, done: () -> Unit)
    fun onPullBelow(view: View) {}
    fun onPullAbove(view: View) {}
    fun onTimeout(view: View) {}
    fun onReady(view: View) {}
    fun onNotReady(view: View) {}
}
