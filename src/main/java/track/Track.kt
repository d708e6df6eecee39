package track

import android.view.MotionEvent
import android.view.VelocityTracker

/**
 * Records a touch track (the pointer's moves) for velocity reads.
 */
class Track {
    private var tracker: VelocityTracker? = null

    fun setup(): Track {
        tracker?.recycle()
        tracker = VelocityTracker.obtain()
        return this
    }

    fun record(event: MotionEvent) {
        tracker?.addMovement(event)
    }
}
