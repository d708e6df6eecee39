/*
 * Shows tower crane information: on view creation it sets the date to today and calls loadTower,
 * which fetches the tower list, then the selected tower's statistics, cameras and events through
 * httpViewModel. Results go into ObservableFields for the layout binding and into two
 * CustomRecyclerViews as per-row BaseViewModelImpl instances. The click handler reloads data,
 * opens the date picker or the tower list popup, or launches TowerActivity. The methods share
 * towerIndex, pageIndex, the cached towers array and popupWindow, which holds whichever popup is
 * currently open.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.databinding.ObservableField
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.SimpleTextBinding
import app.databinding.TowerBinding
import app.databinding.ViewModelBindingBase
import app.image2.ComponentRegistry
import app.image2.ResultCallback
import app.popup.ItemSelectListener
import app.view.ViewCallback

import butterknife.BindView
import butterknife.OnClick

import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.manage.managevideo.ui.VideoActivity
import cn.cd.gfdz.smartconstruction.model.TowerBean
import cn.cd.gfdz.smartconstruction.model.TowerCameraBean
import cn.cd.gfdz.smartconstruction.model.TowerEventBean
import cn.cd.gfdz.smartconstruction.model.TowerStatisticBean

// 塔机信息
class FragmentManageTower1: BaseFragmentEx() {

    /**
     * Horizontal list with one row per camera, filled in loadTower and bound row by row by
     * VideoItemBinder.
     */
    @BindView(R.id.crv_tower_video)
    lateinit var crvVideos: CustomRecyclerView

    /**
     * Event list, rebuilt from the accumulated events array each time loadTowerEvents receives a
     * page.
     */
    @BindView(R.id.crv_tower_event)
    lateinit var crvEvents: CustomRecyclerView

    @BindView(R.id.ll_content)
    lateinit var ll: LinearLayout

    /**
     * Binds to rootView on first access, so rootView must exist before binding is called. The
     * unsynchronized lazy assumes main-thread access only.
     */
    private val towerBinding: TowerBinding by lazy(LazyThreadSafetyMode.NONE) {
        TowerBinding.bind(rootView).apply { setFragment(this@FragmentManageTower1) }
    }

    /**
     * Position in towers that selects selectedTowerField; loadTower stores it so retries from
     * onClick reload the same tower.
     */
    private var towerIndex = 0 // 默认选中的塔机下标
    private val layoutId = R.layout.layout_tower_1
    /**
     * Holds the date picker or tower list popup; it is dismissed on every click, in onStop, and by
     * ConfirmListener.
     */
    var popupWindow: PopupWindow? = null
    lateinit var mViewModel : BaseViewModelImpl

    /**
     * Set before the iv_scale image request and cleared in its callback whether or not it
     * succeeded, so a second tap in between only shows a tip.
     */
    var busy = false
    /**
     * Shared instance used only for the current year, month and day in showDatePicker; the other
     * date formatting creates a new CalendarUtil each time.
     */
    val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { ComponentRegistry.shared.getOrCreate(CalendarUtil::class.java) }
    /**
     * Next event page to request: 1 means the reply replaces events, any higher value appends to
     * them.
     */
    var pageIndex = 1L
    /**
     * Selected event date as a "yyyy-MM-dd" string; today by default.
     */
    val dateField = ObservableField<String>("")
    val statisticField = ObservableField<TowerStatisticBean>(TowerStatisticBean())
    /**
     * Cache filled by ensureTowers; once it is non-empty, no further list request is made.
     */
    var towers : Array<TowerBean> = arrayOf()
    var cameras : Array<TowerCameraBean> = arrayOf()
    var events : Array<TowerEventBean> = arrayOf()
    val selectedTowerField = ObservableField<TowerBean>(TowerBean())
    val groupImgField = ObservableField<String>("")
    val driverImgField = ObservableField<String>("")
    /**
     * Starts true so the empty-state view stays hidden until the first event reply arrives.
     */
    val hasEventsField = ObservableField<Boolean>(true)

    override val binding: TowerBinding get() = towerBinding
    override fun getLayoutId(): Int = layoutId
    override fun onInitView() {
        super.onInitView()
        // Kept so onResume can attach it to the binding.
        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this@FragmentManageTower1
            , this@FragmentManageTower1, binding)
    }

    @OnClick
    fun onClick(view: View) {
        // Any click first closes an open popup, so a tower list that is showing is already gone
        // before the tv_change branch runs.
        if(popupWindow?.isShowing==true) popupWindow?.dismiss()
        when(view.id){
            // These three event actions need a loaded tower; a null id means the tower list or its
            // selection never arrived.
            R.id.tv_current,R.id.tv_history,R.id.tv_tower_more->{
                // 塔机数据未加载时重新加载
                if(selectedTowerField.get()?.id==null){
                    // Retries with the remembered towerIndex rather than the first tower.
                    if(isNetworkAvailable()) { loadTower(towerIndex) ; showTip("重新加载数据中...", 2000) } else { showTip("请检查网络", 2000) }
                    return
                }

                var towerId = ""
                // 查询当前日期事件
                if(view.id==R.id.tv_current) {
                    // Today's events always start again from page 1.
                    pageIndex = 1
                    val currentDate = CalendarUtil().formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd")
                    dateField.set(currentDate)
                    towerId = selectedTowerField.get()?.id?:""
                }
                // 查询历史事件
                else if(view.id==R.id.tv_history) {
                    pageIndex = 1
                    // Only the picker's confirm triggers loading, from page 1 with the chosen
                    // date; nothing is requested when the popup opens.
                    popupWindow = showDatePicker(dateField.get()) { date ->
                        dateField.set(date)
                        val towerId = selectedTowerField.get()?.id?:""
                        loadTowerEvents(towerId , dateField.get())
                    }
                    return
                }
                // 查询更多事件
                if(view.id==R.id.tv_tower_more){
                    // pageIndex is not reset here, so the request fetches the next page and the
                    // reply is appended to events.
                    towerId = selectedTowerField.get()?.id?:""
                }
                // For tv_current this loads page 1 of today; for tv_tower_more it loads page
                // pageIndex with whatever date is current.
                loadTowerEvents(towerId, dateField.get())
            }
            // 更换塔机
            R.id.tv_change->{
                // 显示塔机列表
                var anchor = rootView.findViewById<View>(R.id.ll_tower_change)
                // Builds the list from cached or freshly fetched towers.
                showTowersPopup(anchor)
            }
            // 放大
            R.id.iv_scale->{
                // Without a group image the large view cannot open, so the tap becomes a reload
                // instead.
                if(statisticField==null || groupImgField.get()==null || groupImgField.get()?.isEmpty()==true) {
                    // 检查网络
                    if(isNetworkAvailable()){ showTip("重新获取数据中", 2000) ;  loadTower(towerIndex) }else{ showTip("请检查网络", 2000); }
                    return
                }
                // 防止多次点击
                if(busy) { showTip("请勿重复点击", 2000); return } ; busy = true

                // A fresh tower bean is fetched for TowerActivity, while the group image sent with
                // it comes from the already loaded field.
                httpViewModel.queryTowerImg { towerBean ->
                    if(towerBean==null){ showTip("数据请求失败，请重试", 2000) ; }
                    else{
                        val intent = Intent(requireContext(), TowerActivity::class.java)
                        intent.putExtra("tower",towerBean)
                        intent.putExtra("towerImg",groupImgField.get())
                        startActivity(intent)
                    }
                    busy = false
                }
            }
        }
    }

    // 加载数据
    private fun loadTower(towerIndex : Int = 0) {
        // Stored before any request so a failed load can be retried with the same index.
        this.towerIndex = towerIndex
        // A tower switch restarts event paging.
        pageIndex = 1

        // 加载塔机图片
        httpViewModel.queryTowerImg { towerBean ->
            groupImgField.set(towerBean?.groupImg)
        }

        // 加载塔机列表
        ensureTowers { list ->
            if (list.isNotEmpty()) {
                // 更新塔机
                val selectedTower = list[towerIndex]
                // Only an index into the same list shown by showTowersPopup keeps this in range.
                selectedTowerField.set(selectedTower)

                // 加载统计信息
                val towerId = selectedTower.id
                // Statistics, cameras and events load only when the selected tower has an id.
                towerId?.let {
                    httpViewModel.queryTowerStatistic(it) { statistic ->
                        statisticField.set(statistic)
                        driverImgField.set(statistic?.driverImg)
                    }

                    // 加载塔机视频
                    httpViewModel.queryTowerVideos(it) { cameraList ->
                        cameras = cameraList
                        // One view model per camera: searchText carries the name and hintText the
                        // cInfoId.
                        val vms = Array(cameraList.size){ BaseViewModelImpl() }
                        cameraList.forEachIndexed { index, tower ->
                            vms[index].searchText.setValue(tower.name)
                            vms[index].hintText.setValue(tower.cInfoId)
                            vms[index].setCameraCallback(object : ResultCallback{
                                override fun onSuccess(data: Any?) {
                                    // Reads the cameras field at tap time, not the cameraList
                                    // captured when the rows were built.
                                    val cInfoId = cameras[index].cInfoId
                                    // The boolean passed is true only when the manufacturer equals
                                    // the literal compared here.
                                    httpViewModel.getTowerByVideoId(cInfoId?:"" , cameras[index].manufacturer=="大华") { data ->
                                        if(data==null){
                                            showTip(if(isNetworkAvailable()) "未取得数据，请重新尝试" else "请检查网络", 2000)
                                        }
                                        else{
                                            // Offline devices only show a tip; online ones open
                                            // VideoActivity with the returned data.
                                            if(!data.isOnLine){
                                                showTip("设备离线", 2000)
                                            }else{
                                                val intent = Intent(requireContext(),VideoActivity::class.java)
                                                intent.putExtra("live",data)
                                                startActivity(intent)
                                            }
                                        }
                                    }
                                }
                                override fun onFailure(data: Any?) {
                                    // A failed camera callback only schedules the waiting popup to
                                    // close.
                                    scheduleDismissWaitPopup()
                                }
                            })
                        }

                        // 数据绑定
                        crvVideos.setData(R.layout.item_tower_video, vms.toList(), VideoItemBinder(this@FragmentManageTower1),
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
                    }

                    // 加载塔机事件
                    val date = if(dateField.get()==CalendarUtil().formatTimestamp(System.currentTimeMillis() , "yyyy-MM-dd")) null else dateField.get()
                    // The date is null when dateField equals today's formatted string, so the
                    // default view requests events without a date, while a picked day is sent as
                    // is.
                    loadTowerEvents(towerId , date)
                }
            } else {
                // With no towers, the stored events and cameras are cleared and the empty state
                // shows, but neither recycler view is rebound.
                hasEventsField.set(false)
                events = arrayOf()
                cameras = arrayOf()
            }
        }
    }

    /**
     * Requests one page for the tower and date, merges it into events, then rebuilds the whole
     * event list.
     */
    private fun loadTowerEvents(towerId : String , date : String?){
        httpViewModel.queryTowerEventList(pageIndex,towerId, date) {
            // For example, page 1 returning 10 items gives 10 events and pageIndex 2; page 2
            // returning 5 gives 15 and pageIndex 3.
            events = if (pageIndex == 1L) it else events + it
            hasEventsField.set(events.isNotEmpty())
            // An empty page leaves pageIndex unchanged, so the next "more" asks for the same page
            // again.
            if(it.isNotEmpty()) pageIndex++
            if(it.isEmpty() && !isNetworkAvailable()) showTip("请检查网络", 2000)

            // 数据绑定
            var vms = Array(events.size){BaseViewModelImpl()}
            // Rows show warnContent and createTime; loadingFlag is true for events whose eliminate
            // value is 1.
            events.forEachIndexed{ index, bean ->
                vms[index].searchText.setValue(bean.warnContent)
                vms[index].hintText.setValue(bean.createTime)
                vms[index].loadingFlag.setValue(bean.eliminate==1)
            }
            crvEvents.setData(R.layout.item_tower_event,vms.toList(), EventItemBinder(this@FragmentManageTower1))
        }
    }

    // 查询塔机
    private fun ensureTowers(onReady: (Array<TowerBean>) -> Unit) {
        // With a cached list, onReady runs at once, before this method returns.
        if (towers.isNotEmpty()) {
            onReady(towers)
        } else {
            // Otherwise the list is stored and passed on when the request answers.
            httpViewModel.queryTowerList { list ->
                towers = list
                onReady(towers)
            }
        }
    }

    // 显示日期选择器
    private fun showDatePicker(originalDate : String? , onConfirm : (String) -> Unit) : PopupWindow {
        // A null or empty date falls back to today's year, month and day as the picker's start
        // value.
        val date = if(originalDate.isNullOrEmpty()) null else originalDate.trim()
        val parts = date?.split("-")
        // A non-empty date must split into at least three numeric parts, or toInt and the index
        // access throw; a part like "07" becomes 7, and a single "0" is kept and parsed as 0.
        val dates = if(parts==null) arrayOf(calendarUtil.getCurrentYear(),calendarUtil.getCurrentMonth(),calendarUtil.getCurrentDate())
        else arrayOf(
            parts[0].toInt(),
            if (parts[1].startsWith("0") && parts[1].length>1) parts[1].substring(1).toInt() else parts[1].toInt(),
            if (parts[2].startsWith("0") && parts[2].length>1) parts[2].substring(1).toInt() else parts[2].toInt()
        )
        // The same field goes to the popup and to ConfirmListener, which reads whatever value it
        // holds at confirm time.
        var pickedDate = ObservableField(date?:"")
        // The returned popup is stored by onClick in popupWindow, which is how ConfirmListener can
        // dismiss it.
        return popUtil.showCalendarPopupAtCenter(rootView,this@FragmentManageTower1,this@FragmentManageTower1,
            ConfirmListener(pickedDate, onConfirm, this@FragmentManageTower1), dates.toList(),pickedDate)
    }

    /**
     * Nested rather than inner, so it gets the fragment explicitly to reach popupWindow.
     */
    class ConfirmListener(private val dateField : ObservableField<String> , private val onConfirm: (String) -> Unit ,private val tower: FragmentManageTower1) : ResultCallback{
        override fun onSuccess(data: Any?) {}
        override fun onResult() {
            // The chosen date arrives through onResult(), not onSuccess. It passes whatever pickedDate
            // holds, which starts as the trimmed original date or "", then closes the fragment's
            // popup.
            if(dateField.get()!=null) onConfirm(dateField.get()!!)
            // Closes the popup through the fragment field, which onClick set to this picker.
            if(tower.popupWindow!=null) tower.popupWindow!!.dismiss()
        }
    }

    // 塔机列表弹窗
    private fun showTowersPopup(anchor: View) {
        // Builds one row per tower and opens the list at the anchor; with no towers, nothing
        // opens.
        ensureTowers { list ->
            if (list.isEmpty()) return@ensureTowers

            // 信息设置
            val vms = Array(list.size){ BaseViewModelImpl()}
            list.forEachIndexed { index, towerBean ->
                vms[index].searchText.setValue(towerBean.tcName)
                vms[index].hintText.setValue(towerBean.id)
                // Marks the row whose id matches the currently selected tower.
                vms[index].loadingFlag.setValue(selectedTowerField.get()!=null && selectedTowerField.get()?.id==towerBean.id)
            }
            val listener = TowerPopupListener(this@FragmentManageTower1)
            // If a popup is still showing, this call only closes it, which makes the action a
            // toggle.
            if (popupWindow?.isShowing==true) {
                popupWindow?.dismiss()
                return@ensureTowers
            }
            popupWindow = popUtil.showListPopup(R.layout.item_project,anchor, vms.toList(),listener,false)
        }
    }
    /**
     * The selected row index is used directly as the index into towers, so picking a row reloads
     * that tower from page 1.
     */
    class TowerPopupListener(private val tower: FragmentManageTower1) : ItemSelectListener {
        override fun onItemSelected(index: Int) {
            tower.loadTower(index)
        }

        /**
         * The tower list has no search, so typed text is ignored.
         */
        override fun onSearch(search: String) {}
    }

    override fun onResume() {
        super.onResume()
        // The view model, fragment and title are set only when the binding has no pending changes.
        if (!binding.hasPendingBindings()) {
            binding.setViewModel(mViewModel)
            binding.setFragment(this@FragmentManageTower1)
            setTitleSide(true, null)
            setTitle(getString(R.string.tower))
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any open popup once the fragment is no longer visible.
        if(popupWindow?.isShowing==true) popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 默认显示今天
        val defaultDate = CalendarUtil().formatTimestamp(System.currentTimeMillis() , "yyyy-MM-dd")
        // Set before loadTower so the first event request sends a null date.
        dateField.set(defaultDate)
        // 数据加载
        loadTower()
    }

    /**
     * Attaches each camera row's view model and the fragment as lifecycle owner, so the row's
     * observable values update while the fragment is alive.
     */
    class VideoItemBinder(private val tower: FragmentManageTower1) : ViewCallback {
        override fun onViewEvent(view: View, data: Any) {
            val binding = DataBindingUtil.getBinding<SimpleTextBinding>(view)
            if (binding != null) {
                binding.setVariable(BR.viewModel, data)
                binding.setLifecycleOwner(tower)
            }
        }
    }

    /**
     * Does the same for event rows, which use the ViewModelBindingBase layout binding.
     */
    class EventItemBinder(private val tower: FragmentManageTower1) : ViewCallback {
        override fun onViewEvent(view: View, data: Any) {
            val binding = DataBindingUtil.getBinding<ViewModelBindingBase>(view)
            if (binding != null) {
                binding.setVariable(BR.viewModel, data)
                binding.setLifecycleOwner(tower)
            }
        }
    }
}
