/*
 * As a data class, equality, hashCode and toString use only id.
 */
package cn.cd.gfdz.smartconstruction.model

import java.io.Serializable

data class PersonCdErrorBean(val id:Long):Serializable{
    var name:String?=null
    var idCard:String?=null
    var resultInfo:String?=null
}
