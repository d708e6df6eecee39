/*
 * Accumulates pages of live streams into a shared list and reports the whole list so far after
 * each page. The list reported is never null, even when a page is null.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.smartconstruction.model.LiveBean

class LiveListAppender(
    private val callback: (Array<LiveBean>?) -> Unit,
    private val list: MutableList<LiveBean>
) : (Array<LiveBean>?) -> Unit {

    override fun invoke(bean: Array<LiveBean>?) {
        if (bean != null) {
            list.addAll(bean.toList())
        }
        callback(list.toTypedArray())
    }
}
