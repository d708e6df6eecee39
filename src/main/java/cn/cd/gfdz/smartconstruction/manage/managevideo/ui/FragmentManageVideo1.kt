/*
 * Shows video devices in a two-column grid whose first cell spans the full width, and keeps total,
 * online and offline counters in the root view. loadData asks httpViewModel.getLiveList for one
 * page of ten devices and wraps each in a BaseViewModelImpl. It passes that array to the callback
 * and then updates the counters. For each online device it also requests a camera capture, and
 * when the picture URL comes back it redraws the matching row. Tapping an item opens VideoActivity
 * with the device, except when the device is offline.
 */
package cn.cd.gfdz.smartconstruction.manage.managevideo.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBaseBinding
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import kotlin.LazyThreadSafetyMode
import adapter.ItemAdapter
import adapter.ItemListener

class FragmentManageVideo1 :
    FragmentRecyclerViewNew<ImageBaseBinding>() {

    private var selectable = false

    override fun getAdapterProvider() = itemAdapter

    override fun getRequest(): ItemListener? = dataProvider

    // The first item spans both columns, the rest take one column each
    private class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Returning 2 for position 0 fills the whole row only because onInitView sets the span
            // count to 2; change both together.
            return if (position == 0) 2 else 1
        }
    }

    private class VideoItemDecoration(
        private val video: FragmentManageVideo1
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Ten dp of margin on the left, right and bottom, and none on top, so rows are
            // separated only by the bottom gap.
            val i = video.dp2px(10f).toInt()
            outRect.set(i, 0, i, i)
            // Besides the offsets, this resizes each child: the full-width first cell is 240dp
            // tall and every other cell is 140dp.
            view.layoutParams.run {
                //设置宽高，一行两列
                height = video.dp2px(if (position == 0) 240f else 140f).toInt()
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }

        }

    }


    private val decorationDelegate =
        lazy(LazyThreadSafetyMode.NONE) { VideoItemDecoration(this) }

    override fun getItemViewType(): Int? = footerLayoutId

    private val decoration: VideoItemDecoration
        get() = decorationDelegate.value

    override fun getListLayoutId() = itemLayoutId

    /**
     * The header is shown only when selectable is true, and it starts as false.
     */
    override fun getHeaderVisible() = selectable

    override fun getHeaderLayoutId(): Int? = containerLayoutId

    override fun onInitView() {
        super.onInitView()
        setTitle(getString(R.string.video_monitor))
        setTitleSide(true, null)
        rcv.addItemDecoration(decoration)
        rcv.setMLayoutManager(
            GridLayoutManager(requireContext(), 2)
                .apply {
                    setSpanSizeLookup(HeaderSpanSizeLookup())
                })
    }

    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        httpViewModel.getLiveList(getPage(), 10) {
            // An empty or null page ends loading. The counters reset to zero only when the list
            // holds no items, so an empty later page keeps the earlier totals.
            if (it.isNullOrEmpty()) {
                callback(null)
                if (getItems().isEmpty()) {
                    rootView.findViewById<TextView>(R.id.tv_total).text = "0"
                    rootView.findViewById<TextView>(R.id.tv_on_line).text = "0"
                    rootView.findViewById<TextView>(R.id.tv_off_line).text = "0"

                }
                return@getLiveList
            }

            var onLine = 0
            val array = Array(it.size) {
                BaseViewModelImpl()
            }
            var index = 0
            // Adapter position of this page's first device. For page 3 with 20 items already
            // loaded, device 4 refreshes row 24. It is read before callback(array), so it counts
            // only earlier pages.
            val pageOffset = if (getPage() == 1L) 0 else getItems().size

            it.onEach { live ->
                run {
                    // Capturing the index per device lets the asynchronous capture callbacks
                    // refresh the right row after the loop has moved on.
                    val curPosition = index++
                    if (live.isOnLine) {

                        //大华摄像头回调
                        live.attributes?.find { attribute ->
                            attribute.channelId != null
                        }?.let { attribute ->
                            httpViewModel.getCameraCapture(
                                "大华",
                                live.serialNumber ?: "",
                                attribute.channelId ?: ""
                            ) { str ->
                                live.picUrl = str
                                // picUrl is set on the same live object stored in the item below,
                                // so redrawing the row shows the new picture. A device with
                                // channels in both attributes and liveUrl triggers two requests,
                                // and whichever answers last sets picUrl.
                                rcv.adapter?.notifyItemChanged(pageOffset + curPosition)
                            }
                        }

                        //海康摄像头回调
                        live.liveUrl?.find { attribute ->
                            attribute.channelId != null
                        }?.let { liveUrlBean ->
                            httpViewModel.getCameraCapture(
                                "海康",
                                live.serialNumber ?: "",
                                liveUrlBean.channelNo.toString()
                            ) { str ->
                                live.picUrl = str
                                rcv.adapter?.notifyItemChanged(pageOffset + curPosition)
                            }
                        }
                    }

                    array[curPosition].liveDetail.value = live

                    // Each online device adds one.
                    onLine +=
                        if (live.isOnLine) 1 else 0
                }


            }

            // The items are delivered before the counters are touched; the counter updates then
            // read the on-screen text.
            callback(array)

            val tvAll = rootView.findViewById<TextView>(R.id.tv_total)
            val tvOnLine = rootView.findViewById<TextView>(R.id.tv_on_line)
            val tvOffLine = rootView.findViewById<TextView>(R.id.tv_off_line)
            // Page 1 sets the online count. Later pages parse the current text and add to it, for
            // example "7" plus 3 gives "10", so the text must stay numeric.
            tvOnLine.text =
                (if (getPage() == 1L) onLine.toLong() else (tvOnLine.text.toString().toLong() + onLine))
                    .toString()


            (if (getPage() == 1L) it.size.toLong() else tvAll.text.toString().toLong() + it.size)
                .also { totals ->
                    tvAll.text = totals.toString()

                    // The online text is already updated here, so for a total of 20 with 10 online
                    // this gives 10 offline.
                    tvOffLine.text = (totals - tvOnLine.text.toString().toLong()).toString()
                }

        }

    }

    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {

    }

    private val dataProvider: ItemListener? = null

    private val itemAdapter: ItemAdapter = object : ItemAdapter {
        override fun onItemClick(
            position: Int,
            data: Any
        ) {
            val live = getItems()[position].liveDetail.value
            // Only a device that is explicitly offline is blocked. A null detail still starts
            // VideoActivity, with a null "live" extra.
            if (live?.isOnLine == false) {
                showToast("设备离线", 2000)
                return
            }

             startActivity(Intent(requireContext(), VideoActivity::class.java).apply {
                 putExtra("live",live)
             })

        }

        override fun onItemChanged(
            position: Int,
            data: Any,
            isLongClick: Boolean
        ) {

        }

    }

    private val footerLayoutId: Int? = null

    override fun onResume() {
        super.onResume()
        // The view model is bound only when a binding exists and has no pending changes.
        if (binding?.hasPendingBindings() == false) {
            binding!!.setViewModel(mViewModel)
        }
    }

    private val itemLayoutId: Int = R.layout.item_video

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, null)
    }

    private val containerLayoutId: Int? = R.layout.layout_video

}
