/*
 * Builds, wires and shows the app's popup windows: two calendar pickers, a year and month wheel
 * picker, a spinning loading icon, a simple popup, text dialogs and a searchable list. Each show
 * method inflates a layout, wraps its root in a small BasePopupWindow subclass and attaches a view
 * model. It then registers one of the nested listener classes and returns the window, which may be
 * unshown in some cases. The listeners carry view events back to the caller, either as padded
 * "year-month-day" or "year-month" text written to an ObservableField and a ResultCallback, or as
 * an index or search text sent to an ItemSelectListener. Several short methods only forward to
 * these builders under other names.
 */
package app.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

import app.databinding.CalendarPopupBinding
import app.databinding.DatePickerBinding
import app.databinding.PopFaceSucBinding
import app.databinding.PopSavePicBindingBase
import app.databinding.PopStyleBinding
import app.databinding.PopStyleBinding2
import app.databinding.PopStyleBinding3

import app.image2.BasePopupWindow
import app.image2.ImageHelper
import app.image2.OnShowCallback
import app.image2.ResultCallback

import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.util.EditUtils
import cn.cd.gfdz.mylibrary.view.customview.CustomRecyclerView
import cn.cd.gfdz.mylibrary.view.customview.WheelPicker
import cn.cd.gfdz.smartconstruction.BaseApplication
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.calendar.viewmodel.CalendarViewModel
import cn.cd.gfdz.smartconstruction.general.viewmodel.RecyclerViewModel
import cn.cd.gfdz.smartconstruction.util.PopViewModel

import calendar.DateChangeCallback

import adapter.ItemAdapter
import adapter.ItemList

/**
 * Declares no properties of its own, so every call builds a fresh window, binding and listener
 * set, and nothing is shared between popups.
 */
class PopupHelper:ImageHelper {
    /**
     * Calendar popup anchored below parent; when dropDown is false the window is built and
     * returned but showing it is left to the caller.
     */
    fun showCalendarPopup(
            parent:View,
            viewModelOwner: ViewModelStoreOwner,
            lifecycle: LifecycleOwner,
            callback: ResultCallback? = null,
            dropDown:Boolean=true,
            time:List<Int> = listOf(CalendarUtil().currentYear, CalendarUtil().currentMonth, CalendarUtil().currentDate),
            field:ObservableField<String>? = null
    ): PopupWindow {
        // Writes the starting date into field before any selection, padding one-digit parts: time
        // [Y, 3, 7] becomes "Y-03-07". A list shorter than three throws on indexing, the exception
        // is swallowed, and field keeps its old value.
        try {
            val year = time[0].toString()
            var month = time[1].toString()
            var date = time[2].toString()
            if (month.length==1)  month =  "0$month"
            if (date.length==1) date =  "0$date"
            field?.set("$year-$month-$date")
        }catch (e:Exception){

        }

        val binding = CalendarPopupBinding.bind(View.inflate(parent.context, R.layout.pop_style_4, null))
        val viewModel = CalendarViewModel().getViewModel(
                viewModelOwner  ,
                lifecycle, binding, CalendarViewModel::class.java
        )
        // reset runs before setupCalendar, so any state held by the owner-scoped view model from
        // an earlier popup is cleared before the new month is laid out.
        viewModel.reset()
        val popupWindow = DatePopupWindow(binding.root)
        popupWindow.apply {
            // Outside touches neither dismiss the window nor pass focus to it, so the calendar
            // closes only through its own callbacks or the caller.
            outSide = false
            isOutsideTouchable = false
            isFocusable = false
        }
        // The day grid sits in the included layout, so the lookup goes through R.id.include first.
        val crvCalendar = binding.root.findViewById<View>(R.id.include).findViewById<CustomRecyclerView>(R.id.crv)
        viewModel.setItemCallback(CalendarSelectCallback(viewModel, field, callback))
        // Only two or three entries are accepted; any other size falls back to today. With two
        // entries the day argument becomes null, so [Y, 3] sets up the month without a preselected
        // day.
        val dates = if (time.size>3||time.size<2) listOf(CalendarUtil().currentYear, CalendarUtil().currentMonth, CalendarUtil().currentDate) else time
        viewModel.setupCalendar(dates[0], dates[1], if (dates.size==3) dates[2] else null,lifecycle, crvCalendar)
        // Page or date changes go through DateChangeListener, which updates both the callback and
        // field, while taps on day cells go through CalendarSelectCallback.
        viewModel.listener = DateChangeListener(callback,field)
        binding.setVariable(BR.viewModel, viewModel)
        if (dropDown) popupWindow.showAsDropDown(parent)
        return popupWindow
    }

