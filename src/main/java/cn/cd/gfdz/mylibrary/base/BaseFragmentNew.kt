package cn.cd.gfdz.mylibrary.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import butterknife.ButterKnife
import cn.cd.gfdz.mylibrary.util.ControllerUtil
import kotlin.LazyThreadSafetyMode
import app.async.RequestSender
import app.image2.ImageHelper
import app.image2.ComponentRegistry

abstract class BaseFragmentNew : Fragment(), ImageHelper {
    open val binding: ViewDataBinding? = null
    private val cachedKeys = mutableListOf<String>()
    private var inflatedView: View? = null
    lateinit var rootView: View
    abstract fun getLayoutId(): Int
    /**
     * Because of LazyThreadSafetyMode.NONE, first access must come from one thread, normally the
     * main thread.
     */
    val rxManager: RequestSender by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(RequestSender::class.java) }

    open fun getDataBinding(): ViewDataBinding? = binding

    open fun onInitView() {
    }

    open fun onLoadInitial() {
    }

    open fun onRefreshData() {
    }

    // 对应头部控件的点击事件自己去调用实现
    open fun onTitleSideClick(leftSide: Boolean = true) {}

    /**
     * Cached on first access. Null while getNavHostId names no NavHostFragment in
     * childFragmentManager (a host destroyed before its view was made, as when a 401 moves on to
     * the login host at once).
     */
    val childController: NavController? by lazy(LazyThreadSafetyMode.NONE) {
        // 使用子级导航
        if (getNavHostId()!=null)
            (childFragmentManager.findFragmentById(getNavHostId()!!) as? NavHostFragment)?.navController
        else null
    }

    open fun getNavHostId():Int? = null

    val navControllerUtil: ControllerUtil.Builder by lazy { ChildControllerUtil(this).Builder(this) }

    /**
     * Values live as default values of NavArguments (see navControllers). Any failure or missing
     * key returns null, and a wrong T fails only where the value is used.
     */
    fun <T> getNavValue(key: String):T? {
        var value: Any? = null
        try {
            value = NavHostFragment.findNavController(this).navArgument(key)
            if (value != null) cachedKeys.add(key)
        }catch (e:Exception){ }
        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    fun <T> setNavValue(key: String,saveValue:T?){
        try {
            navControllers().forEach { it.graph.addArgument(key, NavArgument.Builder().also {
                it.setDefaultValue(saveValue)
            }.build()) }
        }catch (e:Exception){}
    }

    fun <T> getNavValueFromHost(key: String,hostId: Int):T? {
        var value: Any? = null
        try {
            // Looks up hostId in the activity's fragment manager, not the child one.
            val hostFragment = requireActivity().supportFragmentManager.findFragmentById(hostId) as NavHostFragment
            value = hostFragment.findNavController().navArgument(key)
            if (value != null) cachedKeys.add(key)
        }catch (e:Exception){ }
        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    fun <T> setNavValueById(destinationId:Int, key: String, saveValue:T?){
        try {
            (requireActivity().supportFragmentManager.findFragmentById(destinationId)
                    as NavHostFragment)
                .findNavController().graph.addArgument(key, NavArgument.Builder().also {
                    it.setDefaultValue(saveValue)
                }.build())
        }catch (e:Exception){}
    }

    fun removeNavValue(key: String){
        // Not wrapped in try, so this throws when no NavController is found.
        NavHostFragment.findNavController(this).currentDestination!!.removeArgument(key)
        navControllers().forEach { it.graph.removeArgument(key) }
    }

    /**
     * A value handed on is stored on the graph of this fragment's NavController and of each host
     * around it, so the next screen of any of these graphs reads it; a read looks at the current
     * destination and then at the graphs that hold it.
     */
    private fun navControllers() = generateSequence(this as Fragment) { it.parentFragment }
        .filterIsInstance<NavHostFragment>().map { it.navController }

    private fun NavController.navArgument(key: String): Any? = generateSequence(currentDestination) { it.parent }
        .firstNotNullOfOrNull { it.arguments[key]?.defaultValue }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once per instance and reused, so ButterKnife binding and onInitView
        // run only on the first onCreateView.
        if (inflatedView == null) {
            inflatedView = inflater.inflate(getLayoutId(), container, false)
            rootView = inflatedView!!
            ButterKnife.bind(this, rootView)
            onInitView()
        }
        return rootView
    }

}
