/*
 * Lets the user drag and pinch the image matrix of the child ImageView tagged "scale" against the
 * child tagged "cutting", then snaps the image back so it covers that frame. dispatchTouchEvent
 * sees every event first: it translates the image on one-finger moves and records the second
 * finger on pointer down. onTouchEvent feeds events that reach this view to a
 * ScaleGestureDetector. The shared scaling flag stops drags during a pinch and picks the release
 * path: full reset after a pinch, move-only after a drag. Matrix changes are posted to the scale
 * view's queue, so later posted steps read bounds that include them.
 */
package cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import app.image2.ImageHelper
import app.image2.SurfaceImageTools
import kotlin.concurrent.thread
import kotlin.properties.Delegates

//裁剪容器：处理图片缩放、平移越出裁剪框后的放大与回弹
class CustomCuttingFrameLayout(context:Context, attributeSet: AttributeSet?):
    FrameLayout(context, attributeSet),
    SurfaceImageTools {
    /**
     * setDrawableOn passes opt as true only if a drawable was already set, so the first image
     * skips the downsizing check and the extra invalidate.
     */
    object CuttingDrawableSetter : ImageHelper {
        @JvmStatic
        fun setDrawableOn(ccfl: CustomCuttingFrameLayout, drawable: Drawable): Unit =
            ccfl.setDrawable(drawable, ccfl.drawable != null)
    }
    /**
     * Written on ACTION_DOWN; notNull makes any read before the first down throw
     * IllegalStateException.
     */
    private var downX: Float by Delegates.notNull()
    private var downY: Float by Delegates.notNull()
    /**
     * Slot 0 holds the first finger's id, slot 1 the second's.
     */
    private val pointerIds = arrayOfNulls<Int>(2)

    /**
     * Slot 0 is updated on every one-finger move, but slot 1 only on pointer down. The pinch pivot
     * is therefore the midpoint of the last one-finger position and where the second finger
     * landed.
     */
    private val lastPoints = arrayOfNulls<Pair<Float, Float>>(2)
    /**
     * Reused as the output of mapRect so bounds checks don't allocate a rect each time.
     */
    private val tempRect by lazy(LazyThreadSafetyMode.NONE) { RectF() }
    /**
     * Looked up again on every access, unlike cuttingTarget, which is looked up once.
     */
    private val scaleTarget:ImageView get() = findViewWithTag("scale")
    /**
     * Captured on the first dispatched event; until then onScale ignores scale steps.
     */
    private var originalBounds: FloatArray? = null
    private val cuttingTarget:ImageView by lazy(LazyThreadSafetyMode.NONE) {
        findViewWithTag<ImageView>("cutting")
    }
    /**
     * The drawable last given to setDrawable, or its downsized copy; onDraw only corrects bounds
     * while this is non-null.
     */
    private var drawable:Drawable? = null
    private val gestureDetector by lazy(LazyThreadSafetyMode.NONE) {
        ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.OnScaleGestureListener {
                override fun onScale(detector: ScaleGestureDetector?): Boolean {
                    // If onScale returns false, the detector treats the step as not consumed, so
                    // the factor keeps building from the last accepted step.
                    val scalef = detector?.scaleFactor ?: return false
                    if(this@CustomCuttingFrameLayout.originalBounds == null) return false
                    scaleTarget.apply {
                        post {
                            // Example: fingers at (100,200) and (300,400) with factor 1.1 scale
                            // the image 10% about (200,300). Any exception, such as an empty pivot
                            // slot, drops that step.
                            try {
                                //以两指位置的中点为缩放中心
                                imageMatrix.postScale(
                                    scalef, scalef,
                                    (lastPoints[0]!!.first + lastPoints[1]!!.first) / 2,
                                    (lastPoints[0]!!.second + lastPoints[1]!!.second) / 2
                                )
                                invalidate()
                            } catch (e: Exception) {
                            }
                        }
                    }
                    return true
                }

                override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
                    // Returning true lets the detector go on sending onScale for this gesture.
                    this@CustomCuttingFrameLayout.scaling = true
                    return this@CustomCuttingFrameLayout.scaling
                }

                override fun onScaleEnd(detector: ScaleGestureDetector?) {}
            }
        )
    }
    /**
     * True from the second finger down, or scale begin, until the release logic clears it.
     */
    private var scaling = false

    init {
        isClickable = true
    }

    fun setDrawable(drawable:Drawable,opt:Boolean){
        this.drawable = drawable
        if(opt){
            //图片宽高都超过屏幕时，按裁剪框尺寸预先压缩
            val bitmap = drawable.toBitmap()
            val (ws,hs) = getScreenMetrics(context)
            // Both sides must exceed the values from getScreenMetrics. The copy is drawn at the
            // cutting view's width and height, so its aspect ratio follows the frame, not the
            // image.
            if(bitmap.width > ws && bitmap.height > hs) {
                this.drawable = BitmapDrawable(resources, drawable.toBitmap(cuttingTarget.width, cuttingTarget.height))
            }
        }
        scaleTarget.setImageDrawable(this.drawable)
        if(opt)
            invalidate()
    }

    /**
     * Maps the drawable bounds through the image matrix, giving the image's on-screen edges as a
     * new array of left, top, right, bottom.
     */
    private fun getViewBounds(view: ImageView):FloatArray{
        tempRect.setEmpty()
        val matrix = view.imageMatrix
        val rect = RectF(
            view.drawable.bounds.left.toFloat(),
            view.drawable.bounds.top.toFloat(),
            view.drawable.bounds.right.toFloat(),
            view.drawable.bounds.bottom.toFloat()
        )
        matrix.mapRect(tempRect,rect)

        return FloatArray(4).apply {
            this[0] = tempRect.left
            this[1] = tempRect.top
            this[2] = tempRect.right
            this[3] = tempRect.bottom
        }
    }

    /**
     * Whatever happens here, the event is then dispatched normally; exceptions are swallowed, so a
     * bad event only skips this bookkeeping.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if(event==null){
            return super.dispatchTouchEvent(event)
        }

        if(originalBounds == null){
            originalBounds = getViewBounds(scaleTarget)
        }
        try {
            val id = with(event){ getPointerId(actionIndex)}
            // With exactly two pointers, reads the pointer that caused the action. For ACTION_MOVE
            // the action index is 0, so moves track the first finger.
            val x = with(event){ if(pointerCount == 2) getX(actionIndex)
            else this.x}
            val y = with(event){ if(pointerCount == 2) getY(actionIndex)
            else this.y}
            when(event.actionMasked){
                MotionEvent.ACTION_DOWN ->{
                    downX = event.x
                    downY = event.y
                    pointerIds[0] = id
                    lastPoints[0] = x to y
                }
                MotionEvent.ACTION_MOVE ->{
                    if(event.pointerCount==1){
                        //单指拖动时平移图片，已贴住裁剪框边缘的方向不再移动
                        with(lastPoints){
                            // The offset is the last point minus the current one, so dragging
                            // right gives a negative dx.
                            val dx = this[0]!!.first - x
                            val dy = this[0]!!.second - y
                            if(!scaling){
                                with(getViewBounds(scaleTarget)){
                                    val tx = when{
                                        // Example: last x 100, current x 130 gives dx -30, a drag
                                        // to the right. If the image's left edge is at 25 and the
                                        // frame's at 20, the step is dropped; at 10 it goes ahead.
                                        dx < 0 && this[0] >= cuttingTarget.left -> 0f
                                        dx > 0 && this[2] <= cuttingTarget.right -> 0f
                                        else -> dx
                                    }
                                    val ty = when{
                                        dy < 0 && this[1] >= cuttingTarget.top -> 0f
                                        dy > 0 && this[3] <= cuttingTarget.bottom -> 0f
                                        else -> dy
                                    }
                                    scaleTarget.apply {
                                        post {
                                            // Negating the offset makes the image follow the
                                            // finger.
                                            imageMatrix.postTranslate(-tx, -ty)
                                            invalidate()
                                        }
                                    }
                                }
                            }
                            // Updated even during a pinch, so a drag resumes from where the finger
                            // is now, not from a stale point.
                            lastPoints[0] = x to y
                        }
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN ->{
                    // A third finger is ignored.
                    if(event.pointerCount == 2){
                        scaling = true
                        pointerIds[1] = id
                        lastPoints[1] = x to y
                    }
                }
                // At ACTION_POINTER_UP the count still includes the lifted finger. Lifting one of
                // two fingers leaves scaling true, so the remaining finger can't drag until every
                // finger is up.
                MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_POINTER_UP ->{
                    if(event.actionMasked == MotionEvent.ACTION_UP){
                        if(originalBounds == null){
                            originalBounds = getViewBounds(scaleTarget)
                        }

                        // After a pinch the image may be smaller than the frame, so a full reset
                        // runs. The early return skips the scaling update below. A plain drag only
                        // pulls the edges back.
                        if(scaling){
                            resetOrCutTo()
                            scaling = false
                            return super.dispatchTouchEvent(event)
                        } else {
                            resetOrCutTo(true)
                        }
                    }
                    scaling = event.pointerCount == 2
                }
                else -> {}
            }
        }catch (e:Exception){

        }

        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(drawable!=null){
            resetOrCutTo()
        }
    }

    private fun resetOrCutTo(moveOnly:Boolean = false) {
        //图片小于裁剪框时先放大，再移回裁剪框内
        with(getViewBounds(scaleTarget)){
            // With moveOnly set, enlargement is skipped and only the edges are pulled back.
            if(!moveOnly){
                // Each axis is scaled on its own, so the aspect ratio can change. Example: image
                // width 400, frame 800 gives xscale 2; height 900 against a frame of 600 keeps
                // yscale 1.
                val xscale = if (this[2] - this[0] < cuttingTarget.measuredWidth)
                    cuttingTarget.measuredWidth/(this[2] - this[0]) else 1f
                val yscale = if (this[3] - this[1] < cuttingTarget.measuredHeight)
                    cuttingTarget.measuredHeight/(this[3] - this[1]) else 1f
                if(xscale != 1f || yscale != 1f){
                    scaleTarget.apply {
                        post {
                            // Scales about the matrix origin. moveBackIntoBounds is called inside
                            // this runnable, so it sees the enlarged bounds.
                            imageMatrix.postScale(
                                xscale,
                                yscale
                            )
                            invalidate()
                            moveBackIntoBounds()
                        }
                    }
                    return
                }
            }
        }

        moveBackIntoBounds()
    }

    private fun moveBackIntoBounds(){
        //若图片边缘进入了裁剪框内侧，就把图片平移回去
        scaleTarget.post {
            with(getViewBounds(scaleTarget)){
                // The left gap is checked before the right. Example: left edge 50, frame left 20
                // gives tox 30, and the translate of -30 puts the edge on 20. Right edge 700
                // against frame right 780 gives -80, a shift of +80.
                val tox =
                    if (this[0] > cuttingTarget.left) this[0] - cuttingTarget.left
                    else if (this[2] < cuttingTarget.right) this[2] - cuttingTarget.right
                    else 0f
                val toy =
                    if (this[1] > cuttingTarget.top) this[1] - cuttingTarget.top
                    else if (this[3] < cuttingTarget.bottom) this[3] - cuttingTarget.bottom
                    else 0f
                if (!(tox == 0f && toy == 0f)) {
                    scaleTarget.apply {
                        imageMatrix.postTranslate(-tox, -toy)
                        postInvalidate()
                    }
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only events no child consumed reach this method; all of them go to the pinch detector,
        // and its result is returned.
        return gestureDetector.onTouchEvent(event)
    }
}