    /**
     * Same setup as showCalendarPopup, but centred on parent's window. It is always shown, a
     * selection also sends the text to the callback, and date changes update only field.
     */
    fun showCalendarPopupAtCenter(
            parent:View,
            viewModelOwner: ViewModelStoreOwner,
            lifecycle: LifecycleOwner,
            callback: ResultCallback?,
            time:List<Int>,
            field:ObservableField<String>?
    ): PopupWindow {
        try {
            val year = time[0].toString()
            var month = time[1].toString()
            var date = time[2].toString()
            if (month.length==1)  month =  "0$month"
            if (date.length==1) date =  "0$date"
            field?.set("$year-$month-$date")
        }catch (e:Exception){

        }

        // Inflated with the application instance as context rather than parent's context.
        val binding = CalendarPopupBinding.bind(View.inflate(BaseApplication.getInstance(), R.layout.pop_style_4, null))
        val viewModel = CalendarViewModel().getViewModel(
                viewModelOwner  ,
                lifecycle, binding, CalendarViewModel::class.java
        )
        viewModel.reset()
        val popupWindow = CalendarPopupWindow(binding.root)
        popupWindow.apply {
            outSide = false
            isOutsideTouchable = false
            isFocusable = false
        }
        val crvCalendar = binding.root.findViewById<View>(R.id.include).findViewById<CustomRecyclerView>(R.id.crv)
        // The value callback forwards field's text on selection, unlike the plain
        // CalendarSelectCallback.
        viewModel.setItemCallback(CalendarSelectValueCallback(viewModel, field, callback))
        val dates = if (time.size>3||time.size<2) listOf(CalendarUtil().currentYear, CalendarUtil().currentMonth, CalendarUtil().currentDate) else time
        viewModel.setupCalendar(dates[0], dates[1], if (dates.size==3) dates[2] else null,lifecycle, crvCalendar)
        viewModel.listener = SimpleDateChangeListener(field)
        popupWindow.showAtLocation(parent ,Gravity.CENTER,0,0)
        return popupWindow
    }

    /**
     * DatePopupWindow and CalendarPopupWindow add nothing to BasePopupWindow; they only give each
     * builder its own type.
     */
    class DatePopupWindow(view: View):BasePopupWindow(view)
    class CalendarPopupWindow(view: View):BasePopupWindow(view)
    class DateChangeListener(
            private val callback: ResultCallback?,
            private val field: ObservableField<String>?
            ):
            DateChangeCallback {
        /**
         * Pads month and day to two digits and sends the same text to both targets: month 4, day
         * 12 gives "Y-04-12". onScrollStop is a no-op.
         */
        override fun onDateChanged(index:Int, year: Int, month: Int, date: Int) {
            callback?.onResult("$year-${if (month.toString().length == 1) "0$month" else month}-${if (date.toString().length == 1) "0$date" else date}")
            field?.set("$year-${if (month.toString().length == 1) "0$month" else month}-${if (date.toString().length == 1) "0$date" else date}")
        }

        override fun onScrollStop() {

        }

    }
    class SimpleDateChangeListener(private val field: ObservableField<String>?):DateChangeCallback{
        /**
         * Same padded text as DateChangeListener, written to field only.
         */
        override fun onDateChanged(index: Int, year: Int, month: Int, date: Int) {
            field?.set("$year-${if (month.toString().length == 1) "0$month" else month}-${if (date.toString().length == 1) "0$date" else date}")
        }

