/*
 * Singleton factory; each invocation returns a new DHModel.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.mylibrarydhvedio.DHModel

object DHModelFactory : () -> DHModel {
    override fun invoke(): DHModel {
        return DHModel()
    }
}
