package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean

// Project detail callback (no-op acceptor)
object ProjectAcceptor : (ProjectDetailBean?) -> Unit {
    /**
     * Used by ProjectTextObserver, which starts the detail load but ignores its result.
     */
    override fun invoke(bean: ProjectDetailBean?) {
        // nothing to do for project detail
    }
}
