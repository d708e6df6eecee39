/*
 * Update-check record with a force flag, download link, phone system and version; remark defaults
 * to "android".
 */
package cn.cd.gfdz.smartconstruction.model

class CheckBean {
    var id
            : String? = null
    var isforce //是否强制更新
            : Int? = null
    var linkUrl //app下载地址
            : String? = null
    var params: Any? = null
    var phoneSystem //手机系统
            : String? = null
    var version //版本号
            : String? = null
    var remark = "android"
}
