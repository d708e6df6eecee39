/*
 * Shows a paged list of people, wrapping each PersonModifyDetailBean in a BaseViewModelImpl whose
 * personModifyDetail holds the bean, and loads or searches pages of 10 through httpViewModel. Row
 * clicks store values with setNavValue and then navigate, so the destination screen can read them.
 * The row check box changes a person's work status through updatePersonWorkStatus, with a wait
 * popup shown during the call. onResume puts an edited person handed back under "managePerson"
 * into the matching row. The title side button and the cancel listener both open the download
 * screen, each with a different title.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import app.image2.ResultCallback
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentRecyclerViewNew
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.PersonCdErrorBean
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean
import app.databinding.FrameContentBinding
import kotlinx.coroutines.launch
import adapter.ItemAdapter
import adapter.ItemListener
import listener.CancelListener
import navigation.ManagePersonDirections

/** <p>描述:人员管理1</p> */
class FragmentManagePerson1 : FragmentRecyclerViewNew<FrameContentBinding>() {

    private var adapter: ItemAdapter? = null
    private var cdErrors: Array<PersonCdErrorBean> = arrayOf()

    /**
     * 10 dp converted to pixels and truncated to an Int; getItemViewType returns this value.
     */
    private val itemSpace = dp2px(10f).toInt()

    override fun isEnabled() = true

    override fun getDownloadText() = "下载人员"
    override fun getAdapterProvider(): ItemAdapter? = adapter

    private val itemListener = object : ItemListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {}

        override fun onItemClick(data: Any) {
            // The item must be a BaseViewModelImpl, or the cast throws. A null bean makes the
            // click do nothing.
            val personModifyDetailBean = (data as BaseViewModelImpl).personModifyDetail.value as PersonModifyDetailBean?
            if (personModifyDetailBean != null) {
                // forbid is false only for state 0. If state is null, the comparison null != 0
                // gives true, so a null state counts as forbidden just like 1.
                setNavValue("forbid", personModifyDetailBean.state?.toInt() != 0)
                setNavValue("manage", true)
                setNavValue("person", personModifyDetailBean)
                setNavValue("cdFail", personModifyDetailBean.syncFailCd)
                // The values are stored before navigating so that they already exist when the
                // detail screen opens.
                navigateTo(ManagePersonDirections.actionToPersonDetail().actionId)
                setLoading(false)
            }
        }

        override fun onItemLongClick(data: Any, view: View) {}

