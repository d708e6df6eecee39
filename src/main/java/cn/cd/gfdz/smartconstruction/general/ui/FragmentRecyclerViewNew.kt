/*
 * A base fragment for paged, searchable list screens. Subclasses supply the row layout, adapter,
 * item listener and the loadData/searchData callbacks. This class keeps the rows gathered so far
 * and the current page. onInitView creates mViewModel and must run before onViewCreated or
 * onResume read it, since it is lateinit. Results are merged into items and passed to refreshList,
 * which binds them and posts a state code to the shared refresh view model. The more footer
 * advances the page, while pull-to-refresh and clearing the search set it back to 1.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import adapter.ItemAdapter
import adapter.ItemListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import app.image2.ResultCallback
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel
import app.databinding.RecyclerViewBinding

/**
 * T is the binding type handed to bindItems for each row.
 */
abstract class FragmentRecyclerViewNew<T : ViewDataBinding> : BaseFragmentEx() {
    @BindView(R.id.iv_loading)
    lateinit var ivLoading: ImageView

    @BindView(R.id.tv_loading)
    lateinit var tvLoading: TextView

    @BindView(R.id.et_search)
    lateinit var etSearch: EditText

    @BindView(R.id.ll_top)
    lateinit var llTop: LinearLayout

    @BindView(R.id.refresh)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.rcv)
    lateinit var rcv: CustomRecyclerView

    @BindView(R.id.tv_more)
    lateinit var tvMore: TextView
    // The list screens read and write page and items directly as well as through getPage/getItems.
    @get:JvmName("pageValue") @set:JvmName("pageValue") protected var page: Long = 1
    /**
     * Blocks a second more request while one is pending. It is cleared inside the loadData and
     * searchData callbacks.
     */
    private var loading = false

    /**
     * These vals are only the defaults returned by the open getters, so subclasses change
     * behaviour by overriding the getters.
     */
    private val swipeEnabled: Boolean = true
    private val enabled: Boolean = false
    private val visible: Boolean = true
    private val downloadText: String = ""
    private val headerLayoutId: Int? = null

    open fun getDownloadText(): String {
        return downloadText
    }

    lateinit var mViewModel: RecyclerViewModel
    /**
     * JvmName gives this getter a JVM name apart from getViewModel(), so both members can exist
     * without a signature clash. page and items use the same device.
     */
    @get:JvmName("viewModelValue") val viewModel get() = mViewModel
    fun getViewModel() = mViewModel

    open fun isEnabled(): Boolean {
        return enabled
    }

    open fun getHeaderLayoutId(): Int? {
        return headerLayoutId
    }

    abstract fun getAdapterProvider(): ItemAdapter?
    abstract fun getRequest(): ItemListener?
    open fun getSwipeEnabled(): Boolean {
        return swipeEnabled
    }

    open fun getPage(): Long {
        return page
    }

    /**
     * Holds every row gathered across pages. Search results bound in onViewCreated are not stored
     * here.
     */
    @get:JvmName("itemsValue") @set:JvmName("itemsValue") protected var items: Array<BaseViewModelImpl> = arrayOf()
    fun getItems(): Array<BaseViewModelImpl> {
        return items
    }

    fun setItems(items: Array<BaseViewModelImpl>) {
        this.items = items
    }

    abstract fun getListLayoutId(): Int
    open fun getHeaderVisible(): Boolean = visible

    override fun onInitView() {
        super.onInitView()
        // Built here because onScrolled, onViewCreated and onResume all read it.
        mViewModel = RecyclerViewModel().getViewModel(
            this, this, binding, RecyclerViewModel::class.java
        )
        rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each scroll callback collapses the first entry of expandedViews whose expand is
                // true.
                mViewModel.expandedViews.firstOrNull { it.expand }?.toggleExpandChild()
            }
        })
        // The header is inflated without attaching and then appended as the last child of llTop.
        // It is measured with UNSPECIFIED specs so it has a measured size before the first layout
        // pass.
        getHeaderLayoutId()?.let { headerLayoutId ->
            val layoutInflater = LayoutInflater.from(requireContext())
            val dataBinding = layoutInflater.inflate(headerLayoutId, llTop, false)
            llTop.addView(dataBinding, llTop.childCount)
            dataBinding.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
    }

    /**
     * The item listener is set again on every call. An empty list posts 3 and skips bindItems, so
     * the rows already bound stay on screen. For [a, null, b], only a and b are bound and 4 is
     * posted.
     */
    fun refreshList(list: List<Any?>) {
        mViewModel.setItemListener(getRequest())
        val stateLiveData = BaseFragmentEx.getRefreshViewModel().stateLiveData
        var stateCode: Int = 3
        if (list.isNotEmpty()) {
            stateCode = 4
            mViewModel.bindItems<T>(
                getListLayoutId(), list.filterNotNull(), getItemViewType(), this, getAdapterProvider()
            )
        }
        stateLiveData.postValue(stateCode)
    }

    fun setDownload(
        visible: Boolean, onTextChange: String? = null
    ) {
        val tv = requireActivity().findViewById<TextView>(R.id.tv_download)
        // The label shows onTextChange only when it is non-null and non-empty; otherwise it is set
        // to an empty string.
        tv.text = if (onTextChange != null && onTextChange.isNotEmpty()) {
            onTextChange
        } else {
            ""
        }
        val container = requireActivity().findViewById<LinearLayout>(R.id.ll_download)
        container?.let { it.visibility = if (visible) View.VISIBLE else View.GONE }
        val ivDownload = requireActivity().findViewById<ImageView>(R.id.iv_download)
        ivDownload?.let {
            // A tap on the download icon goes to the view model's onCancelClick.
            it.setOnClickListener { view ->
                mViewModel.onCancelClick(view)
            }
        }
    }

    fun setLoading(b: Boolean) {
        loading = b
    }

    open fun setPage(i: Long) {
        page = i
    }

    abstract fun getItemViewType(): Int?
    override fun getLayoutId(): Int {
        return R.layout.layout_rcv_new
    }

    abstract fun loadData(callBack: (Array<BaseViewModelImpl>?) -> Unit)
    abstract fun searchData(
        text: String, callBack: (Array<BaseViewModelImpl>?) -> Unit
    )

    /**
     * Loads the first batch. A null result keeps the current items but still rebinds them, and the
     * caller's callBack gets the raw result, which may be null.
     */
    override fun setResultCallback(callBack: (Any?) -> Unit) {
        super.setResultCallback(callBack)
        loadData { list ->
            setItems(list ?: getItems())
            refreshList((getItems().toMutableList()) as List<Any?>)
            callBack(list)
        }
    }

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access must happen on one
     * thread. It is inflated from rootView on that first access.
     */
    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        RecyclerViewBinding.inflate(rootView)
    }


    @OnClick
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_loading -> {
                BaseFragmentEx.getRefreshViewModel().stateLiveData
                    .postValue(2)
            }

            R.id.ll_more -> {
                if (loading) {
                    return
                }
                // After the page 0 check, the loading flag and footer text are set before the
                // request, and they are reset in its callback.
                if(getPage()==0L){return}
                loading = true
                tvMore.text = "正在加载..."

                val text = etSearch.text
                // With text in the search field, paging goes through searchData; otherwise it goes
                // through loadData.
                if (text.isNotEmpty()) {
                    searchData(
                        etSearch.text.toString()
                    ) { items ->
                        items?.let { items ->
                            if (items.isNotEmpty()) {
                                mViewModel.expandedViews.firstOrNull { it.expand }?.toggleExpandChild()
                                // In the search path, page 2 replaces the items and any other page
                                // appends to them. The page grows only after a non-empty result.
                                // For example, page 2 returns rows, they replace the list, and the
                                // page becomes 3; the next click appends.
                                if (getPage() != 2L) {
                                    setItems(getItems() + items)
                                } else {
                                    setItems(items)
                                }
                                refreshList((getItems().toMutableList()) as List<Any?>)
                                setPage(getPage() + 1)
                            }
                        }
                        tvMore.text = "加载更多"
                        setLoading(false)
                    }
                } else {
                    // The page is raised before loadData so the subclass reads the new page. For
                    // example, 1 becomes 2, and if page 2 is empty the branch below rolls it back
                    // to 1.
                    setPage(getPage() + 1)
                    // Size before appending, so scrollToPosition(before) brings the first new row
                    // into view.
                    val before = this.getItems().size
                    this.loadData { items ->
                        if (items != null && items.isNotEmpty()) {
                            mViewModel.expandedViews.firstOrNull { it.expand }?.toggleExpandChild()
                            if (getPage() != 1L) {
                                setItems(getItems() + items)
                            } else {
                                setItems(items)
                            }
                            refreshList((getItems().toMutableList()) as List<Any?>)
                            rcv.scrollToPosition(before)
                        } else {
                            // With a null or empty result the page rolls back by one, but never
                            // below 1.
                            if (getPage() == 1L) {
                                setPage(1)
                            } else {
                                setPage(getPage() - 1)
                            }
                        }
                        // Reset whether or not rows arrived, so the footer can be tapped again.
                        tvMore.text = "加载更多"
                        setLoading(false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the download bar only when onViewCreated would have shown it.
        if (getDownloadText().isNotEmpty()) {
            setDownload(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same codes as refreshList: 4 for stored rows, 3 for none.
        mViewModel.eventCount.value = if (getItems().isNotEmpty()) 4 else 3
        if (binding?.hasPendingBindings() != true) {
            binding?.setViewModel(mViewModel)
        }
        // A list that shows with a network loads its page (refresh state 1); without one it offers the reload.
        onNetworkCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshViewModel = BaseFragmentEx.getRefreshViewModel()
        // Pull-to-refresh sets the page back to 1 unless paging has been stopped at 0.
        refreshViewModel.setRefreshAction {
            if (getPage() != 0L) {
                setPage(1)
            }
        }
        refreshViewModel.bindRefresh(
            this, refreshLayout, mViewModel.eventCount, ivLoading, tvLoading
        )
        // The swipe setting goes through loadingFlag, and a null value disables the refresh
        // layout.
        mViewModel.loadingFlag.value = getSwipeEnabled()
        refreshLayout.isEnabled = mViewModel.loadingFlag.value ?: false
        mViewModel.title.value = getDownloadText()
        mViewModel.expandableFlag.value = isEnabled()
        mViewModel.visibleFlag.value = getHeaderVisible()
        if (getDownloadText().isNotEmpty()) {
            setDownload(true, getDownloadText())
        }
        // The search field is wired only when the header is visible.
        mViewModel.visibleFlag.value?.let { visibility ->
            if (visibility) {
                val editUtils = EditUtils(etSearch)
                editUtils.callBack = object : ResultCallback {
                    override fun onResult(o: Any?) {
                    }

                    // EditUtils reports an emptied field with the onResult that carries no text.
                    override fun onResult() {
                        // Clearing the search drops back to page 1 and rebinds the stored items,
                        // which the search never replaced.
                        setPage(1)
                        this@FragmentRecyclerViewNew.refreshList((getItems().toMutableList()) as List<Any?>)
                    }
                }
                editUtils.setupEditor(object : ResultCallback {
                    override fun onResult(o: Any?) {
                        if (o is String) {
                            // Posts 5 before searching. Results are bound directly without
                            // setItems, and a null result binds an empty list, so 3 is posted.
                            BaseFragmentEx.getRefreshViewModel().stateLiveData.postValue(5)
                            searchData(o) { items ->
                                refreshList(items?.toMutableList() ?: mutableListOf())
                            }
                        }
                    }

                    override fun onCleared(o: Any?) {

                    }
                })
            }
        }
        rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This cast requires a LinearLayoutManager on rcv; any other layout manager
                    // throws here.
                    val firstPosition =
                        (rcv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Pull-to-refresh comes back only at position 0, and also only when the list
                    // can still scroll down and getSwipeEnabled() is true.
                    if (firstPosition == 0) {
                        // 处于最顶端时，允许用户进行滑动刷新操作
                        if (rcv.canScrollVertically(1) && getSwipeEnabled()) {
                            refreshLayout.isEnabled = true
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll turns off pull-to-refresh. It is turned back on only when scrolling
                // stops at position 0. A layout pass reports (0, 0), which is no scroll.
                if (dx != 0 || dy != 0) refreshLayout.isEnabled = false
            }
        })
    }
}
