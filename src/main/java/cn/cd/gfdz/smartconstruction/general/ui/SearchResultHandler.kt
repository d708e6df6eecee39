/*
 * Receives subcontractor search results as a function object and, unless they are null or empty,
 * blocks the calling thread while runSubcontractorSearch turns them into a new list popup.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.view.View
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.SubTypeBean
import kotlinx.coroutines.runBlocking

class SearchResultHandler(
    private val pop: FragmentPop,
    private val view: View,
    private val onImplsCallback: (Array<BaseViewModelImpl>) -> Unit,
    private val onImplCallback: (BaseViewModelImpl) -> Unit
) : (Array<SubTypeBean>?) -> Unit {
    fun onSearchResult(beans: Array<SubTypeBean>?) {
        if (beans.isNullOrEmpty()) {
            pop.showToast("未搜索到内容", 2000)
            return
        }
        // runBlocking returns only after runSubcontractorSearch and the coroutine it launches have
        // finished.
        runBlocking {
            runSubcontractorSearch(beans, pop, view, onImplsCallback, onImplCallback)
        }
    }

    override fun invoke(p1: Array<SubTypeBean>?) {
        onSearchResult(p1)
    }
}
