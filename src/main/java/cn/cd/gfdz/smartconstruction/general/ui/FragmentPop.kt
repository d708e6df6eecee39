/*
 * Loads option lists (person types, account roles, work types, groups, subcontractors, and fixed
 * yes/no and status pairs) through httpViewModel, and shows them in drop-down popups built by
 * popUtil. Each record becomes a BaseViewModelImpl with its id in longValue and its label in
 * searchText. Most show methods toggle: a showing popup is dismissed; otherwise data is fetched or
 * taken from a non-empty cached array, and a popup is created or reshown and kept in a field. Date
 * pickers build a year/month/day label map from a date range. onStop dismisses the stored popups,
 * and the later methods are aliases that forward to the earlier ones.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import adapter.ItemList
import app.popup.ItemSelectListener
import app.popup.PopDialogCallback
import popup.showCalendarPopupStatic
import popup.showImagePopup
import popup.showListPopup
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.GroupTypeBean
import cn.cd.gfdz.smartconstruction.model.SubTypeBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorTypeBean
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

/**
 * httpViewModel, popUtil and rootView are used throughout but not declared in this class; every
 * list popup here casts the picked item to BaseViewModelImpl, so list arguments must hold only
 * that type.
 */
abstract class FragmentPop : BaseFragmentEx() {
    /**
     * Delegates.observable with an empty handler only stores the array; nothing reacts to an
     * assignment. Rewritten by every getAccountTypes call that gets data, since that method never
     * checks it first.
     */
    var accountTypes: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    var accountTypesPop: PopupWindow? = null

    /**
     * Work type options, rewritten by every successful getWorkTypes; getWorkTypes never reads it
     * as a cache.
     */
    var workTypes: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    var workTypesPop: PopupWindow? = null

    /**
     * Person types, reused by getPersonTypes only when no typeID is given and the array is
     * non-empty.
     */
    var personTypes: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    var personTypePop: PopupWindow? = null

    /**
     * Group cache: while non-empty, getGroupTypes skips the request. Emptied by onViewCreated,
     * setSelectedOptions and setGroupOptions.
     */
    var groups: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    var groupPop: PopupWindow? = null

    /**
     * Subcontractor cache read by getSubTypesOfProject; emptied by onViewCreated and setOnConfirm.
     */
    var subcontractors: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    var subcontractorsPop: PopupWindow? = null

    /**
     * Rebuilt as the same two fixed entries each time showIsOrNotPop runs.
     */
    var isOrNotTypes: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    var isOrNotPop: PopupWindow? = null

    var workStatus: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    /**
     * Holds the work status popup from showWorkStatusPop.
     */
    var dataPop: PopupWindow? = null

