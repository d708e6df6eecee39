package interpolator

import android.view.animation.Interpolator

/**
 * The scrollers' easing: fast at first, slowing to rest (quintic ease-out, t' = (t-1)^5 + 1).
 */
class ScrollInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val t = input - 1f
        return t * t * t * t * t + 1f
    }
}
