/*
 * A RecyclerView that shows a list from one item layout and hands the binding of each item to a
 * `ViewCallback`. `RecyclerUtils.bindData` either swaps the items of an existing adapter or, on
 * the first call, adds an optional top-spacing decoration and calls `setData`. `setData` chooses
 * the layout manager and creates the `ClickableAdapter`. It keeps that adapter so later calls only
 * replace the items. Several scroll and touch overrides catch exceptions thrown by the superclass.
 */
package cn.cd.gfdz.mylibrary.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.image2.BaseAdapter
import app.image2.ImageHelper
import app.image2.SurfaceImageTools
import app.view.ViewCallback

class CustomRecyclerView(mContext: Context, attrs: AttributeSet?) : RecyclerView(mContext, attrs), SurfaceImageTools {

    init {
        isClickable = true
        overScrollMode = OVER_SCROLL_NEVER

        (itemAnimator as SimpleItemAnimator).run { supportsChangeAnimations = false }
        setHasFixedSize(true)
        try {
            // The listener overrides nothing.
            addOnScrollListener(DefaultScrollListener())
        } catch (e: Exception) {
        }
    }

    object RecyclerUtils : ImageHelper {

        @JvmStatic
        fun bindData(
            rcv: CustomRecyclerView,
            layoutRes: Int,
            data: List<Any>?,
            callback: ViewCallback?,
            space: Int?
        ) {
            // A zero layout id binds nothing.
            if (layoutRes == 0) return
            // With an adapter already set, only the items change; `space` and `callback` are
            // ignored. A failed cast is swallowed and the old items stay.
            if (rcv.adapter != null ) {
                try {
                    (rcv.adapter as BaseAdapter<Any>).items = data
                } catch (e: Exception) {
                }
            } else {
                // Added only when no decoration exists yet. Every item, including the first, gets
                // `space` px above it.
                if (rcv.itemDecorationCount == 0 && space != null && space != 0)
                    rcv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.top = space
                        }
                    })
                rcv.setData(layoutRes, data, callback)
            }
        }

    }

    fun setData(
        @LayoutRes layoutRes: Int,
        data: List<Any>?,
        viewCallback: ViewCallback? = null,
        // 顺序： 已经存在的，参数传的，LinearLayoutManager
        mLayoutManager: LayoutManager? = null
    ) {
        // An existing adapter with a nonzero layout gets the new items; the `layoutRes` argument
        // is ignored here.
        dataAdapter?.let {
            if (it.layoutRes != 0) {
                it.items = data
            }
        } ?: run {
            // The field set by `setMLayoutManager` comes first, then the argument, then a new
            // vertical linear manager.
            val manager = this.layoutManager ?: mLayoutManager ?: object :
                LinearLayoutManager(context) {
            }.apply {
                // 1 is `LinearLayoutManager.VERTICAL`.
                orientation = 1
            }
            setLayoutManager(manager)
            dataAdapter = ClickableAdapter(data, layoutRes, viewCallback)
            adapter = dataAdapter
        }

    }

    /**
     * Exceptions from the superclass are dropped.
     */
    override fun onScrollStateChanged(state: Int) {
        try {
            super.onScrollStateChanged(state)
        } catch (e: Exception) {

        }
    }

    override fun offsetChildrenHorizontal(dx: Int) {
        try {
            super.offsetChildrenHorizontal(dx)
        } catch (e: Exception) {

        }
    }

    class DefaultScrollListener : RecyclerView.OnScrollListener()


    /**
     * Set only by `setData`, whereas `bindData` checks `adapter`.
     */
    private var dataAdapter: BaseAdapter<Any>? = null
    /**
     * Separate private field; it shadows the inherited `layoutManager` property within this class.
     */
    private var layoutManager: LayoutManager? = null

    fun setMLayoutManager(layoutManager: LayoutManager) {
        this.layoutManager = layoutManager
    }

    class ClickableAdapter(
        items: List<Any>?,
        @LayoutRes itemLay: Int,
        private val viewCallback: ViewCallback?
    ) : BaseAdapter<Any>(items, itemLay) {

        /**
         * With a null callback, item views are left as inflated.
         */
        override fun bindItem(view: View, item: Any) {
            viewCallback?.onViewEvent(view, item)
        }
    }

    /**
     * Retries once after an exception; a second failure propagates.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (e: Exception) {
            super.onTouchEvent(event)
        }

    }


}
