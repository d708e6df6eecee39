/*
 * Draws a round badge, a filled circle twice `radius` across, holding either the `count` number or
 * a bitmap icon. In `init`, styled attribute values replace the defaults for text size, radius,
 * colours and count. `updateState` picks icon or number mode, swaps the background colour and
 * invalidates so `onDraw` repaints. `onMeasure` sizes the view only from `radius`. `ImageUtils`
 * gives static access to `updateState`.
 */
package cn.cd.gfdz.mylibrary.view.customview

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import app.image2.ImageHelper
import kotlin.LazyThreadSafetyMode
import res.R.color as ColorRes
import res.R.drawable as DrawableRes
import res.R.styleable as StyleableRes

class CustomNumView(context: Context?, set: AttributeSet?) : CustomView(context, set) {

    /**
     * Handed to the base class through `getStyleRes`.
     */
    private val styleRes: IntArray = StyleableRes.CustomNumView

    /**
     * Api: <br/>
     * 1 [updateState] 改变状态和图标<br/>
     */
    override fun getStyleRes(): IntArray {
        return styleRes
    }

    /**
     * Decoded on the first draw that shows the icon and reused after that, with no
     * synchronization.
     */
    private val mDrawable by lazy(LazyThreadSafetyMode.NONE) {
        BitmapFactory.decodeResource(resources, DrawableRes.num_icon)
    }
    private var showIcon = false
    private var active = false

    /**
     * Width and height of the icon's target rectangle in `onDraw`.
     */
    private val mDrawableWidth = dp2px(10f)

    val mDrawableHeigth = dp2px(10f)


    /**
     * Sets the circle, the measured size (2 × radius), the text baseline and the icon position.
     */
    var radius = dp2px(10f)
    var mTextSize = dp2px(8f)
    var count = 1
    var countColor: Int = resources.getColor(ColorRes.count_text)
    var countBackColor: Int = resources.getColor(ColorRes.count_background)

    private val paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isFilterBitmap = true // 过滤
            isDither = true
        }
    }

    init {
        isClickable = true
        // For each attribute, a null array or a missing attribute keeps the current default.
        getTArray().let { mTextSize = it?.getDimension(StyleableRes.CustomNumView_textSize, mTextSize) ?: mTextSize }
        // Read as an integer, so the value is whole even when the attribute is absent: a default
        // of 27.5 becomes 27f.
        getTArray().let { radius = it?.getInteger(StyleableRes.CustomNumView_radius, radius.toInt())?.toFloat() ?: radius }
        getTArray().let { countColor = it?.getColor(StyleableRes.CustomNumView_countColor, countColor) ?: countColor }
        getTArray().let { countBackColor = it?.getColor(StyleableRes.CustomNumView_countBackColor, countBackColor) ?: countBackColor }
        getTArray().let { count = it?.getInt(StyleableRes.CustomNumView_count, count) ?: count }
    }

    fun updateState(active: Boolean, showIcon: Boolean) {
        this.showIcon = showIcon
        this.active = active
        // The background switches to the active colour if either flag is set; the text colour
        // stays the same.
        countBackColor = resources.getColor(if (showIcon || active) ColorRes.count_background_active else ColorRes.count_background)
        invalidate()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            paint.color = countBackColor
            paint.style = Paint.Style.FILL
            // The circle is centred at (radius, radius), so it fills the square that `onMeasure`
            // reports.
            drawCircle(radius, radius, radius, paint)

            if (showIcon) {
                //图标
                /**
                 * 画图片
                 * 参数二：为空，则表示不裁减图片
                 * 参数三：图片绘制的目标区域 Rect(左, 上, 右, 下)
                 * */
                drawBitmap(mDrawable, null, Rect((radius / 2).toInt(), (radius - mDrawableHeigth / 2).toInt(), (radius / 2 + mDrawableWidth).toInt(), (radius + mDrawableHeigth / 2).toInt()), paint)
            } else {

                val string = count.toString()
                val x = radius
                // Baseline sits at diameter minus text size; radius 20 with size 16 gives y = 24.
                // CENTER alignment makes x the horizontal middle.
                val y: Float = radius * 2 - mTextSize
                paint.apply {
                    color = countColor
                    textSize = mTextSize
                    textAlign = Paint.Align.CENTER
                }

                drawText(string, x, y, paint)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's specs; radius is cut to a whole number before doubling, so 27.5
        // gives 54 px.
        setMeasuredDimension(radius.toInt() * 2, radius.toInt() * 2)
    }

    object ImageUtils : ImageHelper {

        @JvmStatic
        fun applyState(cnv: CustomNumView, active: Boolean, showIcon: Boolean) {
            cnv.updateState(active, showIcon)
        }

    }


}
