/*
 * Shows centered snackbars with white text, blue for success and red for errors. The latest one is
 * kept in a delegated field. Each show method builds the Snackbar and assigns it; the assignment
 * runs SnackbarObserver.afterChange, which attaches a shared dismiss callback. It then swaps the
 * snackbar view's layout params for CoordinatorLayout params with CENTER gravity and shows it.
 * When the snackbar is dismissed, the callback sets the field back to null. The top-snackbar field
 * works the same way with its own observer and callback. getOrCreate returns a shared instance
 * built on first use, though the open class can also be constructed directly.
 */
package cn.cd.gfdz.smartconstruction.util

import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cn.cd.gfdz.mylibrary.view.customview.snack.BaseTopSnackbar
import cn.cd.gfdz.mylibrary.view.customview.snack.TopSnackbar
import cn.cd.gfdz.smartconstruction.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import app.image2.ImageHelper
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

open class SnackBarUtils : ImageHelper{

    /**
     * Created on first access without locking; the one callback object is reused for every
     * snackbar, which is what lets the observer remove it before adding it.
     */
    private val snackCallBack by lazy(LazyThreadSafetyMode.NONE) { SnackCallback() }
    private val topSnackCallBack by lazy(LazyThreadSafetyMode.NONE) { TopSnackCallback() }
    /**
     * Each assignment of a non-null value runs TopSnackBarObserver; TopSnackCallback sets it back
     * to null.
     */
    private var topSnackBar:TopSnackbar? by TopSnackBarObserver()
    private var snackbar:Snackbar? by SnackbarObserver()


    /**
     * 大弹框
     */
    fun showSuccessSnackbar(decorView: View, data: String, @BaseTransientBottomBar.Duration duration: Int):Boolean {

        val sb = Snackbar
                .make(decorView, data ,duration)
        sb.setBackgroundTint(getColorCompat(decorView.context,R.color.primary_color_blue))
        sb.setTextColor(getColorCompat(decorView.context,R.color.primary_color_white))
        // This assignment attaches snackCallBack before show is called.
        snackbar = sb
        try {
            val view = snackbar?.view
            view?.let { f->
                val layoutParams = f.layoutParams
                // Only width and height are copied, so other settings on the old params, such as
                // margins, are not carried over.
                val lp = CoordinatorLayout.LayoutParams(layoutParams.width, layoutParams.height)
                lp.gravity = Gravity.CENTER
                f.layoutParams = lp
            }
        }catch (e: Exception){

        }

        snackbar?.show()
        // Returns true even when the layout swap failed.
        return true
    }

    fun showErrorSnackbar(decorView: View, data: String, @BaseTransientBottomBar.Duration duration: Int):Boolean {
        val sb = Snackbar
                .make(decorView, data, duration)
        sb.setBackgroundTint(getColorCompat(decorView.context,R.color.primary_color_red))

        sb.setTextColor(getColorCompat(decorView.context,R.color.primary_color_white))
        snackbar = sb
        try {
            val view = snackbar?.view
            view?.let { f->
                val layoutParams = f.layoutParams
                val lp = CoordinatorLayout.LayoutParams(layoutParams.width, layoutParams.height)
                lp.gravity = Gravity.CENTER
                f.layoutParams = lp
            }
        }catch (e: Exception){

        }
        snackbar?.show()
        return true
    }

    companion object {
        private var instance: SnackBarUtils? = null

        fun getOrCreate(): SnackBarUtils {
            if(instance == null)
                instance = SnackBarUtils()
            return instance!!
        }
    }
    private inner class SnackCallback:BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(snackbar: Snackbar, i: Int) {
            super.onDismissed(snackbar, i)
            // Clears the field whether or not the dismissed snackbar is still the one stored, so
            // an older snackbar's dismissal can also null out a newer one.
            this@SnackBarUtils.snackbar = null
        }
    }
    private inner class TopSnackCallback: BaseTopSnackbar.BaseCallback<TopSnackbar>() {
        override fun onDismissed(snackbar: TopSnackbar, i: Int) {
            super.onDismissed(snackbar, i)
            topSnackBar = null
        }
    }

    // Re-registers the dismiss callback whenever a new snackbar is assigned
    private inner class SnackbarObserver:ObservableProperty<Snackbar?>(null) {

        override fun afterChange(property: KProperty<*>, oldValue: Snackbar?, newValue: Snackbar?) {
            newValue?.apply {
                // Removing first keeps the shared callback from being registered twice on the same
                // snackbar; assigning null skips this block.
                removeCallback(snackCallBack)
                addCallback(snackCallBack)
            }

        }
    }

    private inner class TopSnackBarObserver:ObservableProperty<TopSnackbar?>(null){
        override fun afterChange(property: KProperty<*>, oldValue: TopSnackbar?, newValue: TopSnackbar?) {
            newValue?.apply{
                removeCallback(topSnackCallBack)
                addCallback(topSnackCallBack)
            }
        }
    }

}
