/*
 * Creates or edits an LED display entry held in the view model's ledDetail. onInitView copies any
 * passed LedDetailBean into ledDetail, fills the width, height and show-type text fields, and adds
 * callbacks that write edited width and height back. When autoMode is true, onClick opens a paged
 * device-model list: getShowTypes loads a page into dicts, and showDictPop shows it. onSubmitClick
 * checks ledDetail and sends it through httpViewModel.updateLed, passing the id only when it
 * exists.
 */
package cn.cd.gfdz.smartconstruction.manage.managedevice.ui

import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import butterknife.OnClick
import adapter.ItemList
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.BaseFragmentEx
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.LedDetailBean
import app.databinding.LedBinding
import java.math.BigDecimal
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.popup.ItemSelectListener

class FragmentManageLed2: BaseFragmentEx() {
    var popupWindow:PopupWindow? = null
    lateinit var mViewModel: BaseViewModelImpl
    /**
     * Next dictionary page for getShowTypes to request; each device-model click sets it back to 1,
     * and it moves on only when a page returns items.
     */
    var pageIndex = 1L
    /**
     * Gates onClick; it starts false for an existing entry until the title's right button is
     * tapped, and true for a new entry.
     */
    var autoMode = ObservableField<Boolean>(false)
        private set
    var showTypeText = ObservableField<String>("")
        private set
    var widthText = ObservableField<String>("")
        private set
    var heightText = ObservableField<String>("")
        private set
    /**
     * Runs on every assignment to dicts, even of an equal array, so each loaded page dismisses and
     * clears popupWindow before showDictPop decides what to show.
     */
    private class LedDictsProperty(initialValue: Array<BaseViewModelImpl>,val led: FragmentManageLed2): ObservableProperty<Array<BaseViewModelImpl>>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: Array<BaseViewModelImpl>, newValue: Array<BaseViewModelImpl>) {
            try {
                led.popupWindow?.dismiss()
                led.popupWindow = null
            }catch (e: java.lang.Exception){
                // failures while dismissing are ignored
            }
        }
    }
    var dicts:Array<BaseViewModelImpl> by LedDictsProperty(emptyArray(), this)
    override fun getLayoutId() = R.layout.layout_led
    /**
     * Inflated once from rootView on first access, with this fragment bound as the layout's LED
     * fragment.
     */
    override val binding: LedBinding by lazy(LazyThreadSafetyMode.NONE) {
        LedBinding.inflate(rootView).apply {
            setLedFragment(this@FragmentManageLed2)
        }
    }
    /**
     * Tapping the right title button clears its text and switches on editing.
     */
    override fun onTitleSideClick(isTitleRightButton: Boolean) {
        super.onTitleSideClick(isTitleRightButton)
        if (isTitleRightButton) {
            setTitleSide(true, null)
            autoMode.set(true)
        }
    }
    override fun onInitView() {
        super.onInitView()
        mViewModel = BaseViewModelImpl().getViewModel<BaseViewModelImpl>(this,this, binding)
        binding.setLedFragment(this)
        setTitle(this.getString(R.string.led))
        val ledDetail = getNavValue<LedDetailBean>("led")
        if (ledDetail != null){
            // The gson round trip builds a new LedDetailBean, so later edits to ledDetail do not
            // change the object read from the navigation value.
            mViewModel.ledDetail.value = gson.fromJson(gson.toJson(ledDetail), LedDetailBean::class.java)
            binding.setViewModel(mViewModel)
            autoMode.set(false)
            if (mViewModel.ledDetail.value?.width != null){
                widthText.set("${mViewModel.ledDetail.value?.width}")
            }
            if (mViewModel.ledDetail.value?.height != null){
                heightText.set("${mViewModel.ledDetail.value?.height}")
            }
            // showType 2 shows the manual label; any other value, null included, shows the
            // automatic label.
            showTypeText.set(if (mViewModel.ledDetail.value?.showType in listOf(2)) "手动" else "自动")
        }else{
            autoMode.set(true)
        }
        // The right title button gets the modify text only when an existing entry was passed in.
        setTitleSide(true, if (ledDetail == null) null else this.getString(R.string.modify))
        removeNavValue("led")
        rootView.findViewById<Button>(R.id.btn_led_sure).setOnClickListener {
            onSubmitClick(it)
        }
        widthText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mViewModel.ledDetail.postValue(mViewModel.ledDetail.value?.apply {
                    // Empty text stores null; otherwise BigDecimal parses it and toInt drops the
                    // fraction, so "12.7" gives 12, and non-numeric text throws
                    // NumberFormatException.
                    width = if (widthText.get().isNullOrEmpty()) null else BigDecimal(widthText.get()).toInt()
                })
            }
        })
        heightText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mViewModel.ledDetail.postValue(mViewModel.ledDetail.value?.apply {
                    height = if(heightText.get().isNullOrEmpty()) null else BigDecimal(heightText.get()).toInt()
                })
            }
        })
        // For a new entry, showType defaults to 2 and the text to manual. If the view model holds
        // no detail, null is posted.
        if (ledDetail == null) {
            mViewModel.ledDetail.postValue(mViewModel.ledDetail.value?.apply {
                showType = 2
            })
            showTypeText.set("手动")
        }
    }
    @OnClick
    fun onClick(view: View){
        // Clicks are ignored unless editing is on; only the device-model field is handled.
        if (autoMode.get() == true) {
            setSoftInputVisible(view, false)
            when (view.id) {
                R.id.et_device_model -> {
                    pageIndex = 1L
                    // The first callback marks the dict whose name equals the current deviceModel,
                    // unless showTypeText is empty; the second stores the chosen name as
                    // deviceModel and ignores the id.
                    showDictPop(view, {d->
                        if (showTypeText.get().isNullOrEmpty()) return@showDictPop
                        dicts.find { it.searchText.value == mViewModel.ledDetail.value?.deviceModel }?.loadingFlag?.value = true
                    }, {id, hint->
                        mViewModel.ledDetail.postValue(mViewModel.ledDetail.value?.apply {
                            deviceModel = hint
                        })
                    })
                }
            }
        }
    }
    private fun onSubmitClick(v: View){
        val ledDetail = mViewModel.ledDetail.value
        // Every starred field must be non-null before any other check runs.
        if (ledDetail?.deviceUniqueCode == null || ledDetail.deviceName == null || ledDetail.deviceModel == null || ledDetail.showType == null || ledDetail.width == null|| ledDetail.height == null || ledDetail.content == null){
            showSnackError("请完善带*的信息", 2000)
            return
        }
        // A missing width counts as 0; for example, width 2049 is rejected, while 2048 passes.
        // Height has its own limit of 265.
        if ((ledDetail.width ?: 0) > 2048){
            showSnackError("宽度不得大于2048", 2000)
            return
        }
        if ((ledDetail.height ?: 0) > 265){
            showSnackError("高度不得大于265", 2000)
            return
        }
        // Picks the first of code, name and model for which containsPattern matches the listed
        // ASCII or full-width punctuation, or a newline, carriage return or tab.
        val doNotUseSpecialCharacters = arrayOf(ledDetail.deviceUniqueCode!!, ledDetail.deviceName!!, ledDetail.deviceModel!!).firstOrNull {
            it.containsPattern("[`~!@#\$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t")
        }
        if (doNotUseSpecialCharacters != null) {
            showSnackError("不得使用特殊字符", 2000)
            return
        }
        if (ledDetail.showType == null){
            showSnackError("未选择更新模式", 2000)
            return
        }
        // A present id means an update; the id is passed as the last argument only in that case,
        // otherwise null.
        val update = ledDetail.id != null
        showWaitPopup(true, 10000L)
        httpViewModel.updateLed(
            ledDetail.deviceName!!,
            ledDetail.showType!!,
            ledDetail.deviceModel!!,
            ledDetail.deviceUniqueCode!!,
            ledDetail.content!!,
            ledDetail.width!!,
            ledDetail.height!!,
            {
                scheduleDismissWaitPopup()
                // A null result counts as failure, the same as false.
                val isSuccess = it == true
                val operate = if (update) "修改" else "新增"
                if (isSuccess){
                    showSnackNormal(operate+"成功", 2000)
                    backToFragment()
                }else{
                    showSnackError(operate+"失败", 2000)
                }
            },
            if (update) ledDetail.id else null
        )
    }
    private fun getShowTypes(c: (Array<BaseViewModelImpl>?)->Unit){
        httpViewModel.queryLedDictList(pageIndex, {d->
            val array = run {
                // One view model per returned dict: hintText holds dictDataId as text and
                // searchText holds dictDataName; a null list gives an empty array.
                Array(d?.size ?: 0) {
                    BaseViewModelImpl()
                }.apply {
                    d?.forEachIndexed { index, dictBean ->
                        this[index].hintText.value = "${dictBean.dictDataId}"
                        this[index].searchText.value = "${dictBean.dictDataName}"
                    }
                }
            }
            // Page 1 replaces the list and later pages append to it; for example, 10 held items
            // plus a second page of 10 make 20.
            dicts = if (pageIndex != 1L) {
                dicts + array
            }else array
            // After an empty page, pageIndex stays where it is, so "load more" asks for the same
            // page again.
            if (!d.isNullOrEmpty()) {
                pageIndex++
            }
            c.invoke(dicts)
        })
    }
    private fun showDictPop(v: View, l: (Array<BaseViewModelImpl>) -> Unit, p: (Long,String) -> Unit){
        getShowTypes { models->
            if (models == null) return@getShowTypes
            l(models)
            // If the list is already open, this load closes it instead of opening another.
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow?.dismiss()
                return@getShowTypes
            }
            popupWindow =
                popUtil.showListPopup(
                    R.layout.item_project, v, models.toList(), object :
                        ItemSelectListener {
                        override fun onItemSelected(position: Int) {
                            val dict = models[position]
                            dicts.find { it.loadingFlag.value == true }?.loadingFlag?.value = false
                            // loadingFlag marks the selected dict; the one marked before is
                            // cleared first.
                            dicts[position].loadingFlag.value = true
                            popupWindow = null
                            // hintText is parsed back into the Long dictionary id; a non-numeric
                            // value would throw here.
                            p(BigDecimal(dict.hintText.value).toLong(), dict.searchText.value!!)
                        }

                        override fun onSearch(search: String) {
                        }
                    }, false, "加载更多", object : ItemList{
                        override fun onConfirm() {
                            // "Load more" reruns the whole load with the same callbacks, using the
                            // pageIndex left by the previous page.
                            showDictPop(v, l, p)
                        }
                    })
        }
    }
}
