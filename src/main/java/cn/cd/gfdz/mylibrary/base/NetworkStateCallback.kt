/*
 * Forwards ConnectivityManager network events to the activity: onAvailable calls onNetAvailable,
 * while onLost and onUnavailable both call onUnAvailable.
 */
package cn.cd.gfdz.mylibrary.base

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(private val activity: BaseActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        activity.onNetAvailable()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        activity.onUnAvailable()
    }

    override fun onUnavailable() {
        super.onUnavailable()
        activity.onUnAvailable()
    }

}
