package cn.cd.gfdz.mylibrary.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.async.RequestSender
import cn.cd.gfdz.mylibrary.model.NavControllerModel
import app.image2.ComponentRegistry
import app.image2.ImageHelper
import kotlin.LazyThreadSafetyMode
import res.R

/**
 * Base class that resolves a child NavController from a fragment container. The class also
 * includes a Builder inner class for navigating from a fragment with a NavControllerModel.
 */
abstract class ControllerUtil : ImageHelper {
    // Getter for child navcontroller
    private val childController: NavController? by lazy(LazyThreadSafetyMode.NONE) {
        // Evaluated once on first read. A null from getHostId or getFragmentManager at that moment
        // is cached as well.
        getHostId()?.let {
            if (getFragmentManager() != null) {
                // Throws if the container holds no NavHostFragment.
                val fragment = getFragmentManager()?.findFragmentById(getHostId()!!)
                (fragment as NavHostFragment).navController
            } else null
        }
    }

    // 获取基础Fragment的fragmentManager
    abstract fun getFragmentManager(): FragmentManager?

    // 获取基础Fragment的容器id
    abstract fun getHostId(): Int?

    /**
     * Builder class for navigating from a fragment according to a NavControllerModel.
     * @param fragment The fragment whose NavController is used.
     */
    inner class Builder(private val fragment: Fragment) : ImageHelper {
        // Getter for NavController
        val controller: NavController by lazy(LazyThreadSafetyMode.NONE) {
            // Resolved on first use, so fragment must sit inside a navigation host by then or this
            // throws.
            NavHostFragment.findNavController(fragment)
        }

        // Model class (nullable) providing data for navigation
        private var model: NavControllerModel? = null

        // Sets the model for this Builder instance.
        fun setModel(model: NavControllerModel?) = apply {
            this.model = model
        }

        // RxManager for sending asynchronous requests.
        val rxManager: RequestSender by lazy(LazyThreadSafetyMode.NONE) {
            ComponentRegistry
                .shared
                .getOrCreate(
                    RequestSender::class.java
                )
        }
        // 按id跳转至指定Nav图
        fun navigateById(containerId: Int) {
            // This runs outside the try in customNavigate, so a missing activity or a container
            // without a NavHostFragment throws to the caller.
            val navController = fragment
                .activity
                ?.supportFragmentManager
                ?.findFragmentById(containerId)
                .let {
                    it as NavHostFragment
                }.navController
            customNavigate(navController)
        }

        // Navigates with the fragment's own NavController.
        fun navigateCurrent() {
            val navController = this.controller
            this.customNavigate(navController)
        }

        // 私有Nav导航函数
        private fun customNavigate(navController: NavController) {
            try {
                // Without a model, nothing is sent and nothing navigates.
                model ?: return
                // 设置根navigation
                if (model!!.displayName != null && model!!.graphId != null) {
                    // setGraph runs only when the graph's displayName differs from the model's,
                    // so repeating the same model skips it.
                    if (navController.graph.displayName != model!!.displayName) {
                        navController.setGraph(model!!.graphId!!)
                    }
                }
                // 根据需要为指定目的地添加传参，如果有的话
                if (model!!.argument != null && model!!.key != null) {
                    // navArgument must also be set here. If it is null, this throws and the catch
                    // below drops the whole navigation.
                    navController.graph
                        .addArgument(model!!.key!!, model!!.navArgument!!)
                }
                // 设置切换动画
                val navOptions = NavOptions.Builder().apply {
                    // back swaps each enter animator with its exit counterpart.
                    setEnterAnim(if (!model!!.back) R.animator.slide_enter2 else R.animator.slide_exit2)
                    setExitAnim(if (!model!!.back) R.animator.slide_enter else R.animator.slide_exit)
                    setPopEnterAnim(if (!model!!.back) R.animator.slide_exit2 else R.animator.slide_enter2)
                    setPopExitAnim(if (!model!!.back) R.animator.slide_exit else R.animator.slide_enter)
                }.build()
                // 发送请求码2
                rxManager.sendRequest(2) {
                    // Request 2 goes out before navigating, so it is sent even if the navigation
                    // below throws.
                    it.emit(true)
                }
                // 目的地ID为空时关闭
                if (model!!.action == 0) navController.popBackStack()
                else navController.navigate(model!!.action, null, navOptions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
