/*
 * Adds a SurfaceView extension that draws the surface above its window with a transparent pixel
 * format.
 */
package app.image2

import android.graphics.PixelFormat
import android.view.SurfaceView

/**
 *  SurfaceView 帮助
 */
interface SurfaceImageTools : ImageHelper {

    /**
     * SurfaceView 创建透明背景
     */
    fun SurfaceView.makeTransparent() {
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSPARENT)
    }
}
