/*
 * Shows a landscape drawing of the tower cranes in one group. initViews reads the background image
 * URL and a TowerImgBean from the intent. For every crane with an id it then queries statistics
 * through httpViewModel. Each reply becomes a DrawTowerModel that joins the crane's coordinates
 * with the bean's scale and angle. Models accumulate in drawTowerModels and are republished as an
 * array through drawTowerArray for the bound layout. Event code 25 from rxJavaManager, subscribed
 * on each resume, repeats the whole load.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import butterknife.OnClick
import app.async.ResultChannel
import cn.cd.gfdz.mylibrary.model.DrawTowerModel
import cn.cd.gfdz.smartconstruction.general.ui.BaseLandOrientationActivity
import cn.cd.gfdz.smartconstruction.model.GroupTcListBean
import cn.cd.gfdz.smartconstruction.model.TowerImgBean
import app.databinding.TowerDetailBindingBase
import threadpool.CopyOnWriteHandler
import app.image.NamedThreadFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TowerActivity : BaseLandOrientationActivity<TowerDetailBindingBase>() {

    val towerImg = ObservableField("")
    val drawTowerModels = mutableListOf<DrawTowerModel>()
    val drawTowerArray = ObservableField(arrayOf<DrawTowerModel>())

    private fun createThreadFactory(poolName: String): NamedThreadFactory {
        return NamedThreadFactory(poolName)
    }

    private fun loadTowerStatistic(activity: TowerActivity, groupTc: GroupTcListBean, towerImgBean: TowerImgBean) {
        // The callback adds a model only for a non-null reply and republishes the full list each
        // time. With three cranes the array grows to 1, 2, then 3 entries in reply order, and a
        // null reply adds nothing.
        activity.httpViewModel.queryTowerStatistic(groupTc.tcInfoId!!) { bean ->
            bean?.let {
                activity.drawTowerModels.add(DrawTowerModel().apply {
                    tcInfoId = groupTc.tcInfoId!!
                    tcName = it.tcName
                    tcArmLength = it.tcArmLength
                    tcBackArmLength = it.tcBackArmLength
                    xCoordinate = groupTc.xCoordinate
                    yCoordinate = groupTc.yCoordinate
                    drawScale = towerImgBean.drawScale
                    rotationAngle = it.rotationAngle
                    drawAngle = towerImgBean.drawAngle
                })
                activity.drawTowerArray.set(activity.drawTowerModels.toTypedArray())
            }
        }
    }

    override fun initViews() {
        try {
            // Clearing first keeps a reload from duplicating models. Any exception, such as a
            // missing "tower" extra failing the cast, is swallowed and leaves the screen as it
            // was.
            drawTowerModels.clear()
            towerImg.set(intent.getStringExtra("towerImg"))
            val tbb = intent.getSerializableExtra("tower") as TowerImgBean
            val towerList = tbb.groupTcList
            towerList?.let {
                val tf = createThreadFactory("tower")
                // One worker thread with a queue sized to the crane list, so every submission
                // fits: with four cranes, one runs and at most three wait. Core timeout lets the
                // worker end after 5 seconds idle.
                val tp = ThreadPoolExecutor(
                        1, 1, 5L, TimeUnit.SECONDS,
                        LinkedBlockingQueue<Runnable>(towerList.size),
                        tf, CopyOnWriteHandler()
                )
                tp.allowCoreThreadTimeOut(true)
                for (groupTc in towerList) {
                    groupTc.tcInfoId?.let {
                        // The Thread from the factory serves only as a Runnable here. The pool
                        // runs its body on its own worker, and start() is never called on it.
                        val r = tf.newThread {
                            this.loadTowerStatistic(this, groupTc, tbb)
                        }
                        tp.execute(r)
                    }

                }
            }
        } catch (e: Exception) {
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): TowerDetailBindingBase {
        return TowerDetailBindingBase.inflate(inflater).apply {
            setActivity(this@TowerActivity)
        }
    }

    @OnClick
    fun onClick(v: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        rxJavaManager.subscribe(object : ResultChannel {
            override fun <T> onEvent(pair: Pair<Int, T>) {
                if (pair.first == 25) initViews()
            }

            override fun onMessage(pair: Pair<Int, String?>) {
            }
        })
    }
}
