/*
 * Abstract clickable base view that sizes itself from the measure specs. It lazily reads styled
 * attributes with the styleable array a subclass returns from getStyleRes, or with an empty array
 * when that returns null.
 */
package cn.cd.gfdz.mylibrary.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.image2.SurfaceImageTools

abstract class CustomView(context: Context?, var attributeSet: AttributeSet?) : View(context, attributeSet),
    SurfaceImageTools {

    abstract fun getStyleRes():  IntArray?

    fun getTArray() = typedArray

    /**
     * Built on the first getTArray call, so getStyleRes is not invoked during construction; the
     * result is then cached.
     */
    private val typedArray by lazy(LazyThreadSafetyMode.NONE) {
        context?.obtainStyledAttributes(attributeSet, getStyleRes() ?: intArrayOf())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    init {
        isClickable = true
    }
}
