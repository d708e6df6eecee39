package cn.cd.gfdz.mylibrary.model

/**
 * The reply envelope of the app's backend, as CustomRetrofit reads it: code (200 = success, 401 = log in
 * again), msg/message for errors, and the payload in the first non-null of resultObj, data, token, rows,
 * user (with menus) and status; url for uploads.
 */
class BaseModel {
    var code: Int? = null
    var msg: String? = null
    var message: String? = null
    var resultObj: Any? = null
    var data: Any? = null
    var token: String? = null
    var rows: Any? = null
    var user: Any? = null
    var menus: List<Any>? = null
    var status: Any? = null
    var url: String? = null
}
