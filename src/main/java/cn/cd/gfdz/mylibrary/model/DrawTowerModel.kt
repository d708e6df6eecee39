/*
 * Mutable drawing data for one tower: its id, name, nullable x/y coordinates, rotation and draw
 * angles, arm lengths and a drawing scale that defaults to 1.
 */
package cn.cd.gfdz.mylibrary.model

import java.io.Serializable

class DrawTowerModel : Serializable {
    /*tc_info_id*/
    var tcInfoId: String? = null
    /*铁塔名称*/
    var tcName: String? = null
    /*横坐标*/
    var xCoordinate: Number? = null
    /*纵坐标*/
    var yCoordinate: Number? = null
    /*旋转角度*/
    var rotationAngle: Float = 0f
    /*绘制角度*/
    var drawAngle: Float = 0f
    /*腰长*/
    var tcArmLength: Number = 0
    /*腿长*/
    var tcBackArmLength: Number = 0
    /*绘制比例尺*/
    var drawScale: Number? = 1
}
