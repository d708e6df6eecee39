/*
 * Request envelope that pairs SystemBean values with an id and an optional params map.
 */
package cn.cd.gfdz.mylibrary.model

import java.io.Serializable

data class LCRequestModel(val system: SystemBean, val id: String, val params: Map<String, Any>?) :Serializable
