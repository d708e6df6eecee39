/*
 * Holds the state of a list screen and connects each bound row to the callbacks a host registers.
 * A host calls bindItems with a page of data. That stores the page and gives every item an
 * ItemChangeCallback that reports back to the ItemAdapter by index. It also publishes a
 * ViewCallback through bindCallback, whose onViewEvent data-binds one row view to its item. A
 * CustomFrameLayout row also gets an ItemViewCallback and is tracked in expandedViews.
 * ItemViewCallback forwards expand, drag, tag and swipe events to the ItemListener from
 * setItemListener, and events that arrive while that listener is null are dropped.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import app.image2.ImageHelper
import app.image2.ResultCallback
import app.view.ViewCallback

import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout
import cn.cd.gfdz.smartconstruction.BaseApplication

import callback.FrameCallBack

import listener.CancelListener
import adapter.ItemAdapter
import adapter.ItemList
import adapter.ItemListener
import cn.cd.gfdz.smartconstruction.BR

class RecyclerViewModel(savedStateHandle: SavedStateHandle? = null) : BaseViewModelImpl(savedStateHandle) {
    /**
     * Shows the shape_pic_holder drawable for a null or empty path, and otherwise uses it as both
     * the Glide placeholder and the error image.
     */
    object ImageLoader : ImageHelper {

        @JvmStatic
        fun loadImage(
            iv: ImageView,
            path: String?
        ) {
            // Any exception thrown while loading is caught and ignored.
            try {
                val placeholder = getDrawableOrNull(
                    cn.cd.gfdz.smartconstruction.R.drawable.shape_pic_holder,
                    iv.context
                )

                if (path.isNullOrEmpty()) {
                    iv.setImageDrawable(placeholder)
                    return
                }
                val opts = RequestOptions().apply {
                    error(placeholder)
                    placeholder(placeholder)
                    diskCacheStrategy(DiskCacheStrategy.ALL)
                }
                // The request goes through the application context, so Glide ties it to the
                // application lifecycle and not to the screen holding the view.
                Glide.with(BaseApplication.getInstance())
                    .load(path)
                    .apply(opts)
                    .into(iv)
            }catch ( e: Exception){

            }
         }
    }
    /**
     * Each listener stays null until its setter runs, and the handler that uses it does nothing
     * while it is null.
     */
    private var cancelListener: CancelListener? = null
    private var confirmListener: ItemList? = null
    /**
     * Keeps the first non-null ItemAdapter passed to bindItems, and later adapters do not replace
     * it.
     */
    private var clickCallback: ItemAdapter? = null

    private var itemListener: ItemListener? = null

    fun getItemListener(): ItemListener? {
        return itemListener
    }

    /**
     * Gets a new ViewCallback on every bindItems call.
     */
    val bindCallback = MutableLiveData<ViewCallback>()

    val pageIndex: MutableLiveData<Int> = MutableLiveData(0)

    val items: MutableLiveData<List<Any>> = MutableLiveData(mutableListOf())

    /**
     * A value of 0 means nothing is chosen yet, because bindItems only overwrites it while it is
     * still 0.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)

    val visibleFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    val expandableFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    val title: MutableLiveData<String> = MutableLiveData("")

    // The list layout (layout_rcv_new) binds the pull-to-refresh state and the count shown above the list.
    val refreshingFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Has no initial value, so observers receive nothing until it is set.
     */
    val newTotal: MutableLiveData<Int> = MutableLiveData()

    private val errorMessage: MutableLiveData<String> = MutableLiveData()

    val tipMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Expandable rows bound since the last bindItems call. The set is cleared on each bind,
     * refilled as rows are bound, and searched to find other expanded rows.
     */
    val expandedViews = mutableSetOf<CustomFrameLayout>()


    /**
     * One is made for each bound expandable row and carries that row's item, so layout events
     * reach the ItemListener together with their item.
     */
    class ItemViewCallback(

        private val viewModel: RecyclerViewModel, private val itemData: Any

    ) : FrameCallBack {

        override fun onExpandChanged(view: View, expanded: Boolean) {
            try {

                viewModel.getItemListener()?.onFocusChange(view, expanded)
            } catch (e: Exception) {

            }
        }

        override fun onDragStart(view: View) {
            try {
                // When a drag starts, the first other tracked row whose expand flag is set gets
                // scrollToState. If the dragged view is not tracked, currentIndex is -1 and any
                // expanded row qualifies.
                val currentIndex = viewModel.expandedViews.indexOf(view)

                viewModel.expandedViews.find { it ->
                    viewModel.expandedViews.indexOf(it) != currentIndex && it.expand
                }?.let {


                    it.scrollToState()
                }
            } catch (e: Exception) {

            }
        }

        override fun onExpand(view: CustomFrameLayout) {
            // The logged index is -1 when the view is not in expandedViews.
            viewModel.logE("onItemClick_${viewModel.expandedViews.indexOf(view)}")
            viewModel.getItemListener()?.onItemClick(itemData)
        }

        override fun onTagClick(
            view: View,

            tag: String
        ) {

            viewModel.getItemListener()?.onChildClick(itemData, tag, view)
        }

        override fun onSwipeClick(view: View) {
            // A swipe click is reported as onItemLongClick.
            viewModel.getItemListener()?.onItemLongClick(itemData, view)
        }
    }

    fun onCancelClick(view: View) {
        cancelListener?.onCancel()
    }


    fun onConfirmClick(view: View) {
        confirmListener?.onConfirm()
    }

    fun <T : ViewDataBinding> bindItems(

        page: Int,

        data: List<Any>,

        selectedInt: Int?,

        lifecycleOwner: LifecycleOwner?,

        itemAdapter: ItemAdapter?

    ) {


        if (clickCallback == null) {

            clickCallback = itemAdapter
        }


        // Example: passing selectedInt 3 sets the selection to 3, and a later call with 5 leaves 3
        // in place because the value is no longer 0.
        if (selectedInt != null && selectedIndex.value == 0) {


            selectedIndex.value = selectedInt
        }


        pageIndex.value = page


        items.value = data


        // Rows from the previous page that are still expanded get scrollToState before the set is
        // cleared.
        expandedViews.filter { it.expand }.forEach { it.scrollToState() }

        expandedViews.clear()


        // Every item must be a BaseViewModelImpl, or the cast throws to the caller because it sits
        // outside any try. The index given is the item's position in data.
        items.value?.forEachIndexed { index, item ->


            (item as BaseViewModelImpl).setItemCallback(
                ItemChangeCallback(
                    itemAdapter, index, item
                )
            )
        }


        bindCallback.value = (object : ViewCallback {

            override fun onViewEvent(view: View, item: Any) {
                try {

                    // The branch below compares exact class names, so a subclass of
                    // CustomFrameLayout takes the plain binding path.
                    val viewBinding: ViewDataBinding?
                    // 如果是可展开组件，特殊处理
                    if (view.javaClass.name == CustomFrameLayout::class.java.name) {

                        (view as CustomFrameLayout).let { expandLayout ->

                            if (expandLayout.expandParentStatus) {

                                // A row whose parent reports expanded status has its child toggled
                                // and its arrow set to icon_arrow_down before the new item is
                                // attached.
                                expandLayout.toggleExpandChild()
                                view.findViewById<ImageView>(cn.cd.gfdz.smartconstruction.R.id.iv_arrow)?.setImageResource(cn.cd.gfdz.smartconstruction.R.mipmap.icon_arrow_down)
                            }


                            // Each bind gives the layout a callback for the item it now shows.
                            expandLayout.callBack = ItemViewCallback(

                                viewModel = this@RecyclerViewModel, itemData = item

                            )

                            // A view rebound to a different item stays tracked only once.
                            if (!expandedViews.contains(expandLayout)) {

                                expandedViews += expandLayout
                            }
                        }


                        // The lifecycle owner is set only when one was given, and only then can
                        // LiveData inside the item update the row.
                        viewBinding = DataBindingUtil.bind<ViewDataBinding>(view)

                        // 42: generated BR id of the bound item variable
                        viewBinding?.setVariable(BR.viewModel, item)

                        lifecycleOwner?.let {

                            viewBinding?.setLifecycleOwner(it)
                        }
                    } else {

                        // Non-expandable rows get the same binding without a callback or tracking.
                        viewBinding = DataBindingUtil.bind<ViewDataBinding>(view)

                        viewBinding?.setVariable(BR.viewModel, item)

                        lifecycleOwner?.let {

                            viewBinding?.setLifecycleOwner(it)
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })


        // 处理已展开项
        if (expandedViews.isNotEmpty()) {

            // Calls scrollToState on every tracked row that is expanded; find only checks whether
            // any such row exists.
            expandedViews.find { it.expand }?.let {

                expandedViews.filter { it.expand }.forEach { it ->

                    it.scrollToState()
                }
            }
        }
    }

    /**
     * Reports events for the item at index back to the adapter: onSuccess becomes onItemClick and
     * onResult becomes onItemChanged.
     */
    class ItemChangeCallback(

        private val itemAdapter: ItemAdapter?,

        private val index: Int,

        private val item: Any

    ) : ResultCallback {


        override fun onSuccess(value: Any?) {

            itemAdapter?.onItemClick(index, item)
        }


        override fun onResult(value: Any?) {


            // Example: onResult(true) calls onItemChanged(index, item, true). Any other value,
            // null included, uses the two-argument form.
            if (value is Boolean) {

                itemAdapter?.onItemChanged(index, item, value)
            } else {

                itemAdapter?.onItemChanged(index, item)
            }
        }
    }

    fun setCancelListener(cancelListener: CancelListener?) {

        this.cancelListener = cancelListener
    }


    fun setConfirmListener(confirmListener: ItemList?) {

        this.confirmListener = confirmListener
    }

    fun setItemListener(itemListener: ItemListener?) {

        this.itemListener = itemListener
    }

}