        override fun onScrollStop() {
        }

    }
    class CalendarSelectCallback(
            private val viewModel: CalendarViewModel,
            private val field: ObservableField<String>?,
            private val callback: ResultCallback?
    ):ResultCallback{
        /**
         * If no calendar item is checked, the selection was cleared, so field is reset to null.
         * The caller is then always told through the no-argument onResult.
         */
        override fun onResult(data: Any?) {
            if (viewModel.items.value?.firstOrNull { it.checked.get() == true } == null) field?.set(null)
            callback?.onResult()
        }

        override fun onCleared(data: Any?) {
        }

    }
    class CalendarSelectValueCallback(
            private val viewModel: CalendarViewModel,
            private val field: ObservableField<String>?,
            private val callback: ResultCallback?
    ):ResultCallback{
        /**
         * With a checked item, field's current text is sent first. The no-argument onResult
         * follows in every case, so a selection gives the callback two calls.
         */
        override fun onResult(data: Any?) {
            if (viewModel.items.value?.firstOrNull { it.checked.get() == true } == null) field?.set(null) else
                callback?.onResult(field?.get().toString())
            callback?.onResult()
        }

        override fun onCleared(data: Any?) {
        }

    }
    /**
     * Year and month wheel picker shown below parent. map's keys are year labels ending in 年 and
     * each value's keys are month labels ending in 月. selectedDate, when non-empty, needs a year
     * at [0] and a month at [1] without those suffixes. Returns null, without showing, when the
     * layout has no viewModel variable.
     */
    fun showWheelDatePicker(
            map: Map<String, Map<String, List<String>>>?,
            parent: View,
            callBack: ((Pair<Boolean, String>) -> Unit),
            selectedDate: Array<String>?
    ): PopupWindow? {
        val binding = DatePickerBinding.inflate(
                View.inflate(
                        parent.context, R.layout.pop_style_date_picker, null
                )
        )
        val view = binding.root
        val popupWindow = WheelPopupWindow(view)
        popupWindow.outSide = false
        // loadingFlag is set true here and becomes the Boolean half of every pair the wheel
        // listeners send to callBack.
        val viewModel = PopViewModel(popupWindow)
        viewModel.loadingFlag.value = true
        val wpDialogYear = binding.root.findViewById<WheelPicker>(R.id.wp_year)
        val wpDialogMonth = binding.root.findViewById<WheelPicker>(R.id.wp_month)
        // The year wheel's max is the number of years, while the month wheel below gets half the
        // month count as max.
        wpDialogYear.max = map?.keys?.size ?: 0
        val yearList = map?.keys?.toList()
        wpDialogYear.dataList = yearList
        if (selectedDate?.isEmpty()==false){
            // The selected year is found by appending 年 to match the key labels, so "Y" selects
            // the key "Y年".
            map?.keys?.toList()?.let { wpDialogYear.currentIndex = it.indexOf(selectedDate[0] + "年") }
        }else{
            wpDialogYear.currentIndex = 0
        }
        wpDialogYear.onScrollChangedListener = YearWheelListener(map, wpDialogMonth, callBack, viewModel)
        val firstYear = yearList?.firstOrNull()
        // Months start from the first year's list, whatever year is selected. They are replaced
        // below when selectedDate names a year.
        val monthList = if (map==null||firstYear==null) null else map[firstYear]?.keys?.toList()
        // Twelve month keys give max 6, an empty or missing list gives 0.
        wpDialogMonth.max = if (monthList.isNullOrEmpty()) 0 else monthList.size / 2
        wpDialogMonth.dataList = monthList
        if (selectedDate?.isEmpty()==false) {
            if (map != null) {
                val year = map.keys.toList()
                val index = year.indexOf(selectedDate[0] + "年")
                val key = map.keys.toList().getOrNull(index)
                // Looks up the selected year's month map by index again, so the month wheel shows
                // that year's months and the 月-suffixed selected month.
                val months = key?.let { map[it] }?.keys?.toList()
                if (months != null) {
                    wpDialogMonth.max = if (months.isNotEmpty()) months.size / 2 else 0
                    wpDialogMonth.dataList = months
                    wpDialogMonth.currentIndex = months.indexOf(selectedDate[1] + "月")
                }
            }
        }else{
            wpDialogMonth.currentIndex = 0
        }
        wpDialogMonth.onScrollChangedListener = MonthWheelListener(map, wpDialogYear, callBack, viewModel)
        // setVariable returns false when the layout declares no viewModel variable; the popup is
        // then dropped unshown.
        if (binding.setVariable(BR.viewModel, viewModel)) {
            popupWindow.showAsDropDown(parent)
        } else {
            return null
        }
        return popupWindow
    }
    class WheelPopupWindow(view: View):BasePopupWindow(view)
    /**
     * Reacts to the year wheel: it rebuilds the month wheel for the new year, then reports the
     * pair.
     */
    class YearWheelListener(
            private val map: Map<String, Map<String, List<String>>>?,
            private val wpDialogMonth: WheelPicker,
            private val callback: ((Pair<Boolean, String>) -> Unit),
            private val viewModel: PopViewModel
    ):WheelPicker.OnScrollChangedListener{
        override fun onScrollStart(index: Int, offset: Int) {
        }

        override fun onScrollChanged(index: Int, offset: Int, fromUser: Boolean) {
            // index is the year wheel's new position. The month wheel keeps its current position
            // in the new list, and both suffixes are stripped, so "N年" and "3月" give "N-3".
            val yearValue = map?.keys?.toList()?.get(index)
            val months = if (yearValue==null||map==null) null else map[yearValue]?.keys?.toList()
            wpDialogMonth.max = if (months?.isNotEmpty()==true) months.size / 2 else 0
            wpDialogMonth.dataList = months
            val monthValue = months?.get(wpDialogMonth.curIndex)
            callback(Pair(viewModel.loadingFlag.value ?: false, "${yearValue?.replace("年", "")}-${monthValue?.replace("月" , "")}"))
        }
    }
    class MonthWheelListener(
            private val map: Map<String, Map<String, List<String>>>?,
            private val wpDialogYear: WheelPicker,
            private val callback: ((Pair<Boolean, String>) -> Unit),
            private val viewModel: PopViewModel
    ):WheelPicker.OnScrollChangedListener{
        override fun onScrollStart(index: Int, offset: Int) {
        }

        override fun onScrollChanged(index: Int, offset: Int, fromUser: Boolean) {
            // Reads the year from the year wheel's current position and the month from the
            // scrolled index, then sends the same stripped "year-month" text as the year listener.
            val yearValue = map?.keys?.toList()?.get(wpDialogYear.curIndex)
            val months = if (yearValue==null||map==null) null else map[yearValue]?.keys?.toList()
            val monthValue = months?.get(index)
            callback(Pair(viewModel.loadingFlag.value ?: false, "${yearValue?.replace("年", "")}-${monthValue?.replace("月" , "")}"))
        }
    }
    /**
     * Centred loading popup with a spinning icon; the optional content replaces the view model's
     * title. Returns null, unshown, when the binding rejects the view model.
     */
    fun showLoadingPopup(
            v: View?,
            content: String? = null,
            callback:PopDialogCallback? = null
    ): PopupWindow? {
        val context = v?.context
        val dataBinding = PopStyleBinding2.bind(View.inflate(context, R.layout.pop_style_2, null))
        val iconPopup = IconPopupWindow(dataBinding.root)
        iconPopup.outSide = true
        val viewModel = PopViewModel(iconPopup)
        viewModel.listener = callback
        viewModel.icon.value = viewModel.getDrawableOrNull(R.mipmap.icon_loading,context)
        if (content!=null) viewModel.title.value = content
        return if (dataBinding.setVariable(BR.viewModel,viewModel)){
            // The rotation is registered as the window's OnShowCallback before showAtLocation, so
            // it is in place when the window appears.
            iconPopup.listener = RotateIconAction(iconPopup)
            iconPopup.showAtLocation(v,Gravity.CENTER,0,0)
            iconPopup
        }else null
    }
    class RotateIconAction(private val iconPopup:IconPopupWindow):OnShowCallback{
        override fun onShow() {
            // The icon is found by its "popIcon" tag; a layout without that tag shows a still
            // popup.
            val imageView = iconPopup.root.findViewWithTag("popIcon") as ImageView?
            if (imageView != null) {
                // Turns a full circle about the view's own centre, pivot 0.5 on both axes. Each
                // turn lasts 2000 ms, repeats without end from 0° and runs at a constant speed.
                val rotateAnimation =
                        RotateAnimation( 0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.duration = 2000//设置动画持续时间
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.repeatMode = Animation.RESTART
                rotateAnimation.fillAfter = true//动画执行完后是否停留在执行完的状态
                val lin = LinearInterpolator()//设置插值器
                rotateAnimation.interpolator = lin
                imageView.startAnimation(rotateAnimation)
            }
        }
    }
    class IconPopupWindow(view: View):BasePopupWindow(view)

