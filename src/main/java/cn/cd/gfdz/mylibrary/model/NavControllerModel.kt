/*
 * Describes one navigation step: the action id, a back flag, an optional label, a graph id and an
 * optional argument with its key.
 */
package cn.cd.gfdz.mylibrary.model

import androidx.annotation.IdRes
import androidx.navigation.NavArgument

data class NavControllerModel(
    @IdRes val action: Int,
    var back :Boolean = false,
    val displayName: String? = null,
    var graphId :Int? = 0,
    var argument :Any? = null,
    var key :String? = null
){
    /**
     * Built anew on every read. It is non-null only when both key and argument are set, and it
     * carries argument only as its default value, not the key.
     */
    val navArgument :NavArgument? get() {
      return  if (key != null && argument != null){
            NavArgument.Builder().setDefaultValue(argument).build()
        }else{
            null
        }

    }
}
