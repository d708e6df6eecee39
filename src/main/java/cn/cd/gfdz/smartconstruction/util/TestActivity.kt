/*
 * A landscape screen that sets an image URL and then animates one tower drawing through bound
 * ObservableFields. It uses a background thread for the animation. Once a second the worker writes
 * a progress value and replaces towers with a single DrawTowerModel rotated to that many degrees.
 * The rotation goes from 0 to 360 in steps of 10. onDestroy interrupts the thread, which leaves
 * the loop at its next sleep. The binding gets the activity itself, so the layout reads these
 * fields directly.
 */
package cn.cd.gfdz.smartconstruction.util

import android.view.LayoutInflater
import androidx.databinding.ObservableField
import cn.cd.gfdz.mylibrary.model.DrawTowerModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseLandOrientationActivity
import app.databinding.TestActivityBinding
import kotlin.concurrent.thread

class TestActivity : BaseLandOrientationActivity<TestActivityBinding>() {
    val imageUrl = ObservableField("")
    val progressText = ObservableField("")
    val towers = ObservableField<Array<DrawTowerModel>>(emptyArray())
    private var worker: Thread? = null

    override fun initData() {
        imageUrl.set("http://203.0.113.10/profile/upload/20220126/sample.jpg")

        worker = thread {
            synchronized(Any()) {

                var i = 0
                // Runs for i = 0, 10, … 360, which is 37 updates, with a one-second sleep before
                // each, so about 37 seconds in all.
                while (i <= 360){
                    try {
                        Thread.sleep(1000)
                    } catch (e: InterruptedException) {
                        // An interrupt that arrives outside sleep leaves the flag set, so the next
                        // sleep throws at once and the loop still ends.
                        break
                    }
                    progressText.set(i.toString())
                    // A new array is built on each pass, so ObservableField sees a different
                    // reference and notifies the binding each time.
                    towers.set(
                        Array(1) {
                            DrawTowerModel().apply {
                                this.drawScale = 9999
                                this.xCoordinate = 904
                                this.yCoordinate = 496
                                this.tcArmLength = 60.76
                                this.tcBackArmLength = 12
                                // Only the rotation changes between passes; the fourth pass, for
                                // example, has i = 30 and draws the arm at 30 degrees.
                                this.rotationAngle = i.toFloat()
                            }
                        }
                    )
                    i += 10
                }
            }
        }
    }

    override fun onDestroy() {
        // The thread ends when the interrupt reaches sleep; clearing the reference drops it from
        // the activity.
        worker?.interrupt()
        worker = null
        super.onDestroy()
    }

    override fun inflateBinding(inflater: LayoutInflater): TestActivityBinding {
        return TestActivityBinding.inflate(inflater).apply {
            setActivity(this@TestActivity)
        }
    }
}