    /**
     * 简单Pop
     * @param parent View 父view
     */
    fun showSimplePopup(parent: View):PopupWindow{
        /**
         * Inflated straight from parent's context and always shown centred; the view model gets
         * the window, which is dismissed on outside touch.
         */
        val view = PopFaceSucBinding.inflate(LayoutInflater.from(parent.context))
        val popupWindow = SimplePopupWindow(view.root)
        popupWindow.outSide = true
        view.setModel(PopViewModel(popupWindow))
        popupWindow.showAtLocation(parent,Gravity.CENTER,0,0)
        return popupWindow
    }
    class SimplePopupWindow(view: View):BasePopupWindow(view)
    /**
     * Text dialog centred on v; a null v returns a plain, never-shown PopupWindow.
     */
    fun showImagePopup(
            title: String?,
            content: String?,
            buttonText: String?,
            cancelText: String?,
            v: View?,
            callback:PopDialogCallback? = null,
            cancelable: Boolean = true,
            saveBack: Boolean = false,
            autoDismiss: Boolean = true
    ): PopupWindow {
        if (v == null) return PopupWindow()
        val context = v.context
        /**
         * saveBack picks the save-picture layout instead of pop_style_1; both are bound through
         * the same viewModel variable.
         */
        val dataBinding: ViewDataBinding = if (saveBack) PopSavePicBindingBase.bind(View.inflate(context, R.layout.pop_style_save_pic, null)) else PopStyleBinding.inflate(View.inflate(context,R.layout.pop_style_1,null))
        val iconPopup = PicPopupWindow(dataBinding.root)
        iconPopup.outSide = true
        val viewModel = PopViewModel(iconPopup)
        viewModel.listener = callback
        /**
         * autoDismiss and listener are passed to the view model, which handles the button clicks.
         */
        viewModel.autoDismiss = autoDismiss
        /**
         * Each text replaces the layout's default only when it is non-empty, so null or "" keeps
         * the default label.
         */
        if (!title.isNullOrEmpty()) viewModel.title.value = title
        if (!content.isNullOrEmpty()) viewModel.content.value = content
        if (!buttonText.isNullOrEmpty()) viewModel.buttonText.value = buttonText
        if (!cancelText.isNullOrEmpty()) viewModel.cancelButtonText.value = cancelText

        dataBinding.setVariable(BR.viewModel,viewModel)
        /**
         * When cancelable is false the window is not shown here; only the view model's cancelable
         * flag is cleared, and showing is left to the caller.
         */
        if (cancelable) iconPopup.showAtLocation(v, Gravity.CENTER,0,0) else viewModel.cancelable.value = false
        return iconPopup
    }
    class PicPopupWindow(view: View):BasePopupWindow(view)

