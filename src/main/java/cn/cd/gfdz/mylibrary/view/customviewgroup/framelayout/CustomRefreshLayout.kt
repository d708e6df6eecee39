/*
 * Implements pull-to-refresh by scrolling the whole layout: after layout the child tagged "swipe"
 * is shifted up by offMaxDrag so it starts hidden, and that header's window Y is the state every
 * decision reads. dispatchTouchEvent turns vertical finger motion into moveSwipe calls, which
 * clamp the header between the collapsed Y (outSpace - offMaxDrag) and the open Y (outSpace). On
 * release, an expanded header either goes to startRefresh, which settles it at the threshold and
 * arms a 5000 ms timeout, or to scrollBack. scrollBack animates the scroll offset back to zero
 * through the OverScroller and computeScroll, so a scroll offset of zero is treated as collapsed.
 */
package cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import interpolator.ScrollInterpolator
import callback.RefreshCallBack
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.properties.Delegates
import res.R.styleable as Styleable
import app.image2.SurfaceImageTools
import track.Track

/**
 *  通用下拉刷新组件
 * */
class CustomRefreshLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet),
    SurfaceImageTools {

    /**
     * Every event is fed to this detector, but its result is ignored, so these callbacks do not
     * affect touch handling; only onScroll logs the vertical distance.
     */
    private val gestureDetector by lazy(LazyThreadSafetyMode.NONE) {
        GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {

                return false
            }

            override fun onShowPress(e: MotionEvent?) {

            }

            override fun onSingleTapUp(e: MotionEvent?): Boolean {

                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                logd("onScroll_$distanceY")

                return true
            }

            override fun onLongPress(e: MotionEvent?) {

            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {

                return false
            }

        })
    }

    /**
     * Drives the animated return in scrollBack; computeScroll reads its positions frame by frame.
     */
    private val scroller by lazy(LazyThreadSafetyMode.NONE) {
        OverScroller(context, ScrollInterpolator())
    }

    /**
     * Being clickable makes FrameLayout report ACTION_DOWN as handled, so the parent keeps sending
     * the rest of the gesture here even when no child consumes it.
     */
    init {
        isClickable = true
    }

    //以tag区分子视图 swipe:滑动下拉栏 drag:内容区域
    private var recyclerView: RecyclerView? = null
    /**
     * Created by the init block below and recycled in onFinishInflate, either at once when there
     * is no swipe child or inside the posted block after the second read.
     */
    private val tArray by lazy(LazyThreadSafetyMode.NONE) { context.obtainStyledAttributes(attributeSet, Styleable.CustomRefreshLayout) }

    //外部可改 刷新回调
    var refreshCallBack: RefreshCallBack? = null

    //外部可改 刷新响应拖拽距离判定比例
    var refreshValidLevel = 2

    /**
     * 外部可改 总控
     * */
    var enable = false


    /**
     * ↓展开(数值大) 收起(数值小)↑
     * */
    //控件显隐判定
    var outSpace: Float? = null
    //drag最大可拖动距离
    var offMaxDrag: Float? = null
    private val track by lazy(LazyThreadSafetyMode.NONE) {Track().setup() }
    private var pending = false
    private var dragRatio = 1f
    private val timeoutHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
    /**
     * Fires 5000 ms after startRefresh unless the completion lambda removed it; it acts only while
     * the header is still expanded, so it does nothing after a normal collapse.
     */
    private val timeoutCheck = Runnable {
        if (expand){
            refreshCallBack?.onTimeout(this)
            scrollBack()
        }
    }

    /**
     * If reading the attributes throws, both values stay null and every later use falls back to
     * 0f.
     */
    init {
        try {
            outSpace = tArray.getDimension(Styleable.CustomRefreshLayout_outSpace, 0f)
            offMaxDrag = tArray.getDimension(Styleable.CustomRefreshLayout_offMaxDrag, 0f)
            // Zero means unset here; it takes the swipe height once swipe is laid out.
            if (offMaxDrag == 0f) offMaxDrag = null
        } catch (e: Exception) {
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val swipeView = swipe ?: return tArray.recycle()
        swipeView.post {
            //按offMaxDrag属性(默认为自身高度)上移隐藏
            val dragHeight = tArray.getDimension(Styleable.CustomRefreshLayout_offMaxDrag,swipeView.height.toFloat())
            tArray.recycle()
            if (offMaxDrag == null) offMaxDrag = dragHeight
            swipeView.y -= dragHeight//布局完成前高度为0 因此放在post中
            swipeView.requestLayout()//触发重置layout
        }
    }

    /**
     * While the scroller runs, each frame applies its current offset and invalidates so the next
     * frame calls back here; once computeScrollOffset returns false the animation has ended.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()){
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
        super.computeScroll()
    }

    /**
     * Animates the scroll from -dy to 0, which assumes the current scrollY equals minus the
     * header's distance below the collapsed Y. Example: outSpace 0, offMaxDrag 200, header at -100
     * gives dy 100, so the scroll runs from -100 to 0 and the header rises to -200.
     */
    fun scrollBack(){
        val swipeY = swipeLocation[1]
        val dy = swipeY - ((outSpace ?: 0f) - (offMaxDrag ?: 0f))
        scroller.startScroll(0, -dy.toInt(), 0, dy.toInt())
        invalidate()
    }

    private var lastX by Delegates.notNull<Float>()
    private var lastY by Delegates.notNull<Float>()
    private var downX by Delegates.notNull<Float>()
    private var downY by Delegates.notNull<Float>()
    /**
     * Touch is handled in dispatch, so every event also reaches the children through super; dy is
     * last minus current, which is positive when the finger moves up.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?:return false
        if (!enable)return super.dispatchTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        //记录触摸轨迹
        track.record(event)

        when(event.actionMasked){
            MotionEvent.ACTION_DOWN ->{
                val l = IntArray(2) { 0 }
                contentView?.getLocationInWindow(l)
                // A new touch stops a running collapse where it is, so the finger takes over from
                // that position.
                if (!scroller.isFinished)scroller.abortAnimation()
                downX = event.x
                downY = event.y
                lastX = downX
                lastY = downY
                parent?.requestDisallowInterceptTouchEvent(false)//允许父层拦截
            }
            MotionEvent.ACTION_MOVE ->{
                val dx = lastX - event.x
                val dy = lastY - event.y
                //无纵向位移或横向为主 交给recyclerView处理
                if (dy == 0f || Math.abs(dx) > Math.abs(dy)) {
                    // Without a RecyclerView set, horizontal or zero moves fall through and can
                    // still move the header.
                    if (recyclerView != null) {
                        recyclerView?.requestDisallowInterceptTouchEvent(true)
                        return super.dispatchTouchEvent(event)
                    }
                }
                recyclerView?.requestDisallowInterceptTouchEvent(false)
                val swipeLoc = swipeLocation
                val top = (outSpace ?: 0f) - (offMaxDrag ?: 0f)
                // Both branches reduce to this: a RecyclerView is set, dy is nonzero, and the
                // header sits above the collapsed Y; the move is then passed on without moving the
                // header.
                if (recyclerView != null && dy > 0f && swipeLoc[1] < top ||
                        recyclerView != null && dy < 0f && swipeLoc[1] < top
                ){
                    requestDisallowInterceptTouchEvent(false)
                    return super.dispatchTouchEvent(event)
                }
                moveSwipe(dy = if (dy < 0) dy * dragRatio else dy)//下拉时按dragRatio缩放
                lastX = event.x
                lastY = event.y
                return super.dispatchTouchEvent(event)
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_POINTER_UP ->
                if (event.pointerCount == 1) {//禁止多指逻辑干扰
                    if (expand){

                        if (isRefreshReady()){
                            startRefresh()
                        }else {

                            scrollBack()
                        }
                    }//隐藏状态(初始) 不做处理

                    resetTouch()
                }
            else -> {

            }
        }

        return super.dispatchTouchEvent(event)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Both views are looked up by tag on every access and are null when no child carries the tag.
     */
    val contentView: View?
        get() = findViewWithTag("drag")

    val swipe: View?
        get() = findViewWithTag("swipe")

    /**
     * 判断下拉距离是否达到刷新阈值(offMaxDrag / refreshValidLevel)
     * */
    private fun isRefreshReady():Boolean{
        // Ready means the header is closer to outSpace than offMaxDrag / refreshValidLevel.
        // Example: outSpace 0, offMaxDrag 200, level 2: ready once the header's Y passes -100,
        // that is after more than half the pull.
        val swipeY = swipeLocation[1]
        val l = (outSpace ?: 0f) - swipeY
        val isReady = l < (offMaxDrag ?: 0f)/refreshValidLevel
        logd("checkInvalid_"+isReady + "  " + "${swipeY}" + "  " + "${offMaxDrag ?: 0f}")
        return isReady
    }

    private fun resetTouch() {
        if (pending) {
            pending = false
            lastX = 0f
            lastY = 0f
            parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    /**
     * Moves the header to outSpace - offMaxDrag + offMaxDrag / refreshValidLevel before notifying.
     * Example: 0 - 200 + 100 = -100; a header at -40 gets dy 60 and moves up to -100, where
     * isRefreshReady is false, so moveSwipe reports onNotReady.
     */
    fun startRefresh(){
        //调整到标准 再滑动
        val swipeY = swipeLocation[1]
        val l1 = (outSpace ?: 0f) - (offMaxDrag ?: 0f) + (offMaxDrag ?: 0f)/refreshValidLevel
        val l2 = swipeY - l1
        moveSwipe(dy = l2)

        //通知刷新 完成后收回
        refreshCallBack?.onRefresh(this) {
            timeoutHandler.removeCallbacks(timeoutCheck)
            scrollBack()
        }
        //超时校验
        timeoutHandler.removeCallbacks(timeoutCheck)
        timeoutHandler.postDelayed(timeoutCheck, 5000)
    }

    /**
     * The header counts as expanded anywhere below its collapsed Y, even by one pixel.
     */
    val expand:Boolean
        get() {
            val swipeY = swipeLocation[1]
            val l = (outSpace ?: 0f) - (offMaxDrag ?: 0f)
            return swipeY > l
        }

    /**
     * Positive dy scrolls the content up and hides the header; negative dy reveals it. The step is
     * clamped between the collapsed and open Y, and the Int conversion truncates, so a step under
     * one pixel moves nothing.
     */
    private fun moveSwipe(dy:Float){
        //无位移不处理
        if (dy == 0f)return

        //将该点告诉上层 禁止截断
        parent?.requestDisallowInterceptTouchEvent(true)

        val swipeLoc = swipeLocation
        val offset: Int
        if (dy < 0) {
            //已到outSpace位置 禁止继续
            if (swipeLoc[1].toFloat() == (outSpace ?: 0f)) return
            var distance = dy
            //超过outSpace时只移动到outSpace
            if (swipeLoc[1] - dy > (outSpace ?: 0f)) {
                // Example: outSpace 0, header at -30, dy -50: the move would reach 20, so distance
                // becomes -30 and the header stops at 0.
                distance = swipeLoc[1] - (outSpace ?: 0f)
            }
            offset = -abs(distance).toInt()
        } else {
            val top = (outSpace ?: 0f) - (offMaxDrag ?: 0f)
            val dyAfter = swipeLoc[1] - dy
            //已到收起位置 禁止继续
            if (swipeLoc[1].toFloat() == top) return
            // Example: top -200, header at -180, dy 50: dyAfter -230 passes top, so the offset is
            // 20 and the header stops at -200.
            offset = (if (dyAfter < top) swipeLoc[1] - top else dy).toInt()
        }
        scrollBy(0, offset)
        // Listeners hear onReady or onNotReady after every applied step, not only when the state
        // changes.
        if (isRefreshReady()){
            refreshCallBack?.onReady(this)
        }else{
            refreshCallBack?.onNotReady(this)
        }
    }

    //swipe在窗口中的坐标
    private val swipeLocation: IntArray
        get() {
            // Returns [0, 0] when there is no swipe child, and allocates a new array on each read.
            val l = IntArray(2) { 0 }
            swipe?.getLocationInWindow(l)
            return l
        }
}
