/*
 * Carries one tower crane reading as plain Java-serializable fields, with no binding or change
 * notification. Every text field starts as an empty string and the numeric fields start at zero,
 * so Kotlin code never reads null from them.
 */
package cn.cd.gfdz.smartconstruction.model

import java.io.Serializable

class TowerStatisticBean : Serializable {
    /**
     ** 司机姓名
     **/
    var driverName: String=""

    /**
     ** 司机手机号
     **/
    var driverPhone: String=""

    /**
     ** 司机证件号
     **/
    var driverCard: String=""

    /**
     ** 司机头像
     **/
    var driverImg: String=""

    /**
     *** 塔吊名称
     **/
    var tcName: String=""

    /**
     *** 塔吊高度
     **/
    var tcHeight: String=""
    /**
     *** 挂钩高度
     **/
    var hookHeight: String=""

    /**
     *** 臂长
     **/
    var tcArmLength: Number = 0

    /**
     *** 配重臂长
     **/
    var tcBackArmLength: Number = 0

    /**
     *** 水平倾角
     **/
    var horizontalInclination: String=""

    /**
     *** 当前重量
     **/
    var weight: String=""

    /**
     *** 力矩大小
     **/
    var moment: String =""

    /**
     *** 风速
     **/
    var windSpeed: String=""

    /**
     *** 风力等级
     **/
    var windClass: String=""

    /**
     *** 塔臂回转角度
     **/
    var rotationAngle: Float = 0f

    /**
     *** 钩升速度
     **/
    var hookLiftingSpeed: String=""

    /**
     *** 小车变幅
     **/
    var trolleyLuffing: String = ""

    /**
     *** 环境温度
     **/
    var temperature: String=""

    /**
     *** 小车运行速度
     **/
    var trolleyTravelSpeed: String=""

    /**
     *** 大臂回转速度
     **/
    var boomSlewingSpeed: String=""

}