    /** The confirm dialog under its callers' names: title, message, confirm and cancel labels. */
    fun showConfirmDialog(title: String?, content: String?, confirmText: String?, cancelText: String?, v: View?, callback: PopDialogCallback?) =
            showImagePopup(title, content, confirmText, cancelText, v, callback)
    /**
     * Another name for the same dialog; anchorView is the view the dialog is centred on.
     */
    fun confirm(title: String?, message: String?, confirmText: String?, cancelText: String?, anchorView: View?, callback: PopDialogCallback?) =
            showImagePopup(title, message, confirmText, cancelText, anchorView, callback)
    /**
     * Both item and popup forms open the same list popup as showListPopup with its defaults.
     */
    fun showPicPopup(parent: View) = showSimplePopup(parent)
    fun showItemPopup(type: Int, parent: View, data: List<Any?>, listener: ItemSelectListener?) = showListPopup(type, parent, data, listener)
    fun showPopup(type: Int, parent: View, data: List<Any?>, listener: ItemSelectListener?) = showListPopup(type, parent, data, listener)
    /** The year-month wheels with the picked date as "year-month" text; blank picks nothing. */
    fun showDatePickerPopup(parent: View, map: Map<String, Map<String, List<String>>>?, selectedDate: String?, callBack: (Pair<Boolean, String>) -> Unit) =
            showWheelDatePicker(map, parent, callBack, selectedDate?.takeIf { it.isNotBlank() }?.split("-")?.toTypedArray())
    /**
     * List popup below parent with a search field. It is as wide as parent, as tall as its
     * content, and focusable so the search field can take keyboard input.
     */
    fun showListPopup(
            type:Int,
            parent: View,
            data:List<Any?>,
            listener:ItemSelectListener? = null,
            visible:Boolean = true,
            tip:String?=null,
            confirmListener: ItemList?=null
    ):PopupWindow{
        val dataBinding = PopStyleBinding3.bind(View.inflate(parent.context, R.layout.pop_style_3, null))
        val listPopupWindow = ListPopupWindow(dataBinding.root)
        listPopupWindow.outSide = true
        listPopupWindow.height = WRAP_CONTENT
        listPopupWindow.isFocusable = true
        listPopupWindow.width = parent.width
        val listViewModel = RecyclerViewModel()
        // confirmListener is attached only together with a tip, so a null tip leaves it unused.
        tip?.let { listViewModel.tipMessage.value = it;listViewModel.setConfirmListener(confirmListener) }
        listViewModel.visibleFlag.value = visible
        /**
         * filterNotNull copies the data, so later changes to the caller's list do not reach the
         * bound items.
         */
        listViewModel.bindItems<ViewDataBinding>(type, data.filterNotNull(), null, null, ListItemListener(listener,listPopupWindow))
        // The search field is inside the included layout, found through R.id.include like the
        // calendar grid.
        val etSearch = dataBinding.root.findViewById<View>(R.id.include).findViewById<EditText>(R.id.et_search)
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && etSearch.text.toString().isNotEmpty() ) {
                // Runs only for the keyboard's search action on non-empty text. Text containing
                // spaces is trimmed and stripped of all spaces, so " a b " is sent as "ab".
                // Returning true marks the action as handled.
                listener?.onSearch( if (etSearch.text.toString().contains(" ")) etSearch.text.toString().trim().replace(" ","") else etSearch.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        // EditUtils gets a no-op callback, so its results go nowhere.
        EditUtils(etSearch).callBack = EmptyCallback()
        dataBinding.setVariable(BR.viewModel,listViewModel)
        // Clears the search text whenever the window closes.
        listPopupWindow.setOnDismissListener {
            etSearch.text.clear()
        }
        listPopupWindow.showAsDropDown(parent)
        return listPopupWindow
    }
    /**
     * No-op ResultCallback used where a callback must be supplied but nothing should happen.
     */
    class EmptyCallback :ResultCallback{
        override fun onResult(data: Any?) {
        }

        override fun onCleared(data: Any?) {
        }

    }
    class ListPopupWindow(view: View):BasePopupWindow(view)
    /**
     * Bridges list item taps to the caller's ItemSelectListener.
     */
    class ListItemListener(private val listener: ItemSelectListener?,private val popupWindow: ListPopupWindow):ItemAdapter{
        /**
         * index is the position among the non-null items bound in showListPopup, which differs
         * from the caller's list when that list held nulls. The popup closes after each pick, and
         * onItemChanged is ignored.
         */
        override fun onItemClick(index: Int, data: Any) {
            listener?.onItemSelected(index)
            popupWindow.dismiss()
        }
        override fun onItemChanged(index: Int, data: Any, b: Boolean) {
        }


    }
}
