package cn.cd.gfdz.smartconstruction

import android.content.Context
import androidx.multidex.MultiDex
import app.image2.ComponentRegistry
import app.image2.ImageHelper
import cn.cd.gfdz.mylibrary.base.BaseException
import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.mylibraryidcard.OCRModel
import core.CoreApplication
import kotlin.concurrent.thread
import kotlin.system.exitProcess

open class BaseApplication : CoreApplication(), ImageHelper {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Stored before anything else runs, so getOrCreate() returns this object from here on.
        running = this
        // MultiDex is installed in attachBaseContext; BaseException is set up on a background thread
        thread(start = true) {
            BaseException()
        }
        // These components are initialized on the main thread and are ready when onCreate returns,
        // even while the background thread may still be running.
        ComponentRegistry.shared.let {
            it.getOrCreate(DataStoreImpl::class.java).attach(this)
            it.getOrCreate(OCRModel::class.java).init(this)
        }
    }

    companion object : BaseApplication() {
        private var running: BaseApplication? = null

        /**
         * Before onCreate has run, each call builds a new, unstored BaseApplication.
         */
        fun getOrCreate(): BaseApplication = running ?: BaseApplication()

        fun getInstance() = getOrCreate()

        @get:JvmName("instanceValue") val instance get() = getOrCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Ends the process with status 0 once the superclass has finished.
        exitProcess(status = 0)
    }
}
