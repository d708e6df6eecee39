package cn.cd.gfdz.mylibrary.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.image2.ImageHelper

/**
 * A vertical wheel of texts: the picked text sits in the middle, `max` rows show at once, and a
 * drag turns the wheel one row per row height. When a drag ends on another row, the listener gets
 * onScrollChanged with fromUser true.
 */
class WheelPicker(context: Context, attrs: AttributeSet?) : View(context, attrs), ImageHelper {

    interface OnScrollChangedListener {
        fun onScrollStart(index: Int, offset: Int)
        fun onScrollChanged(index: Int, offset: Int, fromUser: Boolean)
    }

    var onScrollChangedListener: OnScrollChangedListener? = null

    /** Rows shown at once. */
    var max = 5
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /** Setting a new list keeps the picked index when the list still holds it, else the last row. */
    var dataList: List<String>? = null
        set(value) {
            field = value
            currentIndex = currentIndex
        }

    /** Held inside the list; -1 or an index past the end picks the first or the last row. */
    var currentIndex = 0
        set(value) {
            field = value.coerceAtMost((dataList?.size ?: 0) - 1).coerceAtLeast(0)
            offset = 0f
            invalidate()
        }

    val curIndex: Int
        get() = currentIndex

    private val rowHeight = dp2px(40f)
    private var offset = 0f
    private var lastY = 0f
    private var startIndex = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = dp2px(16f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (rowHeight * max.coerceAtLeast(1)).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val list = dataList ?: return
        val centre = height / 2f
        list.forEachIndexed { i, text ->
            val y = centre + (i - currentIndex) * rowHeight + offset
            if (y < -rowHeight || y > height + rowHeight) return@forEachIndexed
            paint.color = if (i == currentIndex) Color.BLACK else Color.GRAY
            canvas.drawText(text, width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val size = dataList?.size ?: 0
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                startIndex = currentIndex
                parent?.requestDisallowInterceptTouchEvent(true)
                onScrollChangedListener?.onScrollStart(currentIndex, 0)
            }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                // Half a row past the middle moves the pick one row; the wheel stops at both ends.
                var index = currentIndex
                while (offset > rowHeight / 2 && index > 0) { index--; offset -= rowHeight }
                while (offset < -rowHeight / 2 && index < size - 1) { index++; offset += rowHeight }
                val keep = offset
                currentIndex = index
                offset = keep.coerceIn(-rowHeight / 2, rowHeight / 2)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moved = offset.toInt()
                offset = 0f
                invalidate()
                if (currentIndex != startIndex) onScrollChangedListener?.onScrollChanged(currentIndex, moved, true)
            }
        }
        return true
    }
}
