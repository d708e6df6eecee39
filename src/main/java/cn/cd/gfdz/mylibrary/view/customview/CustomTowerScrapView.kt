/*
 * Draws, over the image this view shows, one blue line and one red circle for each DrawTowerModel
 * in data. onDraw maps each model's coordinates from a scrapPxWidth by scrapPxHeight plane onto
 * the drawable's bounds through xScale and yScale. It then converts the arm lengths, brings the
 * summed angle into range and computes the two ends of the line. setScrapData, called directly or
 * through ScrapDataUpdater, replaces data and schedules a redraw. The lazy scales are fixed at the
 * first draw.
 */
package cn.cd.gfdz.mylibrary.view.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import cn.cd.gfdz.mylibrary.model.DrawTowerModel
import app.image2.ImageHelper
import res.R.styleable as StyleableRes
import kotlin.math.sin

class CustomTowerScrapView(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatImageView(context, attrs), ImageHelper {

    /**
     * Right and bottom edges of the drawable's bounds, read once on first access from onDraw;
     * later changes to the drawable update neither this value nor the scales derived from it.
     */
    private val screen by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(drawable.bounds.right, drawable.bounds.bottom)
    }

    /**
     * Ratio of drawable width to plane width; for example, a right edge of 960 with the default
     * 1920 gives 0.5. Set scrapPxWidth before the first draw, because the value is cached.
     */
    private val xScale by lazy(LazyThreadSafetyMode.NONE) {
        screen[0].toFloat() / scrapPxWidth
    }

    private val yScale by lazy(LazyThreadSafetyMode.NONE) {
        screen[1].toFloat() / scrapPxHeight
    }


    /**
     * 转换后平面图像素宽、高
     */
    var scrapPxWidth: Float = 1920f
    var scrapPxHeight: Float = 1080f

    /**
     * Models drawn on each pass; an empty array draws nothing beyond the image.
     */
    var data: Array<DrawTowerModel> = arrayOf()

    /**
     * Shared by both draw calls, so style, colour and width are set again before each use.
     */
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        isDither = true
    }

    private val tArray by lazy(LazyThreadSafetyMode.NONE) {
        context.obtainStyledAttributes(attrs, StyleableRes.towerScrapAttrs)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Any exception ends the loop for this pass, so later models stay undrawn until the next
        // redraw.
        try {

            for (scrap in data) {
                var tcX: Float
                var tcY: Float

                val middleP1X: Float
                val middleP1Y: Float
                val nearP2X: Float
                val nearP2Y: Float


                val scale = scrap.drawScale?.toFloat() ?: 0F

                // A missing coordinate becomes 0, which places that axis at the plane's origin
                // before scaling.
                val tcXCoord = scrap.xCoordinate?.toFloat() ?: 0F
                val tcYCoord = scrap.yCoordinate?.toFloat() ?: 0F
                // The length goes through pxToDp, then inchToPx, and is divided by drawScale; it
                // serves both as the forward length of the line and as the circle radius.
                val tcArmLength = resources.displayMetrics.inchToPx(
                    pxToDp(scrap.tcArmLength.toFloat(), context)
                ) / scale
                val tcBackArmLength = resources.displayMetrics.inchToPx(
                    pxToDp(scrap.tcBackArmLength.toFloat(), context)
                ) / scale

                // Sum of rotation and draw angles, measured clockwise from screen-up as the
                // branches show; the range step maps 450 to 90, -90 to 270 and -450 to 270, while
                // an exact 360 stays 360 and takes the first branch.
                val armAngle =
                    scrap.run {
                        rotationAngle + drawAngle
                    }.toDouble()

                // bring the arm angle into the 0..360 range
                val angle =
                    if (armAngle > 360) armAngle % 360 else if (armAngle < 0) (if (armAngle >= -360) armAngle + 360 else armAngle % 360 + 360) else armAngle

                // Each branch splits its quadrant into two complementary angles, yet all give the
                // same result: the arm end nearP2 is (tcX + arm·sin a, tcY − arm·cos a), and
                // middleP1 lies opposite at back-arm length. For a = 90, nearP2 = (tcX + arm, tcY)
                // and middleP1 = (tcX − back, tcY).
                when {
                    angle > 270 -> {
                        tcX = tcXCoord * xScale
                        tcY = tcYCoord * yScale
                        val specialAngle = angle - 270
                        val primaryAngle = 90 - specialAngle
                        middleP1X = tcX + tcBackArmLength * sin(Math.toRadians(primaryAngle)).toFloat()
                        middleP1Y = tcY + tcBackArmLength * sin(Math.toRadians(specialAngle)).toFloat()
                        nearP2X = tcX - tcArmLength * sin(Math.toRadians(primaryAngle)).toFloat()
                        nearP2Y = tcY - tcArmLength * sin(Math.toRadians(specialAngle)).toFloat()
                    }
                    angle >= 180 -> {
                        tcX = tcXCoord * xScale
                        tcY = tcYCoord * yScale
                        val specialAngle = angle - 180
                        val primaryAngle = 90 - specialAngle
                        middleP1X = tcX + tcBackArmLength * sin(Math.toRadians(specialAngle)).toFloat()
                        middleP1Y = tcY - tcBackArmLength * sin(Math.toRadians(primaryAngle)).toFloat()
                        nearP2X = tcX - tcArmLength * sin(Math.toRadians(specialAngle)).toFloat()
                        nearP2Y = tcY + tcArmLength * sin(Math.toRadians(primaryAngle)).toFloat()
                    }
                    angle > 90 -> {
                        tcX = tcXCoord * xScale
                        tcY = tcYCoord * yScale
                        val specialAngle = angle - 90
                        val primaryAngle = 90 - specialAngle
                        middleP1X = tcX - tcBackArmLength * sin(Math.toRadians(primaryAngle)).toFloat()
                        middleP1Y = tcY - tcBackArmLength * sin(Math.toRadians(specialAngle)).toFloat()
                        nearP2X = tcX + tcArmLength * sin(Math.toRadians(primaryAngle)).toFloat()
                        nearP2Y = tcY + tcArmLength * sin(Math.toRadians(specialAngle)).toFloat()
                    }
                    else -> {
                        tcX = tcXCoord * xScale
                        tcY = tcYCoord * yScale
                        middleP1X = tcX - tcBackArmLength * sin(Math.toRadians(angle)).toFloat()
                        middleP1Y = tcY + tcBackArmLength * sin(Math.toRadians(90 - angle)).toFloat()
                        nearP2X = tcX + tcArmLength * sin(Math.toRadians(angle)).toFloat()
                        nearP2Y = tcY - tcArmLength * sin(Math.toRadians(90 - angle)).toFloat()
                    }
                }

                // Blue line from the back end, through the tower position, to the arm end.
                canvas?.run {
                    paint.style = Paint.Style.FILL
                    paint.color = Color.BLUE
                    paint.strokeWidth = dp2px(2f)
                    drawLine(middleP1X, middleP1Y, nearP2X, nearP2Y, paint)
                }

                // Red outline circle centred on the tower, with the arm length as its radius.
                canvas?.run {
                    paint.style = Paint.Style.STROKE
                    paint.color = Color.RED
                    paint.strokeWidth = dp2px(1f)
                    drawCircle(tcX, tcY, tcArmLength, paint)
                }
            }
        } catch (e: Exception) {
            // drawing errors are ignored
        }

    }

    /**
     * Static entry point for Java callers; it only forwards to setScrapData.
     */
    object ScrapDataUpdater : ImageHelper {
        @JvmStatic
        fun updateScrapData(iv: CustomTowerScrapView, data: Array<DrawTowerModel>) {
            iv.setScrapData(data)
        }
    }

    /**
     * postInvalidate lets callers off the UI thread request the redraw; the array is stored by
     * reference.
     */
    fun setScrapData(data: Array<DrawTowerModel>) {
        this.data = data
        postInvalidate()
    }
}