        override fun onChildClick(data: Any, tag: String, cfl: View) {
            when (tag) {
                "image_button" -> {
                    val personModifyDetailBean = (data as BaseViewModelImpl).personModifyDetail.value as PersonModifyDetailBean?
                    if (personModifyDetailBean != null) {
                        setNavValue("id", personModifyDetailBean.id)
                        navigateTo(ManagePersonDirections.actionToPersonEdit().actionId)
                        setLoading(false)
                    }
                }
                "check_box" -> {
                    val personModifyDetailBean = (data as BaseViewModelImpl).personModifyDetail.value as PersonModifyDetailBean?
                    if (personModifyDetailBean != null) {
                        // Only state 0 may change work status. A null state is rejected here as
                        // well as any non-zero one.
                        if (personModifyDetailBean.state == null || personModifyDetailBean.state?.toInt() != 0) {
                            showSnackWarning("当前人员无法编辑", 2000)
                            return
                        }
                        // If the check box can't be found, this returns before showWait, so no
                        // wait popup is left open.
                        val checkBox = cfl.findViewWithTag<CheckBox>("check_box") ?: return
                        showWait(true)
                        httpViewModel.updatePersonWorkStatus(personModifyDetailBean.id.toString(), object: ResultCallback {
                            override fun onSuccess(o1: Any?) {
                                // Both callbacks dismiss the wait popup and collapse the open row
                                // before reporting the result.
                                scheduleDismissWaitPopup()
                                // 收起当前展开的条目
                                val item = mViewModel.expandedViews.firstOrNull { it.expand }
                                if (item != null) { item.toggleExpandChild() }
                                // The message resource comes from the check box as it is now:
                                // checked gives worker_back, unchecked gives worker_off.
                                val str = getString(if (checkBox.isChecked) R.string.worker_back else R.string.worker_off)
                                showSnackNormal("${str}成功", 2000)
                                // apply changes the bean that the row already holds and then posts
                                // that same object, so the stored status follows the check box.
                                data.personModifyDetail.postValue(personModifyDetailBean.apply {
                                    workerStatusBoolean = checkBox.isChecked
                                })
                            }

                            override fun onFailure(o: Any?) {
                                scheduleDismissWaitPopup()
                                val item = mViewModel.expandedViews.firstOrNull { it.expand }
                                if (item != null) { item.toggleExpandChild() }
                                val str = getString(if (checkBox.isChecked) R.string.worker_back else R.string.worker_off)
                                // A non-null failure object is shown as its toString(). Otherwise
                                // the message is the chosen resource text plus the failure suffix.
                                val fal = o?.run { this.toString() }?:("$str"+"失败")
                                showSnackWarning(fal, 2000)
                                // On failure the stored status is set to the opposite of the check
                                // box, undoing the change the user made.
                                data.personModifyDetail.postValue(personModifyDetailBean.apply {
                                    workerStatusBoolean = !checkBox.isChecked
                                })
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Each call returns the same listener instance.
     */
    override fun getRequest(): ItemListener = itemListener

    override fun getItemViewType() = itemSpace

    override fun getListLayoutId() = R.layout.item_manage_person

    override fun getHeaderVisible() = true

    /**
     * Navigation happens only when clicked is true; the download screen is titled with
     * export_attendance.
     */
    override fun onTitleSideClick(clicked: Boolean) {
        super.onTitleSideClick(clicked)
        if (clicked) {
            setNavValue("title", getString(R.string.export_attendance))
            navigateTo(ManagePersonDirections.actionToDownload().actionId)
            setLoading(false)
        }
    }

    /**
     * Requests the current page with a page size of 10. Unlike searchData, this method does not
     * move the page forward. For example, 3 persons give 3 wrappers, each holding one bean. A null
     * or empty result passes null to the callback.
     */
    override fun loadData(callback: (Array<BaseViewModelImpl>?) -> Unit) {
        lifecycleScope.launch {
            httpViewModel.queryPersonList(
                getPage(),
                10,
                { persons ->
                    if (persons != null && persons.isNotEmpty()) {
                        val data = Array(persons.size) {
                            BaseViewModelImpl()
                        }
                        persons.forEachIndexed { index, bean ->
                            data[index].personModifyDetail.value = bean
                        }
                        callback.invoke(data)
                    } else callback.invoke(null)
                }
            )
        }
    }

    override fun searchData(data: String, callback: (Array<BaseViewModelImpl>?) -> Unit) {
        lifecycleScope.launch {
            // A search always starts again at page 1. If results arrive, the page moves to 2, so
            // the next load goes on from there.
            setPage(1L)
            // The search text goes in the last argument; the four nulls fill the parameters in
            // between.
            httpViewModel.searchPersonList(getPage(), 10, { persons ->
                if (persons != null && persons.isNotEmpty()) {
                    setPage(getPage() + 1)
                    val temp = Array(persons.size) { BaseViewModelImpl() }
                    persons.forEachIndexed { index, bean ->
                        temp[index].personModifyDetail.value = bean
                    }
                    callback.invoke(temp)
                } else {
                    callback.invoke(null)
                    // The warning appears after the callback has run with null.
                    showSnackWarning("查找失败", 2000)
                }
            }, null, null, null, null, data)
        }
    }

    // 刷新部分数据
    override fun onResume() {
        super.onResume()
        // An edited person handed back through the nav value replaces the row with the same id. If
        // no row matches, the value is removed and this returns early.
        val modifyDetailBean = getNavValue("managePerson") as PersonModifyDetailBean?
        if (modifyDetailBean != null) {
            // Rows are matched by person id. A row with a null bean never matches.
            val model = getItems().find {
                (it.personModifyDetail.value as PersonModifyDetailBean?)?.id == modifyDetailBean.id
            } ?: run {
                removeNavValue("managePerson")
                return
            }
            // The row's index is found first so that the same model can be written back at that
            // index through getItems().
            val index = getItems().indexOf(model)
            model.personModifyDetail.value = modifyDetailBean
            getItems()[index] = model
        }
        // The value is removed after it is used, so a later resume does not apply it again.
        removeNavValue("managePerson")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleSide(true, getString(R.string.export_attendance))
        // Cancel opens the same download destination as the title button, but with the
        // download_person_msg title.
        mViewModel.setCancelListener(object: CancelListener {
            override fun onCancel() {
                setNavValue("title", getString(R.string.download_person_msg))
                navigateTo(ManagePersonDirections.actionToDownload().actionId)
                setLoading(false)
            }
        })
    }
}
