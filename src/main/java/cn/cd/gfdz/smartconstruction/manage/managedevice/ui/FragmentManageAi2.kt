/*
 * Shows a paged list of AI box events for the ai value passed through navigation and the date held
 * in dateText. loadData queries by page, keeps events in step with the rows, and wraps each bean
 * in its own BaseViewModelImpl for the list. A row tap hands that event's files and the whole
 * events array to GalleryActivity, so events must index exactly as the rows do. The ai value is
 * removed when the fragment is destroyed.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.ui.GalleryActivity
import cn.cd.gfdz.smartconstruction.general.ui.GalleryFragment1
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.AIEventDetailBean
import app.databinding.ImageBinding
import kotlin.LazyThreadSafetyMode
import adapter.ItemAdapter
import adapter.ItemListener
import app.image2.ComponentRegistry
import java.io.Serializable

class FragmentManageAi2 : FragmentRecyclerViewNew<ImageBinding>() {
    override fun getListLayoutId(): Int {
        return R.layout.item_ai_event_2
    }

    override fun getHeaderLayoutId(): Int? {
        return R.layout.layout_ai_event_list
    }

    override fun getAdapterProvider(): ItemAdapter? {
        return adapterListener
    }

    private val adapterListener = object : ItemAdapter {
        override fun onItemChanged(position: Int, data: Any, isCheck: Boolean) {

        }

        // Any exception here, such as a position with no matching entry in events, is caught and
        // the tap is dropped.
        override fun onItemClick(position: Int, data: Any) {
            try {
                GalleryFragment1.currentImage = events[position].files
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        GalleryActivity::class.java
                    ).also {
                        it.putExtra("index", position)
                        it.putExtra("ai_event", events as Serializable)
                    })
            } catch (e: Exception) {

            }
        }
    }

    override fun getRequest(): ItemListener? {
        return recyclerData
    }

    private var recyclerData: ItemListener? = null

    /**
     * Header visibility follows loadMore, which starts false and is not changed in this class.
     */
    override fun getHeaderVisible(): Boolean {
        return loadMore
    }

    private var loadMore: Boolean = false

    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        (getNavValue("ai") as String?)?.let {
            // Read once, so the reply is compared with the page that was requested.
            val page = getPage()
            httpViewModel.queryAIBoxEventListBy(page, it, dateText.get()) {
                // A null result keeps the previous events, so taps still index them. A later page
                // is appended to events, as the list appends its rows; page 1 replaces events, and
                // an empty result reports null.
                if (it != null) events = if (page != 1L) events + it else it
                if (!it.isNullOrEmpty()) {
                    // One item per bean: three events give three fresh BaseViewModelImpl objects,
                    // each holding one bean in aiEventDetail.
                    val items = Array(it.size) { BaseViewModelImpl() }
                    it.forEachIndexed { index, bean ->
                        items[index].aiEventDetail.value = bean
                    }
                    callback.invoke(items)
                } else
                    callback.invoke(null)
            }
        }
    }

    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {

    }

    override fun getItemViewType(): Int? {
        return padding
    }

    /**
     * 10dp converted to pixels once, when the fragment is constructed; getItemViewType returns
     * this value.
     */
    private val padding = dp2px(10f).toInt()

    private var pageable = true
    override fun getSwipeEnabled(): Boolean {
        return pageable
    }

    private val calendarUtil: CalendarUtil by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java)
    }
    /**
     * Set to today's date in yyyy-MM-dd form in onViewCreated, and sent with every query.
     */
    val dateText = ObservableField<String>("")
    var events: Array<AIEventDetailBean> = arrayOf()
    override fun onDestroy() {
        super.onDestroy()
        removeNavValue("ai")
    }

    override fun onResume() {
        super.onResume()
        if (binding != null) {
            // The view model is set only while no binding changes are pending.
            if (binding!!.hasPendingBindings().not())
                binding!!.setViewModel(mViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getString(R.string.ai)){
            setTitle(this)
            setTitleSide(true,null)
            dateText.set(
                CalendarUtil().formatTimestamp(System.currentTimeMillis(),"yyyy-MM-dd")
            )
        }

    }
}
