/*
 * Points ControllerUtil at a BaseFragmentNew's child fragment manager and its nested navigation
 * host id.
 */
package cn.cd.gfdz.mylibrary.base

import androidx.fragment.app.FragmentManager
import cn.cd.gfdz.mylibrary.util.ControllerUtil

internal class ChildControllerUtil(val bfn:BaseFragmentNew):ControllerUtil() {
    override fun getFragmentManager(): FragmentManager = bfn.childFragmentManager
    override fun getHostId(): Int? = bfn.getNavHostId()
}
