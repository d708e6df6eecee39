/*
 * Camera item that data binding observes and an intent extra can carry as Serializable; status and
 * isOnLine are derived from its two channel arrays.
 */
package cn.cd.gfdz.smartconstruction.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class LiveBean : BaseObservable(), Serializable {
    @get:Bindable
    var picUrl:String?=null
        set(value) {
            field=value
            // picUrl notifies 48 and status 63, the ids the camera row's binding observes.
            notifyPropertyChanged(48)
        }

    var cameraName //摄像机名称
            : String? = null
    var serialNumber //摄像机序列号
            : String? = null
    var status: String? = null
        set(value) {
            field=value
            notifyPropertyChanged(63)
        }
        get() {
            val status:String? = if(attributes?.any { it.isOnLine == true } ==true ) "在线"
            else if(channelAttributes?.any { it.isOnLine==true } == true) "在线"
            else "离线"
            field=status
            return status
        }//摄像机在线状态

    var accessToken: String? = null

    var channelAttributes: Array<AttributesBean>? = null

    var liveUrl: Array<LiveUrlBean>? = null //视频播地址

    var liveToken: String? = null
    var playToken
            : String? = null

    var attributes: Array<AttributesBean>? = null
    /**
     * True exactly when the derived status is "在线", so it follows the channels' online flags.
     */
    val isOnLine
        get() = status=="在线"

    var pageNum:Long?=null
    var pageSize:Int?=null
    var size:Long?=null
    var isFirstPage:Boolean?=null
    var isLastPage:Boolean?=null

}
