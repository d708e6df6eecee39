/*
 * A test view model that implements ImageHelper, holds two fixed photo URLs and fetches the shared
 * HttpViewModel from ComponentRegistry on first access.
 */
package cn.cd.gfdz.smartconstruction.util.test

import androidx.lifecycle.ViewModel
import app.image2.ComponentRegistry
import app.image2.ImageHelper
import cn.cd.gfdz.smartconstruction.general.viewmodel.HttpViewModel
import kotlin.LazyThreadSafetyMode

class TestViewModel : ViewModel(), ImageHelper {
    /**
     * This is resolved on first access through getOrCreate, without synchronization.
     */
    private val httpManager by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.getInstance().getOrCreate(HttpViewModel::class.java)
    }

    private val photoUrlOne =
        "http://photos.example/homephoto/1639116820641.jpg?Expires\\u003d1954476811\\u0026OSSAccessKeyId\\u003dYOUR_ACCESS_KEY_ID\\u0026Signature\\u003dYOUR_SIGNATURE"

    private val photoUrlTwo =
        "http://photos.example/homephoto/1647916046357.jpg?Expires\\u003d1963276043\\u0026OSSAccessKeyId\\u003dYOUR_ACCESS_KEY_ID\\u0026Signature\\u003dYOUR_SIGNATURE"
}
