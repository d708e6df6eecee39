/*
 * Immutable version, app id, sign, time and nonce values carried by LCRequestModel.
 */
package cn.cd.gfdz.mylibrary.model

import java.io.Serializable

data class SystemBean(
    val ver: String,
    val appId: String,
    val sign: String,
    val time: Long,
    val nonce: String
):Serializable