    var trainTypes: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }
    var trainStatusPop: PopupWindow? = null

    /**
     * Subcontractor type cache for getSubTypes; no method here empties it, so it lives as long as
     * the fragment instance.
     */
    var subTypes: Array<BaseViewModelImpl> by Delegates.observable(arrayOf()) { _, _, _ -> }

    // A new list shows its selected project and loads that project's details.
    var projectList: Array<BaseViewModelImpl> by ProjectTextObserver(arrayOf(), this)
    /**
     * showDatePicker sets this to null after dismissing, so the next open rebuilds the wheel from
     * freshly fetched project dates.
     */
    var datePopup: PopupWindow? = null
    private var picPop: PopupWindow? = null

    var subTypePop: PopupWindow? = null

    var projectItemPop: PopupWindow? = null
    /**
     * Built on first use, without locking; only one thread should touch it.
     */
    private val calendarUtil by lazy(LazyThreadSafetyMode.NONE) { CalendarUtil() }

    /**
     * One slot shared by showTips and showTipsSavePic, so a new tip dismisses whichever one is
     * showing.
     */
    private var tipsPop: PopupWindow? = null

    var projectPop: PopupWindow? = null

    // The names FragmentPop's helpers (the *Observer, *Callback and *Task classes) give these popups;
    // the last ones stand for popups that only the helpers keep.
    var projects by this::projectList
    val contentView get() = rootView
    /**
     * Delegating to this::projectPop makes projectPopup read and write the projectPop field
     * itself, so onStop's dismiss of projectPop covers it too.
     */
    var projectPopup by this::projectPop
    var projectListPopup by this::projectItemPop
    var typePopup: PopupWindow? = null
    var listPopup: PopupWindow? = null
    var calendarPopup: PopupWindow? = null
    var calendarRangePopup: PopupWindow? = null
    var projectDetailPopup: PopupWindow? = null
    var projectTextPopup: PopupWindow? = null
    var textPopup: PopupWindow? = null

    // Builds "year -> month -> days" labels covering startDate..endDate (dates as yyyy-MM-dd)
    fun buildDateRangeMap(
        startDate: String?,
        endDate: String?,
        callback: (Map<String, Map<String, List<String>>>) -> Unit
    ) {
        // A null endDate or startDate returns without ever invoking the callback. Each date is
        // split on "-", so a string without three parts or with non-numeric parts throws.
        endDate?.let { eDate ->
            val list = eDate.split("-")
            val currentYear = list[0].toInt()
            // Drops one leading zero: "05" becomes "5", "0" stays "0", and "10" is unchanged.
            val currentMonth =
                if (list[1].startsWith("0") && list[1].length > 1) list[1].substring(1) else list[1]
            val currentDay =
                if (list[2].startsWith("0") && list[2].length > 1) list[2].substring(1) else list[2]
            startDate?.let { sDate ->
                val sList = sDate.split("-")
                val sYear = sList[0].toInt()
                val sMonth =
                    if (sList[1].startsWith("0") && sList[1].length > 1) sList[1].substring(1) else sList[1]
                val sDay =
                    if (sList[2].startsWith("0") && sList[2].length > 1) sList[2].substring(1) else sList[2]
                val list1 = mutableListOf<String>()
                // When the start year is after the end year the list stays empty, and the callback
                // gets an empty map.
                if (sYear <= currentYear) {
                    for (year in sYear..currentYear) {
                        list1.add("${year}年")
                    }
                }
                val rMap = LinkedHashMap<String, MutableMap<String, List<String>>>()
                list1.forEach {
                    val year = it.replace("年", "").toInt()
                    val subMap = LinkedHashMap<String, List<String>>()
                    // Each entry is read as a month number dk, compared as an Int against the
                    // parsed months, and dm, used as the last day of that month's range.
                    val days = calendarUtil.getMonthMapOfYear(year)
                    for ((dk, dm) in days.entries) {
                        var flag = false
                        val list2 = mutableListOf<String>()
                        // In the start year, months before the start month are marked. In the end
                        // year, months after the end month
                        // are marked.
                        if (year == sYear) flag = dk < sMonth.toInt()
                        if (year == currentYear) flag = flag || dk > currentMonth.toInt()
                        // After the inversion, a true flag means the month is kept. For example,
                        // with start 2024-03-15 and end 2024-05-10, dk=2 gives 2<3, so it is
                        // dropped; dk=4 gives false||4>5, which is false, so it is kept.
                        flag = !flag

                        // The start month begins at the start day and the end month stops at the
                        // end day. For example, 2023-11-15..2024-02-10 gives "2023年" with "11月" as
                        // 15日..last day and "12月" as all days, and "2024年" with "1月" as all days
                        // and "2月" as 1日..10日.
                        var startIndex = if (year == sYear && dk == sMonth.toInt()) sDay.toInt() else 1
                        // When start and end share a month and the start day is later, the range
                        // is empty and that month gets an empty list.
                        val endIndex = if (year == currentYear && dk == currentMonth.toInt())
                            currentDay.toInt() else dm
                        if (flag) {
                            for (day in startIndex..endIndex) {
                                list2.add("${day}日")
                            }
                            subMap["${dk}月"] = list2
                        }
                    }
                    // A year is added even when none of its months are kept, which happens when
                    // the start month is after the end month within one year.
                    rMap["${year}年"] = subMap
                }
                // Runs synchronously on the caller's thread, once, after every year is filled in.
                callback.invoke(rMap)
            }
        }
    }

    private fun getGroupTypes(
        serialNo: String?,
        callback: (Array<BaseViewModelImpl>?) -> Unit, isAll: Boolean
    ) {
        // A cache hit answers at once. Otherwise isAll goes into the group request, and the
        // callback fires when the response arrives.
        if (groups.isNotEmpty()) callback.invoke(groups)
        else httpViewModel.getGroupType(serialNo, { array: Array<GroupTypeBean>? ->
            if (array != null && array.isNotEmpty()) {
                // Keeps the response order: each GroupTypeBean's id goes to longValue and its
                // groupName to searchText.
                groups = Array(array.size) { BaseViewModelImpl() }.apply {
                    for ((index, item) in array.withIndex()) {
                        this[index].run {
                            longValue.value = item.id
                            searchText.value = item.groupName
                        }
                    }
                }
                callback.invoke(groups)
            } else callback.invoke(null)
        }, isAll)

    }

    fun showPersonTypePop(
        list: List<Any>?,
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit
    ) {
        // A second tap on the anchor closes the open popup and does nothing else.
        if (personTypePop?.isShowing == true) {
            personTypePop?.dismiss()
            return
        }
        // A popup that exists but is hidden is reshown without a refetch and without calling
        // dataCallback. personTypePop is never cleared here, so list only counts when the popup is
        // first built.
        personTypePop?.showAsDropDown(view) ?: getPersonTypes({ array ->
            dataCallback.invoke(array)
            // A non-null list takes priority over the fetched array; with neither, the popup is
            // empty.
            personTypePop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, list ?: array?.toList() ?: emptyList()
            ) { item ->
                itemCallback.invoke(item as BaseViewModelImpl)
            }
        })
    }

    fun getPersonTypes(callBack: (Array<BaseViewModelImpl>?) -> Unit, typeID: String? = null) {
        // Passing a typeID always sends a request, even when the cache is full.
        if (typeID == null && personTypes.isNotEmpty()) callBack.invoke(personTypes)
        else httpViewModel.getPersonType({ array ->
            array?.let {
                // Replaces the cache with the response, with typeID in longValue and typeName in
                // searchText.
                personTypes = Array(it.size) { BaseViewModelImpl() }.apply {
                    forEachIndexed { index, person ->
                        person.longValue.value = array[index].typeID
                        person.searchText.value = array[index].typeName
                    }
                }
            } ?: typeID?.let {
                personTypes = arrayOf(BaseViewModelImpl().apply {
                    longValue.value = typeID.toLong()
                    searchText.value = "待定"
                })
            }
            // An empty array is reported as null, so callers see "nothing" the same way for both
            // failure and no data.
            callBack.invoke(if (personTypes.isNotEmpty()) personTypes else null)
        }, typeID)
    }

    fun showDatePicker(
        view: View,
        itemCallback: (Pair<Boolean, String>) -> Unit,
        selectedDate: String? = null,
        startDate: String? = null,
        endDate: String? = null,
    ) {
        // Closing also drops the reference, unlike most popups here, so the wheel is never reshown
        // stale.
        if (datePopup?.isShowing == true) {
            datePopup?.dismiss()
            datePopup = null
        } else
            getProjectDate { projectDate ->
                buildDateRangeMap(startDate ?: projectDate.first, endDate ?: projectDate.second) { dateMap ->
                    datePopup = popUtil.showWheelDatePicker(dateMap, view, itemCallback, selectedDate?.takeIf { it.isNotEmpty() }?.split("-")?.toTypedArray())
                }
            }
    }

    fun showCalendar(
        date: String?,
        view: View,
        callback: (String) -> Unit,
        showUnderline: Boolean = true,
        showAtLocation: Boolean = false
    ): PopupWindow {
        // A null or blank date falls back to today's year, month and day from calendarUtil;
        // surrounding spaces are trimmed.
        val dt = date?.let { if (it.isNotEmpty()) it.trim() else null }
        var ymd: List<Int> =
            listOf(calendarUtil.currentYear, calendarUtil.currentMonth, calendarUtil.currentDate)
        dt?.let { str ->
            val list = str.split("-")
            val currentMonth =
                if (list[1].startsWith("0") && list[1].length > 1) list[1].substring(1) else list[1]
            val currentDay =
                if (list[2].startsWith("0") && list[2].length > 1) list[2].substring(1) else list[2]
            // For example, "2024-03-07" becomes [2024, 3, 7]. A date without three numeric parts
            // throws here.
            ymd = listOf(list[0].toInt(), currentMonth.toInt(), currentDay.toInt())
        }
        // The popup is returned and not stored in any field, so onStop never dismisses it and the
        // caller must.
        val calendarPop: PopupWindow = popUtil.showCalendarPopupStatic(
            view,
            this,
            this,
            { selected -> callback.invoke(selected) },
            showUnderline, ymd
        )
        // Optionally also pins the popup to the bottom of rootView instead of leaving it only
        // where showCalendarPopupStatic placed it.
        if (showAtLocation) calendarPop.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        return calendarPop
    }

    fun showAccountTypesPop(
        list: List<Any>?,
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit,
    ) {
        // Closes an open popup and returns; otherwise roles are refetched on every open.
        if (accountTypesPop?.isShowing == true) {
            accountTypesPop?.dismiss()
            return
        }
        getAccountTypes({ array ->
            dataCallback.invoke(array)
            // Dismisses any earlier popup before the reference is replaced, so two never stay on
            // screen.
            accountTypesPop?.dismiss()
            accountTypesPop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, list ?: array?.toList() ?: emptyList()
            ) { item ->
                itemCallback.invoke(item as BaseViewModelImpl)
            }
        })
    }

    fun getAccountTypes(
        callBack: (Array<BaseViewModelImpl>?) -> Unit,
        projectId: String? = null,
        isAll: Boolean = false,
    ) {
        // Always requests; each role's roleId goes to longValue, roleName to searchText and type
        // to hintText.
        httpViewModel.getAccountTypes { array ->
            if (array != null && array.isNotEmpty()) {
                accountTypes = Array(array.size) { BaseViewModelImpl() }.apply {
                    forEachIndexed { index, item ->
                        item.longValue.value = array[index].roleId
                        item.searchText.value = array[index].roleName
                        item.hintText.value = array[index].type
                    }
                }
                callBack.invoke(accountTypes)
            } else callBack.invoke(null)
        }
    }

    fun getWorkTypes(
        callBack: (Array<BaseViewModelImpl>?) -> Unit,
        projectId: String? = null,
        isAll: Boolean = false
    ) {
        // projectId and isAll go into the request; a null or empty response sends null and leaves
        // workTypes unchanged.
        httpViewModel.getProjectType({ array ->
            if (array != null && array.isNotEmpty()) {
                workTypes = Array(array.size) { BaseViewModelImpl() }.apply {
                    forEachIndexed { index, item ->
                        item.longValue.value = array[index].typeID
                        item.searchText.value = array[index].typeName
                    }
                }
                callBack.invoke(workTypes)
            } else callBack.invoke(null)
        }, projectId, isAll)
    }

    fun showWorkTypesPop(
        list: List<Any>? = null,
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit,
        isAll: Boolean = false
    ) {
        if (workTypesPop?.isShowing == true) {
            workTypesPop?.dismiss()
            return
        }
        // Always refetches with no project filter; the old popup is dismissed before the new one
        // is stored.
        getWorkTypes({ array ->
            dataCallback.invoke(array)
            workTypesPop?.dismiss()
            workTypesPop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, list ?: array?.toList() ?: emptyList()
            ) { item ->
                itemCallback.invoke(item as BaseViewModelImpl)
            }
        }, null, isAll)
    }

    fun showGroupPop(
        serialNo: String,
        list: List<Any>? = null,
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit,
        isAll: Boolean = false,
        isCreate: ((Boolean) -> Unit)? = null,
        isNeedAll: Boolean = true
    ) {
        // Built once, then only toggled, until groupPop becomes null through the confirm row or
        // setSelectedValue(null). Until then, new list or data arguments are ignored.
        groupPop?.let {
            if (it.isShowing) it.dismiss()
            else it.showAsDropDown(view)
        } ?: getGroupTypes(serialNo, { array ->
            dataCallback.invoke(array)
            val items = list ?: array?.toList() ?: emptyList()
            // isCreate is the popup's confirm row ("新建班组"), run when the user taps it; it reports
            // whether any group data arrived. The popup is dropped, so the next call lists the new group.
            groupPop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, items, object : ItemSelectListener {
                    // The index comes from the popup and is looked up in items, the same list the
                    // popup shows.
                    override fun onItemSelected(index: Int) = itemCallback.invoke(items[index] as BaseViewModelImpl)
                }, true, isCreate?.let { getString(R.string.add_group) }, object : ItemList {
                    override fun onConfirm() {
                        groupPop?.dismiss()
                        groupPop = null
                        isCreate?.invoke(array != null)
                    }
                }
            )
        }, isNeedAll)
    }

    fun showProjectPop(
        parent: View,
        list: List<Any>?,
        afterCallBack: (callback: () -> Unit) -> Unit
    ) {
        // Toggles an existing project popup; only the first call's list is used.
        projectPop?.let {
            if (it.isShowing) it.dismiss()
            else it.showAsDropDown(parent)
        } ?: run {
            // Without a list it shows projectList. Item taps are handled by
            // ProjectPopItemListener, which gets the list, this fragment, afterCallBack and the
            // anchor.
            projectPop = popUtil.showListPopup(
                R.layout.item_project, parent, list ?: projectList.asList(),
                ProjectPopItemListener(list, this, afterCallBack, parent)
            )
        }
    }

    fun showProjectItemPop(
        list: List<Any>,
        view: View,
        itemCallback: (BaseViewModelImpl) -> Unit
    ) {
        projectItemPop?.let {
            if (it.isShowing) it.dismiss()
            else it.showAsDropDown(view)
        } ?: run {
            // A tap dismisses first and then reports the item; the popup stays stored for
            // reshowing.
            projectItemPop = popUtil.showListPopup(R.layout.item_project, view, list) { item ->
                projectItemPop?.dismiss()
                itemCallback.invoke(item as BaseViewModelImpl)
            }
        }
    }

    fun showSubcontractorsPop(
        list: List<Any>? = null,
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit,
        needNull: Boolean = false,
        isCreate: ((Boolean) -> Unit)? = null,
        isNeedAll: Boolean = true
    ) {
        // Closes an open popup and returns; otherwise a new popup is built on each open.
        if (subcontractorsPop?.isShowing == true) {
            subcontractorsPop?.dismiss()
            return
        }
        // Read once when opening, so the confirm row reports the value from open time, not from
        // the tap.
        val isSubcontractor = httpViewModel.isSubcontractor()
        // Uses cached subcontractors when present; isNeedAll is forwarded as isAll.
        getSubTypesOfProject({ array ->
            dataCallback.invoke(array)
            val items = list ?: array?.toList() ?: emptyList()
            // isCreate is the popup's confirm row ("新建分包商"), run when the user taps it.
            subcontractorsPop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, items, object : ItemSelectListener {
                    override fun onItemSelected(index: Int) = itemCallback.invoke(items[index] as BaseViewModelImpl)
                }, true, isCreate?.let { "新建分包商" }, object : ItemList {
                    override fun onConfirm() {
                        // Dismissed but still kept in subcontractorsPop, while the next open
                        // builds a new one anyway.
                        subcontractorsPop?.dismiss()
                        isCreate?.invoke(isSubcontractor)
                    }
                }
            )
        }, isNeedAll)
    }

    fun showPicPop(parent: View, filePath: String? = null) {
        if (picPop?.isShowing == true) {
            picPop?.dismiss()
            return
        }
        // Toggles a simple popup anchored to parent.
        picPop = popUtil.showSimplePopup(parent)
    }

    fun showTips(
        title: String?,
        content: String?,
        callback: PopDialogCallback? = null,
        sure: String = getString(R.string.sure),
        cancel: String = getString(R.string.cancel)
    ) {
        // Any earlier tip is dismissed before the new one is shown from rootView.
        tipsPop?.dismiss()
        tipsPop = popUtil.showImagePopup(title, content, sure, cancel, rootView, callback)
    }

    fun showTipsSavePic(
        title: String?,
        content: String?,
        callback: PopDialogCallback? = null,
        sure: String = getString(R.string.sure),
        cancel: String = getString(R.string.cancel)
    ) {
        tipsPop?.dismiss()
        // Same as showTips, plus the two true flags that popUtil.showImagePopup receives for this
        // variant.
        tipsPop =
            popUtil.showImagePopup(title, content, sure, cancel, rootView, callback, true, true)
    }

    fun showIsOrNotPop(
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit
    ) {
        // No toggle: every call rebuilds the items and replaces the popup.
        buildIsOrNotItems { array ->
            dataCallback.invoke(array)
            isOrNotPop?.dismiss()
            isOrNotPop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, array?.toList() ?: emptyList()
            ) { item ->
                itemCallback.invoke(item as BaseViewModelImpl)
            }
        }
    }

    private fun buildIsOrNotItems(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // Fixed ids: 0 for "否" and 1 for "是".
        isOrNotTypes = arrayOf(BaseViewModelImpl().apply {
            longValue.value = 0
            searchText.value = "否"
        }, BaseViewModelImpl().apply {
            longValue.value = 1
            searchText.value = "是"
        })
        callback.invoke(isOrNotTypes)
    }

    fun getSubTypes(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // Cached after the first successful load; a null or empty response sends null and leaves
        // the cache empty.
        if (subTypes.isNotEmpty()) callback.invoke(subTypes)
        else httpViewModel.getTypes { array: Array<SubcontractorTypeBean>? ->
            if (array != null && array.isNotEmpty()) {
                subTypes = Array(array.size) { BaseViewModelImpl() }
                    .apply {
                        forEachIndexed { i, item ->
                            item.run {
                                longValue.value = array[i].typeID
                                searchText.value = array[i].typeName
                            }
                        }
                    }
                callback.invoke(subTypes)
            } else callback.invoke(null)
        }
    }

    // The subcontractor types under a type row. The popup is kept and toggled until the caller
    // sets subTypePop to null after a pick; the picked type goes to itemCallback.
    fun showTypePopup(list: List<Any>, view: View, itemCallback: (BaseViewModelImpl?) -> Unit) {
        subTypePop?.let {
            if (it.isShowing) it.dismiss()
            else it.showAsDropDown(view)
        } ?: run {
            // The cast allows a null item, so itemCallback must accept null.
            subTypePop = popUtil.showListPopup(R.layout.item_data_spinner, view, list) { item ->
                itemCallback.invoke(item as BaseViewModelImpl?)
            }
        }
    }

    fun getSubTypesOfProject(callBack: (Array<BaseViewModelImpl>?) -> Unit, isAll: Boolean) {
        // While non-empty, subcontractors are returned without a request; otherwise each
        // SubTypeBean's id and subName are stored in order.
        if (subcontractors.isNotEmpty()) callBack.invoke(subcontractors)
        else httpViewModel.getSubType({ array: Array<SubTypeBean>? ->
            if (array != null && array.isNotEmpty()) {
                subcontractors = Array(array.size) { BaseViewModelImpl() }
                    .apply {
                        forEachIndexed { i, item ->
                            item.run {
                                longValue.value = array[i].id
                                searchText.value = array[i].subName
                            }
                        }
                    }
                callBack.invoke(subcontractors)
            } else callBack.invoke(null)
        }, null, isAll)
    }

    private fun getProjectDate(callback: (Pair<String, String>) -> Unit) {
        // Always asks httpViewModel; the project dates are not cached.
        httpViewModel.getProjectDate { projectDate -> callback.invoke(projectDate) }
    }

    private fun buildTrainStatusItems(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // Fixed ids: 1 for "已完成" and 2 for "未完成".
        trainTypes = arrayOf(BaseViewModelImpl().apply {
            longValue.value = 1
            searchText.value = "已完成"
        }, BaseViewModelImpl().apply {
            longValue.value = 2
            searchText.value = "未完成"
        })
        callback.invoke(trainTypes)
    }

    private fun buildWorkStatusItems(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        // Fixed ids: 1 for "在职" and 2 for "离职".
        workStatus = arrayOf(BaseViewModelImpl().apply {
            longValue.value = 1
            searchText.value = "在职"
        }, BaseViewModelImpl().apply {
            longValue.value = 2
            searchText.value = "离职"
        })
        callback.invoke(workStatus)
    }

    fun showWorkStatusPop(
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit
    ) {
        // Rebuilt on every call; the earlier dataPop is dismissed before it is replaced.
        buildWorkStatusItems { array ->
            dataCallback.invoke(array)
            dataPop?.dismiss()
            dataPop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, array?.toList() ?: emptyList()
            ) { item ->
                itemCallback.invoke(item as BaseViewModelImpl)
            }
        }
    }

    fun showTrainStatusPop(
        view: View,
        dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit
    ) {
        // Same rebuild-and-replace flow as showWorkStatusPop, for the training status pair.
        buildTrainStatusItems { array ->
            dataCallback.invoke(array)
            trainStatusPop?.dismiss()
            trainStatusPop = popUtil.showListPopup(
                R.layout.item_data_spinner, view, array?.toList() ?: emptyList()
            ) { item ->
                itemCallback.invoke(item as BaseViewModelImpl)
            }
        }
    }

    // The names the screens call these pickers and popups by.
    fun showPicker(
        list: List<Any>?, view: View, dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit, needNull: Boolean = false,
        isCreate: ((Boolean) -> Unit)? = null, isNeedAll: Boolean = true
    ) = showSubcontractorsPop(list, view, dataCallback, itemCallback, needNull, isCreate, isNeedAll)

    /**
     * Forwards unchanged to showSubcontractorsPop, like showPicker and the list overload of
     * showSelectPopup.
     */
    fun showPickerPop(
        list: List<Any>?, view: View, dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit, needNull: Boolean = false,
        isCreate: ((Boolean) -> Unit)? = null, isNeedAll: Boolean = true
    ) = showSubcontractorsPop(list, view, dataCallback, itemCallback, needNull, isCreate, isNeedAll)

    /**
     * Forwards to showProjectPop.
     */
    fun showListPop(parent: View, list: List<Any>?, afterCallBack: (callback: () -> Unit) -> Unit) =
        showProjectPop(parent, list, afterCallBack)

    // The new-version dialog, whose confirm saves the download code picture.
    fun showConfirmDialog(
        title: String?, content: String?, callback: PopDialogCallback? = null, sure: String = getString(R.string.sure)
    ) = showTipsSavePic(title, content, callback, sure)

    // An account being edited starts from fresh role types, subcontractors and groups: the lists
    // are emptied and loaded again (showSelectPopup the role types, setOnConfirm the subcontractors).
    fun setOptions() { accountTypes = emptyArray() }

    /**
     * Empties only the cache, not groupPop, so a stored group popup keeps its old items until
     * groupPop is null.
     */
    fun setSelectedOptions() { groups = emptyArray() }

    /**
     * Order matters: the cache is emptied first so getSubTypesOfProject must send a request
     * instead of returning the old array.
     */
    fun setOnConfirm(callBack: (Array<BaseViewModelImpl>?) -> Unit, isAll: Boolean) {
        subcontractors = emptyArray()
        getSubTypesOfProject(callBack, isAll)
    }

    /**
     * Reloads account roles without showing any popup.
     */
    fun showSelectPopup(callBack: (Array<BaseViewModelImpl>?) -> Unit) = getAccountTypes(callBack)

    // The tip shown on the main screen after a person is registered.
    fun showTipsPop(parent: View) = showPicPop(parent)

    fun showSelectPopup(
        list: List<Any>?, view: View, dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit, needNull: Boolean = false,
        isCreate: ((Boolean) -> Unit)? = null, isNeedAll: Boolean = true
    ) = showSubcontractorsPop(list, view, dataCallback, itemCallback, needNull, isCreate, isNeedAll)

    /**
     * Opens the group popup; serialNo selects the groups requested on the first load.
     */
    fun showAccountPicker(
        serialNo: String, list: List<Any>?, view: View, dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit, isAll: Boolean = false,
        isCreate: ((Boolean) -> Unit)? = null, isNeedAll: Boolean = true
    ) = showGroupPop(serialNo, list, view, dataCallback, itemCallback, isAll, isCreate, isNeedAll)

    /**
     * Opens the account role popup.
     */
    fun showTypePicker(
        list: List<Any>?, view: View, dataCallback: (Array<BaseViewModelImpl>?) -> Unit,
        itemCallback: (BaseViewModelImpl) -> Unit
    ) = showAccountTypesPop(list, view, dataCallback, itemCallback)

    fun createDatePopup(
        date: String?, view: View, callBack: (String) -> Unit,
        showUnderline: Boolean = true, showAtLocation: Boolean = false
    ) = showCalendar(date, view, callBack, showUnderline, showAtLocation)

    /**
     * This overload takes a date string first, so it opens the calendar and not the wheel picker
     * that the other showDatePicker builds.
     */
    fun showDatePicker(
        date: String?, view: View, callBack: (String) -> Unit,
        showUnderline: Boolean = true, showAtLocation: Boolean = false
    ) = showCalendar(date, view, callBack, showUnderline, showAtLocation)

    /**
     * Uses the default sure and cancel labels.
     */
    fun showPopDialog(title: String?, text: String?, callback: PopDialogCallback? = null) =
        showTips(title, content = text, callback = callback)

    // The person and work types whose text holds the searched words.
    fun searchPersonTypes(callBack: (Array<BaseViewModelImpl>?) -> Unit, text: String) =
        getPersonTypes({ all -> callBack(all?.filter { it.searchText.value?.contains(text) == true }?.toTypedArray()) })

    /**
     * Matching is a plain substring test. No match gives an empty array; null comes only when
     * loading failed. Work types are refetched every time, while person types may come from the
     * cache.
     */
    fun searchTypes(callBack: (Array<BaseViewModelImpl>?) -> Unit, text: String, isAll: Boolean) =
        getWorkTypes({ all -> callBack(all?.filter { it.searchText.value?.contains(text) == true }?.toTypedArray()) }, null, isAll)

    // A new subcontractor empties the groups and their popup, so the group picker loads them again.
    fun setGroupOptions() { groups = emptyArray() }

    /**
     * Replaces the stored group popup without dismissing the old one; passing null makes the next
     * showGroupPop load and build afresh.
     */
    fun setSelectedValue(pop: PopupWindow?) { groupPop = pop }

    fun resetSelection(pop: PopupWindow?) = setSelectedValue(pop)

    /**
     * Dismisses every popup kept in the fields that onStop lists. The helper-named ones from
     * typePopup to textPopup, and the calendar returned by showCalendar, are left to their owners.
     */
    override fun onStop() {
        super.onStop()
        accountTypesPop?.dismiss()
        datePopup?.dismiss()
        picPop?.dismiss()
        isOrNotPop?.dismiss()
        subcontractorsPop?.dismiss()
        projectItemPop?.dismiss()
        tipsPop?.dismiss()
        groupPop?.dismiss()
        personTypePop?.dismiss()
        projectPop?.dismiss()
        subTypePop?.dismiss()
        workTypesPop?.dismiss()
        dataPop?.dismiss()
        trainStatusPop?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Emptying these caches makes a recreated view fetch groups and subcontractors again,
        // while person and subcontractor types stay cached.
        groups = emptyArray()
        subcontractors = emptyArray()
    }
}
