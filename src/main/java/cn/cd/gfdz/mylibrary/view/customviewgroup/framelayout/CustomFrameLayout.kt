/*
 * Turns a FrameLayout into a drag container: a child tagged "drag" is scrolled by touch to reveal
 * a child tagged "swipe", either horizontally like a side panel or vertically as pull-to-refresh,
 * with taps reported through FrameCallBack and pulls through RefreshCallBack. dispatchTouchEvent
 * feeds each event to a GestureDetector first, then handles down/move/up itself, sending move
 * deltas through applyScroll into moveContent and, on release, choosing startRefresh or
 * scrollToState. Animated settling runs on an OverScroller that computeScroll drives frame by
 * frame. Expanded state is never stored: the expand getter works it out from the drag view's
 * window position and the swipe view's visibility, while expandPending carries a tap decision from
 * the gesture listener to the click listeners set in onFinishInflate.
 */
package cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.OverScroller
import callback.FrameCallBack
import callback.RefreshCallBack
import interpolator.ScrollInterpolator
import kotlin.math.abs
import kotlin.properties.Delegates
import res.R.styleable as StyleableRes
import app.image2.SurfaceImageTools

/**
 * Child views are looked up by tag on every access, so the tags "drag", "swipe" and "expand_child"
 * in layouts must match exactly.
 */
class CustomFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), SurfaceImageTools {

    /**
     * Coordinates of the last ACTION_DOWN, relative to this view; reading them before the first
     * down throws, because Delegates.notNull has no initial value.
     */
    private var downX: Float by Delegates.notNull()
    private var downY: Float by Delegates.notNull()
    /**
     * Reference point for move deltas; it only advances on the vertical upward path or once a drag
     * is accepted, so before that each delta is the full distance from the down point.
     */
    private var lastX: Float by Delegates.notNull()
    private var lastY: Float by Delegates.notNull()
    private var originX: Int by Delegates.notNull()
    private var originY: Int by Delegates.notNull()
    /**
     * When true, toolbarHeight is subtracted from the drag view's window top in every vertical
     * position check.
     */
    private var toolBar :Boolean= false

    //下拉刷新
    var refreshCallBack : RefreshCallBack? = null

    /**
     * Set by onSingleTapUp, then read and cleared by the drag view's click listener or the notify
     * methods.
     */
    private var expandPending = false

    var callBack: FrameCallBack? = null

    //处理手势事件拦截
    private val gestureDetector: GestureDetector by lazy(LazyThreadSafetyMode.NONE) {
        // dispatchTouchEvent feeds this before calling super.dispatchTouchEvent, so the tap
        // decision is made before the child's click listener runs.
        GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent?) {
            }

            // Any scroll the detector recognises stops ancestors from intercepting the rest of the
            // gesture.
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            override fun onShowPress(e: MotionEvent?) {
            }

