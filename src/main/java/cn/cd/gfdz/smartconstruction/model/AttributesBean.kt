/*
 * Serializable record for one camera channel that travels inside a LiveBean; isDh and isOnLine
 * derive the channel type and its online state.
 */
package cn.cd.gfdz.smartconstruction.model

import java.io.Serializable

class AttributesBean : Serializable {

    var ability: String? = null
    var cameraStatus: String? = null
    var channelId // 大华
        : String? = null
    var channelName: String? = null
    var channelStatus // 海康
        : Int? = null
    var channelType: String? = null
    var deviceSerial: String? = null
    var ipcSerial: String? = null
    var picUrl: String? = null
    var status // 大华
        : String?= null

    var channelNo:Int?=null

    var storageStrategyStatus:String?=null

    var remindStatus:Int?=null

    var isUse:Int?=null


    var isOnLine: Boolean?=null 
        get() {
            // This is recomputed on every read, so any assigned value is replaced. For example,
            // channelNo 3 with channelStatus 1 gives true.
            if(isDh) field=status=="online"
            else field=channelStatus==1
            return field
        }

    val isDh: Boolean
        get() = channelNo == null

}
