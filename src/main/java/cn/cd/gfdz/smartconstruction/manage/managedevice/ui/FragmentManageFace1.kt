/*
 * Shows a face screen with in/out statistics, a list of face devices and a paged list of face
 * events. Once the view is created, refreshFaces starts the event load, the statistics query and
 * the device load, and each callback fills observable fields or rebuilds a list. Each row gets a
 * fresh BaseViewModelImpl whose texts are set by index. The device list is cached, while events
 * build up page by page.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import butterknife.BindView
import butterknife.OnClick
import app.databinding.ManageFace1Binding
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.FaceBean
import cn.cd.gfdz.smartconstruction.model.FaceEventBean

class FragmentManageFace1 : BaseFragmentEx() {

    override fun getLayoutId() = R.layout.layout_face_1

    lateinit var mViewModel: BaseViewModelImpl

    /**
     * The next event page to request. It starts at 1 and rises only after a non-empty reply, so an
     * empty reply leaves it unchanged for a retry.
     */
    var page = 1L
    /**
     * Counts are held as text, with "0" as the start value. The totals come from the device list
     * query, and the in/out/inner counts come from the statistics query, which falls back to "0"
     * on null.
     */
    val totalFaces = ObservableField("0")
    val totalEvents = ObservableField("0")
    val inNum = ObservableField("0")
    val outNum = ObservableField("0")
    val innerNum = ObservableField("0")


    var faces: Array<FaceBean> = emptyArray()
    var events: Array<FaceEventBean> = emptyArray()
    /**
     * Becomes false only when the first page is empty, or when a later empty page arrives with no
     * events loaded.
     */
    val hasData = ObservableField(true)

    override val binding: ManageFace1Binding by lazy(LazyThreadSafetyMode.NONE) {
        ManageFace1Binding.bind(rootView).also { it.setFragment(this) }
    }


    @BindView(R.id.crv_face_info)
    lateinit var crvFace: CustomRecyclerView

    @BindView(R.id.crv_face_event)
    lateinit var crvEvents: CustomRecyclerView

    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_face_more -> {
                loadFaceEvents()
            }
        }
    }


    override fun onInitView() {
        super.onInitView()
        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(
            this,
            this,
            binding,
        )

    }

    override fun onResume() {
        super.onResume()
        if (binding.hasPendingBindings()) {
            return
        }
        binding.setViewModel(mViewModel)
        binding.setFragment(this)
        setTitleSide(true, null)
        val fTitle = getString(R.string.face)
        setTitle(fTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshFaces(0)

    }

    private fun refreshFaces(dlevel: Int) {
        loadFaceEvents()
        httpViewModel.queryFaceStatistic {
            inNum.set(it?.inNum?.toString() ?: "0")
            outNum.set(it?.outNum?.toString() ?: "0")
            innerNum.set(it?.innerNum?.toString() ?: "0")
        }
        withFaces {
            // One view model per device, filled by matching index. For example, deviceName "Gate"
            // and modelNum 2 give the row text "Gate (2)".
            val items = it.map { BaseViewModelImpl() }.toTypedArray()
            it.forEachIndexed { index, bean ->
                items[index].remarkText.setValue("${bean.deviceName} (${bean.modelNum})")
                items[index].searchText.setValue(bean.inoutType)
                items[index].hintText.setValue(bean.netStatus)
            }
            crvFace.setData(
                R.layout.item_face,
                items.asList(),
                FaceItemBinder(this)
            )
        }
    }

    // Uses the cached face list, requesting it only while the cache is empty
    private fun withFaces(callback: (Array<FaceBean>) -> Unit) {
        if (faces.isNotEmpty()) {
            callback(faces)
        } else httpViewModel.queryFaceList(
            {
                faces = it
                callback(faces)
            }, { tr, te ->
                if (totalFaces.get() == null || totalFaces.get() == "0") {
                    totalFaces.set(tr.toString())
                }
                if (totalEvents.get() == null || totalEvents.get() == "0") {
                    totalEvents.set(te.toString())
                }
            }
        )
    }

    // Loads the next page of face events and appends it to the list shown so far
    private fun loadFaceEvents() {
        showWaitPopup(true, 5000)
        httpViewModel.queryFaceEvents(
            page
        ) {
            scheduleDismissWaitPopup()
            // On the first page, there is data only if the reply is non-empty. On later pages,
            // events already loaded keep this true even when the reply is empty.
            hasData.set(if (page == 1L) it.isNotEmpty() else (events.isNotEmpty() || it.isNotEmpty()))
            if (it.isEmpty()) {
                // An empty reply returns without changing the list. The toast appears only if the
                // network is also unavailable.
                if (!isNetworkAvailable()) showToast("请检查网络", 2000)
                return@queryFaceEvents
            }
            page++
            events = if (page == 1L) it else
                events + it

            // The whole accumulated list is rebuilt and set again, not just the new page.
            val items = events.map { BaseViewModelImpl() }.toTypedArray()
            events.forEachIndexed { index, bean ->
                items[index].remarkText.setValue(bean.name)
                items[index].searchText.setValue(bean.inoutType)
                items[index].hintText.setValue(bean.createTime)
            }
            crvEvents.setData(
                R.layout.item_face_event,
                items.asList(),
                FaceEventItemBinder(this)
            )
        }
    }
}