            // Only horizontal mode acts here; dispatchTouchEvent ignores the return value, so the
            // early false only skips setting expandPending.
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                this@CustomFrameLayout.requestDisallowInterceptTouchEvent(true)
                if (direction == 2) {
                    // Left edge of the revealed panel: the first value of getScreenMetrics minus
                    // offMaxDrag, e.g. 1080 - 300 = 780, so while open a tap at x 500 closes it.
                    val offset = this@CustomFrameLayout.getScreenMetrics(context)[0] - (offMaxDrag?.toInt() ?: 0)
                    if (expand) {
                        if ((e?.x?.toInt() ?: 0) < offset) {
                            scrollToState(4)
                        }
                    } else {
                        if (abs(downX - (e?.x ?: 0f)) <
                            abs(downY - (e?.y ?: 0f))) {
                            return false
                        }
                        // True only when the up x equals the down x exactly, so a tap with any
                        // horizontal movement does not mark expansion.
                        expandPending = downX == e?.x ?: 0f
                    }
                }
                return false
            }
        })
    }


    var enable : Boolean = true
    /**
     * Read in init and again in the post block of onFinishInflate, then recycled there; it must
     * not be read after either recycle call.
     */
    private val typedArray: TypedArray by lazy(LazyThreadSafetyMode.NONE) {
        context.obtainStyledAttributes(attrs,StyleableRes.CustomFrameLayout)
   }


    /**
     * Starts at 2, but init overwrites it from the vertical attribute, which defaults to true (1);
     * only an exception while reading leaves it horizontal.
     */
    private var direction = 2 // 拖拽方向: 1 竖向, 2 横向

    // 是否展开
    val expand: Boolean
        get() {
            // Horizontal: open when the drag view's window x is negative, meaning it has moved
            // left; vertical: open when its top, less toolbarHeight if there is a toolbar, is
            // above zero. Both cases also need the swipe view visible.
            val array = IntArray(2) { 0 }
            this.contentView?.getLocationInWindow(array)
            val moved = if (direction == 2) {
                array[0] < 0
            } else {
                (if (toolBar) array[1] - toolbarHeight else array[1]) > 0
            }
            return moved && swipe?.visibility == View.VISIBLE
        }

    private val touchSlop: Int by lazy(LazyThreadSafetyMode.NONE) { ViewConfiguration.get(this.context).scaledTouchSlop }
    private var dragThreshold: Int? = null
    private var dragging: Boolean = false
    var offMaxDrag: Float? = null//最大偏移量
    private val scroller: OverScroller by lazy(LazyThreadSafetyMode.NONE) { OverScroller(context, ScrollInterpolator()) }
    private val velocityTracker: VelocityTracker by lazy(LazyThreadSafetyMode.NONE) { VelocityTracker.obtain() }
    /**
     * A fixed 60dp in pixels, worked out at construction.
     */
    val toolbarHeight = dp2px(60f).toInt()

    init {
        isClickable = true
        try {
            offMaxDrag = typedArray.getDimension(StyleableRes.CustomFrameLayout_offMaxDrag, 0f)
            // A zero dimension, which is also the fallback for a missing attribute, becomes null,
            // so the 60dp defaults and delta-based fallbacks apply.
            offMaxDrag = if (offMaxDrag == 0f) {
                null
            } else {
                offMaxDrag
            }
            direction = if (typedArray.getBoolean(StyleableRes.CustomFrameLayout_vertical, true)) {
                1
            } else {
                2
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Children exist by now, so listeners can be attached; clicks on tagged grandchildren go to
     * onChildClick with the tag string.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        originX = this.x.toInt()
        originY = this.y.toInt()
        contentView?.let { view ->
            view.setOnClickListener {
                logE("setOnClickListener_$expand   $expandPending  ${this@CustomFrameLayout.callBack}")
                // Fires only for a tap flagged by onSingleTapUp while closed; the flag is cleared
                // on every click so it cannot carry over to a later one.
                if (!expand && expandPending) {
                    callBack?.onExpandTriggered(this@CustomFrameLayout)
                }
                this@CustomFrameLayout.expandPending = false
            }
            if (view is ViewGroup) {
                if (view.childCount > 0) view.run {
                    for (i in 0 until this.childCount) {
                        val childView = this.getChildAt(i)
                        childView.let {
                            // Children whose tag contains "expand" get no listener, so their
                            // clicks are not turned into onChildClick.
                            if (childView.tag == null || childView.tag.toString().contains("expand"))
                                return@let
                            childView.setOnClickListener {
                                callBack?.onChildClick(this@CustomFrameLayout, childView.tag.toString())
                            }
                        }
                    }
                }
            }
        }
        val swipeView = swipe
        // Without a swipe view no post block will read the attributes, so they are released at
        // once.
        if (swipeView == null) typedArray.recycle()
        swipeView?.let {
            // Posted so that swipeView.height has been measured; the offMaxDrag attribute
            // overrides that height when present.
            swipeView.post {
                // 获取高度
                val finalHeight: Float = typedArray.getDimension(StyleableRes.CustomFrameLayout_offMaxDrag, swipeView.height.toFloat())
                // 从xml获取方向
                val byOrientation = if (typedArray.getBoolean(StyleableRes.CustomFrameLayout_vertical, true)) {
                    1
                } else {
                    2
                }
                typedArray.recycle()
                // Horizontal mode places the panel at x equal to the first value of
                // getScreenMetrics; vertical mode lifts it by finalHeight above its laid-out
                // position.
                if (byOrientation == 2) {
                    swipeView.x = this.getScreenMetrics(swipeView.context)[0].toFloat() // 隐藏的是自己,从右向左滑出的
                } else {
                    swipeView.y = swipeView.y - finalHeight
                }
                swipeView.requestLayout() // 暴力刷新
            }

            swipeView.setOnClickListener {
                callBack?.onSwipeClick(this@CustomFrameLayout)
            }

            //是viewGroup
            if (swipeView is ViewGroup) {
                if (swipeView.childCount > 0) swipeView.run {
                    for (i in 0 until this.childCount) {
                        val childView = this.getChildAt(i)
                        childView.let {
                            if (childView.tag == null)
                                return@let
                            childView.setOnClickListener {
                                callBack?.onChildClick(this@CustomFrameLayout, childView.tag.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    //开始执行下滚刷新
    fun startRefresh() {
        // With a refresh callback the view animates to a resting pull and asks the callback to
        // refresh; the lambda it hands over scrolls back through scrollToState when invoked.
        if (refreshCallBack != null){
            val array = IntArray(2) { 0 }
            this.contentView?.getLocationInWindow(array)
            val maxScrollHeight = if (toolBar) array[1] - toolbarHeight else array[1]
            // Runs from scrollY = -top to -(offMaxDrag or 60dp): with top 300 and offMaxDrag 150
            // it starts at -300, moves by 150 and stops at -150.
            scroller.startScroll(0, - maxScrollHeight, 0,  maxScrollHeight -(offMaxDrag?: dp2px(60f)).toInt())
            invalidate()
            refreshCallBack?.onRefresh(this@CustomFrameLayout){
                scrollToState(6)
            }
        }else {
            scrollToState(5)
        }
    }

    //处理滚动事件
    private fun moveContent(maxDrag: Float) {
        // Vertical: reports pull progress, then scrolls by the delta; horizontal: jumps straight
        // to the open offset.
        val array = IntArray(2) { 0 }
        this.contentView?.getLocationInWindow(array)
        this.run {
            if (direction == 1) {
                if (this@CustomFrameLayout.refreshCallBack == null)
                    return@run
                this@CustomFrameLayout.offMaxDrag?.run {
                    val maxScrollHeight = (if (toolBar) array[1] - toolbarHeight else array[1]) - this
                    // With offMaxDrag 150 and top 250 the overshoot is 100, which reaches the 2/3
                    // mark of 100, so onPullAbove fires; an overshoot below 100 gives onPullBelow.
                    if (maxScrollHeight < (2 * this) / 3)
                        this@CustomFrameLayout.refreshCallBack?.onPullBelow(this@CustomFrameLayout)
                    else
                        this@CustomFrameLayout.refreshCallBack?.onPullAbove(this@CustomFrameLayout)
                }
                // A negative delta means the finger moved down; while expanded it is damped to
                // 40%, so -20 px becomes -8.
                val dx = if (maxDrag < 0f) {
                    -abs(if (expand) maxDrag * 0.4f else maxDrag).toInt()
                } else {
                    maxDrag.toInt()
                }
                scrollBy(0, dx)
            } else {
                // Horizontal moves do not add up: each call sets scrollX to offMaxDrag, or to this
                // move's delta when offMaxDrag is null.
                scrollTo((offMaxDrag?.toInt() ?: maxDrag.toInt()), 0)
            }
        }
    }

    fun scrollToState(state: Int? = null) {
        // Horizontal: animates scrollX back to 0 over 800 ms, and only when expanded. Vertical:
        // animates from -(top - offMaxDrag or 60dp) to 0 with the default duration, starting from
        // that computed value rather than the current scrollY.
        if (direction == 2) {
            if (!this.expand)
               return
            scroller.startScroll(scrollX, 0, -scrollX, 0, 800)
        } else {
            val array = IntArray(2) { 0 }
            this.contentView?.getLocationInWindow(array)
            val s = if (toolBar) array[1] - toolbarHeight else array[1]
            var maxScrollHeight = s - (offMaxDrag ?: dp2px(60f)).toInt()
            scroller.startScroll(0, - maxScrollHeight, 0, maxScrollHeight)
        }
        invalidate()

    }

    /**
     * On each frame the scroller advances, the view scrolls to its position, and invalidate
     * schedules the next frame until the animation ends.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
        super.computeScroll()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (!enable)
            return super.dispatchTouchEvent(event)
        // Called before the switch and before super, so tap and scroll decisions apply to this
        // same event.
        gestureDetector.onTouchEvent(event)
        velocityTracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val array = IntArray(2) { 0 }
                this.contentView?.getLocationInWindow(array)
                logE("expandScroll_  ${offMaxDrag}  ${array[1]} ")
                parent?.requestDisallowInterceptTouchEvent(true)

                // A new touch stops a running settle animation, so the finger takes over at the
                // current offset.
                if (!scroller.isFinished)
                    scroller.abortAnimation()

                downX = event.x
                downY = event.y
                lastX = downX
                lastY = downY

            }
            MotionEvent.ACTION_MOVE -> {
                var dx = lastX - event.x
                val dy = lastY - event.y
                // 竖向向上拖拽
                if (direction == 1) {
                    // Upward finger motion in vertical mode is applied at once and consumed
                    // without calling super, skipping the slop, dragging and swipe-visibility
                    // checks.
                    if (dy >= 0){
                        val array = IntArray(2) { 0 }
                        this.contentView?.getLocationInWindow(array)
                        logE(" 向上_${bottom}  ${array[1]}  $height")
                        applyScroll(dy)
                        lastX = event.x
                        lastY = event.y
                        return true
                    }
                }

                if (!dragging && direction == 2) {
                    // Example: with slop 16, dx 40 and dy 10 a drag starts with a first step of
                    // 24, so the content does not jump by the slop.
                    if (abs(dx) >= touchSlop && abs(dx) > abs(dy)) {
                        dx = if (dx > 0f) {
                            dx - touchSlop
                        } else {
                            dx + touchSlop
                        }
                        dragging = true
                    }
                }

                if (!dragging && direction == 1 && abs(dy) > abs(dx)) {
                    dragging = true
                }

                // 如果设置拖拽范围不能超过, 最近一次点击坐标的距离的时候
                val nestedTouch = if (dragThreshold == null || dragThreshold == 0) {
                    // 没有限制
                    true
                } else {
                    // With a threshold set, moves farther than it from the down point are left to
                    // the parent instead of dragging.
                    if (direction == 1) {
                        (abs(event.y - downY) <= (dragThreshold ?: 0))
                    } else {
                        (abs(event.x - downX) <= (dragThreshold ?: 0))
                    }
                }
                if (swipe?.visibility == View.VISIBLE && nestedTouch) {
                    if (dragging) {
                        // 判断是否存在父控件，如果存在则告诉父控件不要截获ACTION_MOVE
                        parent?.requestDisallowInterceptTouchEvent(true)
                        callBack?.onDragStart(this@CustomFrameLayout)
                        applyScroll(if (direction == 2) dx else dy)
                        lastX = event.x
                        lastY = event.y
                        // Returning false without calling super keeps this move from reaching the
                        // children while dragging.
                        return false
                    } else {
                        // 判断是否存在父控件，如果存在则告诉父控件允许ACTION_MOVE向下滑动
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    // 判断是否存在父控件，如果存在则告诉父控件允许ACTION_MOVE向下滑动
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                requestDisallowInterceptTouchEvent(false)
                // 判断是否存在父控件，如果存在则告诉父控件允许ACTION_MOVE向下滑动
                parent?.requestDisallowInterceptTouchEvent(false)
                // Only the last pointer lifting settles the view; a secondary finger lifting
                // leaves the drag going.
                if (event.pointerCount == 1) {
                    if (direction == 1) {
                        refreshCallBack?.run {
                            offMaxDrag?.run {
                                val array = IntArray(2) { 0 }
                                this@CustomFrameLayout.contentView?.getLocationInWindow(array)
                                val maxScrollHeight = (if (toolBar) array[1] - toolbarHeight else array[1]) - this
                                // A release past 2/3 of offMaxDrag (as in moveContent) starts the
                                // refresh; a cancel below that leaves the offset where it is, and
                                // an ordinary release while open scrolls back.
                                if (maxScrollHeight >= (2 * this) / 3){
                                    this@CustomFrameLayout.startRefresh()
                                }else if (event.actionMasked == MotionEvent.ACTION_CANCEL) {
                                    //当其他控件抢占时间
                                }else if (expand){
                                    scrollToState(3)
                                }
                            }?: run{
                                // Without offMaxDrag, a release while open always scrolls back.
                                if (expand) scrollToState(2)
                            }
                        }
                    }
                    // Runs in both directions, not just the vertical branch.
                    resetDrag()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 应用滑动数据
     */
    private fun applyScroll(scrollX: Float) {
        // Horizontal: a leftward move opens; a rightward move while open closes with an animation.
        if (direction == 2) {
            if (scrollX > 0) {// 向左拉动
                moveContent(scrollX)
            } else if (scrollX < 0) {// 向右拉动
                if (expand) {
                    scrollToState(1)
                }
            }
        } else {
            moveContent(scrollX)
        }
    }

    /**
     * 重置
     */
    private fun resetDrag(

    ) {
        // lastX/lastY are zeroed only after a drag; the next ACTION_DOWN sets them again anyway.
        if (!dragging) {
            return
        }
        dragging = false
        lastX = 0f
        lastY = 0f
    }

    /**
     * 获取拖拽的内容view
     */
    val contentView: View?
        get() = findViewWithTag<View>("drag")

    /**
     * 获取隐藏的view
     */
    val swipe: View?
        get() = findViewWithTag<View>("swipe")

    /**
     * 切换展开的子项
     */
    fun toggleExpandChild() {
        // The swipe view takes the new visibility of "expand_child", so both are shown or hidden
        // together.
        findViewWithTag<View>("expand_child")?.let{
            val isVisible = (it.visibility == View.VISIBLE)
            it.visibility = if (isVisible) View.GONE else View.VISIBLE
            swipe?.visibility = if (isVisible) View.GONE else View.VISIBLE
        }
    }

    fun collapse() = toggleExpandChild()

    /**
     * Reports the visibility before toggling, then flips "expand_child" and the swipe view
     * together; the pending flag is cleared only when "expand_child" exists.
     */
    fun notifyExpandChanged(){
        findViewWithTag<View>("expand_child")?.let{
            //子布局是否展开
            if (!expand && expandPending) {
                // 切换状态
                val visible = (it.visibility == View.VISIBLE)
                callBack?.onExpandChanged(this@CustomFrameLayout, visible)
                it.visibility = if (visible) View.GONE else View.VISIBLE
                swipe?.visibility = if (!visible) View.VISIBLE else View.GONE
            }
            this@CustomFrameLayout.expandPending = false
        }
    }

    /**
     * Uses the same guard as the drag view's click listener.
     */
    fun notifyExpandTriggered(){
        findViewWithTag<View>("expand_child")?.let{
            //子布局是否展开
            if (!expand && expandPending)
                callBack?.onExpandTriggered(this@CustomFrameLayout)
            this@CustomFrameLayout.expandPending = false
        }
    }

    val expandParentStatus: Boolean
        get() {
            val view = this.findViewWithTag<View?>("expand_child")
            return view != null && view.visibility == View.VISIBLE
        }

    /**
     * Takes effect at the next position check; nothing is re-laid out.
     */
    fun setToolBar(toolBar: Boolean) {
        this.toolBar = toolBar
    }

}
