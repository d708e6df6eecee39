/*
 * Builds a form for creating a subcontractor from four text fields and a list of type rows, where
 * each row pairs a chosen type with a begin date and a due date. Each row added by createTypeView
 * appends one entry to typeViews, typeLayouts, cycleFrames and the view model's
 * subcontractorTypeCycles. A row therefore sits at the same index in all of these lists and among
 * llTypeContent's children, and deleting a row removes that index from each of them. The type and
 * date pickers write their choices into subcontractorDetailAdd. The sure button validates that
 * data, looks up the project number and then calls createSubcontractor.
 */
package cn.cd.gfdz.smartconstruction.manage.managesubcontractor.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.SubcontractorBaseBinding
import app.image2.ResultCallback
import butterknife.BindView
import butterknife.BindViews
import butterknife.OnClick
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.mylibrary.view.customviewgroup.framelayout.CustomFrameLayout
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorTypeCycleBean
import callback.FrameCallBack

class FragmentManageSubContractor2:FragmentPop() {
	override fun getLayoutId() = R.layout.layout_manage_subcontractor_2

	/**
	 * The order of these fields matters: the phone-format check reads index 3, which is
	 * et_leader_phone.
	 */
	@BindViews(R.id.et_phone, R.id.et_credit, R.id.et_leader_name, R.id.et_leader_phone)
	lateinit var ets:Array<EditText>
	@BindView(R.id.ll_sub_type_content)
	lateinit var llTypeContent:LinearLayout

	/**
	 * Each entry holds the type, begin and due TextViews of one row, in that order; the
	 * duplicate-type check reads slot 0.
	 */
	val typeViews = ArrayList<Array<TextView?>>()
	val typeLayouts = ArrayList<LinearLayout>()
	val cycleFrames = ArrayList<CustomFrameLayout>()

	override val binding by lazy(LazyThreadSafetyMode.NONE){ SubcontractorBaseBinding.bind(rootView) }
	lateinit var mViewModel:BaseViewModelImpl
	private var subcontractorDetail:SubcontractorDetailBean?=null
	private val calendarUtil by lazy(LazyThreadSafetyMode.NONE){ CalendarUtil() }

	@OnClick
	fun onClick(view:View) {
		// Every tap is ignored while loadingFlag is anything other than true, and that includes
		// null.
		if(mViewModel.loadingFlag.value!=true)return
		this@FragmentManageSubContractor2.applyViewOptions(view, false)
		when(view.id){
			R.id.btn_cancel -> backToFragment()
			R.id.btn_sure -> {
				// The first matching branch sets the message, so only one error shows per press.
				// Fields tagged "not_necessary" may be empty, but every type row needs all three
				// texts filled in.
				val errEmptyMsg=when{
					ets.any { it.text.isEmpty() && it.tag != "not_necessary" } ||
					typeViews.any { it.any { textView ->
						textView?.text?.isEmpty()==true
					} } -> "请完善带*的信息"
					ets.any { it.text.toString().containsPattern("[`~!@#$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t") } -> "不得使用特殊字符"
					(mViewModel.subcontractorDetailAdd.value?.name?.length?:0)<2||
					(mViewModel.subcontractorDetailAdd.value?.leaderName?.length?:0)<2 -> "名称字数少于2位数"
					// The leader phone is checked only when it is non-empty and must be 11 digits
					// starting with 13 to 19. For example, 13812345678 passes, while 12812345678
					// and 1381234567 fail.
					ets[3] .text.isNotEmpty() && !ets[3].text.toString().matchRegex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$") -> "手机号码不正确"
					else -> ""
				}
				if(errEmptyMsg.isNotEmpty()){

					showSnack(errEmptyMsg, 2000)
				}
				else if((mViewModel.subcontractorDetailAdd.value?.credit!=null) && mViewModel.subcontractorDetailAdd.value?.credit?.isNotEmpty()==true && mViewModel.subcontractorDetailAdd.value?.credit?.length!=18){

					// This runs only when the credit code is non-empty and not exactly 18
					// characters long; an empty credit code gets past this check.
					showSnack("社会信用代码位数不正确", 2000)
				}
				else {
					// The project number is stamped into the detail as projectID before the create
					// request. Without a project number no request is sent and only the "未选择项目"
					// snack shows.
					httpViewModel.queryProjectDetail {
						projectDetailBean->
						val projectNo=projectDetailBean?.projectNo
						if(projectNo!=null){
							showWaitPopup(true)
							mViewModel.subcontractorDetailAdd.value?.projectID=projectNo
							mViewModel.subcontractorDetailAdd.value?.also {
								httpViewModel.createSubcontractor(it, object : ResultCallback {
									override fun onSuccess(result: Any?) {
										// The wait popup shown before the request is dismissed on
										// both success and failure. On failure the error's text is
										// shown, or a default message if the error is null.
										scheduleDismissWaitPopup()
										backToFragment()
										showSnackNormal("新建成功", 2000)
									}

									override fun onFailure(error: Any?) {
										scheduleDismissWaitPopup()
										showSnack(
												error?.toString()?:"新建失败",
											2000
										)
									}

								})
							}
						}

						if(projectDetailBean?.projectNo==null){
							showSnack("未选择项目", 2000)
						} }

				}
			}
			else->{
				// Any other clicked id adds a new type row at the end of the list. The count of
				// rows is capped at the number of known types, so with 3 types a fourth add is
				// refused.
				getSubTypes {
					it?.also { typeList->
						if(typeList.isNotEmpty()){
							if(llTypeContent.childCount!=0 && llTypeContent.childCount==typeList.size) showSnack("不能超过分包商类型数量", 2000)
							else llTypeContent.addView(createTypeView(), llTypeContent.childCount)
						}
					}
					if(it.isNullOrEmpty()) showSnack(if(isNetworkAvailable()) "暂未查到分包商类型" else "请检查网络", 2000)
				}
			}
		}
	}

	override fun onTitleSideClick(b: Boolean) {
		super.onTitleSideClick(b)
		if(b){
			// Switches eventCount to 1002 and re-enables taps. createTypeView reads eventCount, so
			// rows created after this have their frame disabled.
			mViewModel.eventCount.value=1002
			setTitleSide(true, null)
			mViewModel.loadingFlag.value = true
		}
	}

	override fun onInitView() {
		super.onInitView()
		mViewModel= BaseViewModelImpl().getViewModel(this, this, binding)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clears the "sub" navigation value and drops the held detail when the fragment is
		// destroyed.
		removeNavValue("sub")
		subcontractorDetail=null
	}

	override fun onViewCreated(view: View, args: Bundle?) {
		super.onViewCreated(view, args)
		setTitleSide(true, null)
		// eventCount must be set before the first row is created, because createTypeView enables a
		// frame only while eventCount is 1003.
		mViewModel.eventCount.value=1003
		mViewModel.loadingFlag.value = true
		// Resets the cached types and starts a fetch with an empty callback, so the type list can
		// be loaded before the user first opens the picker.
		subTypes = emptyArray()
		getSubTypes {  }
		llTypeContent.addView(createTypeView())
	}

	private fun createTypeView(): View {
	 	val view=View.inflate(requireContext(), R.layout.item_subcontractor_type, null)
		typeViews.add(arrayOf<TextView?>(
			view.findViewById(R.id.tv_sub_type),
			view.findViewById(R.id.tv_begin),
			view.findViewById(R.id.tv_due)
		))
		typeLayouts.add(view.findViewById(R.id.ll_subcontractor_type))
		// A blank cycle is appended in step with the view lists so that row index i maps to
		// subcontractorTypeCycles[i]; this append is skipped if subcontractorDetailAdd is null.
		mViewModel.subcontractorDetailAdd.value?.subcontractorTypeCycles?.add(SubcontractorTypeCycleBean())
		view.findViewById<CustomFrameLayout>(R.id.cfl)?.also {
			it.enable=(mViewModel.eventCount.value==1003)
			cycleFrames.add(it)
			// the first cycle can't be removed
			if(cycleFrames.indexOf(it)==0){
				it.enable=false
			}
			it.callBack=object:FrameCallBack{
				override fun onFocusChanged(child: View, isExpand: Boolean) {
				}

				override fun onExpandTriggered(src: CustomFrameLayout) {
					try{
						// Collapses the first other frame that is expanded, which keeps a second
						// row from staying open at the same time as src.
						val idx=cycleFrames.indexOf(src)
						cycleFrames.firstOrNull{ cycleFrames.indexOf(it)!=idx && it.expand }?.also { fl-> fl.collapse() }
					}
					catch (e:Exception){}
				}

				override fun onTagClick(src: View, tag: String) {
					when(tag){
						"image_button"->{
							try {
								// A row is deleted by removing its index from the cycles, all
								// three view lists and llTypeContent, so they stay aligned. For
								// index 0, the first expanded frame is collapsed instead.
								val idx=cycleFrames.indexOf(src)
								if (idx == 0) {
									showSnack("无法删除", 2000)
									cycleFrames.firstOrNull { value ->
										value.expand
									}?.also {
										it.collapse()
									}
								} else {
									mViewModel.subcontractorDetailAdd.value?.subcontractorTypeCycles?.removeAt(
										idx
									)
									cycleFrames.removeAt(idx)
									typeViews.removeAt(idx)
									typeLayouts.removeAt(idx)
									llTypeContent.removeViewAt(idx)
								}
							}
							catch (e:Exception){}
						}
						else->{}
					}
				}

				override fun onViewShown(src: View) {}

				override fun onViewDismissed(src: View) {
				}

			}
		}

		view.findViewById<LinearLayout>(R.id.ll_subcontractor_type).also {
			it.setOnClickListener { v->
				this@FragmentManageSubContractor2.applyViewOptions(v, false)
				val eventCount=mViewModel.eventCount.value
				// Taps are ignored when eventCount is -1 or while the row's frame is expanded.
				if(eventCount==-1)return@setOnClickListener
				try{
					val typeViewIndex=typeLayouts.indexOf(v)
					if(cycleFrames[typeViewIndex].expand) return@setOnClickListener
					getSubTypes { subcontractorTypes->
						if(subcontractorTypes.isNullOrEmpty()){
							showSnack(if(isNetworkAvailable()) "暂未查到分包商类型" else "请检查网络", 2000)
						}
						subcontractorTypes?.also { types->
							types.firstOrNull{

								"${it.longValue.value}"==mViewModel.subcontractorDetailAdd.value?.subcontractorTypeCycles?.get(typeViewIndex)?.type
							}?.also { baseViewModelImpl-> baseViewModelImpl.loadingFlag.value=true }
							showTypePopup(types.toList(), v) { impl ->
										if(impl!=null){
											// A type already shown in another row's type text is
											// rejected, and the popup result is then ignored.
											typeViews.firstOrNull { it[0]?.text==impl.searchText.value }?.also {
												showSnack("无法二次选择同类型", 2000)
												return@showTypePopup
											}
											// Moves the selected mark in subTypes from the old
											// type to the new one. Then it writes the type's text
											// into the row and its longValue, as a string, into
											// the matching cycle.
											subTypes.firstOrNull { it.loadingFlag.value==true }?.also { it.loadingFlag.value=false }
											subTypes.firstOrNull { it.longValue.value == impl.longValue.value }?.also { it.loadingFlag.value=true }
											subTypePop = null
											mViewModel.subcontractorDetailAdd.postValue(mViewModel.subcontractorDetailAdd.value?.also {
												this@FragmentManageSubContractor2.typeViews[typeViewIndex][0]?.text = impl.searchText.value
												mViewModel.subcontractorDetailAdd.value?.subcontractorTypeCycles?.get(typeViewIndex)?.type="${impl.longValue.value}"
											})
										}
									}
						}
					 }
				}
				catch (e:Exception){}
			}
		}
		view.findViewById<TextView>(R.id.tv_begin).also {
			it. setOnClickListener { v->
				this@FragmentManageSubContractor2.applyViewOptions(v, false)
				try{
					// The row index comes from the TextViews list that holds v. If none is found,
					// indexOf returns -1, the lookup throws, and the exception is swallowed.
					val typeViewIndex=typeViews.firstOrNull { it.contains(v) }.let { typeViews.indexOf(it) }
					if(cycleFrames[typeViewIndex].expand) return@setOnClickListener
					showDatePicker(v, view.findViewById(R.id.ll_subcontractor_due), typeViewIndex)
				}
				catch (e:Exception){}
			}
		}
		view.findViewById<TextView>(R.id.tv_due).also {
			it.setOnClickListener { v->
				this@FragmentManageSubContractor2.applyViewOptions(v, false)
				try{
					val typeViewIndex=typeViews.firstOrNull { it.contains(v) }.let { typeViews.indexOf(it) }
					if(cycleFrames[typeViewIndex].expand) return@setOnClickListener
					showDatePicker(v, view.findViewById(R.id.ll_subcontractor_due), typeViewIndex)
				}
				catch (e:Exception){}
			}
		}
		return view
	}

	private fun showDatePicker(
		v: View,
		layout: LinearLayout,
		typeViewIndex: Int
	) {
		if (v !is TextView) return
		val beginText = v.id == R.id.tv_begin
		// A tap while the date popup is open only closes the popup, so each tap either opens or
		// closes the picker.
		if (datePopup?.isShowing == true) {
			datePopup?.dismiss()
			return
		}
		// The popup starts on the cycle's stored begin or due date for this side. If that date is
		// unset, it starts on the current time.
		val window = createDatePopup(
			calendarUtil.formatTimestamp(
				mViewModel.subcontractorDetailAdd.value
					?.subcontractorTypeCycles?.get(typeViewIndex)?.let {
						if (beginText) it.beginDate else it.dueDate
					} ?: System.currentTimeMillis(), "yyyy-MM-dd"
			), rootView, callBack={ date->
				date?.also {
					val timestamp = calendarUtil.parseTimestamp("yyyy-MM-dd", date)
					var check=false
					// end date must be later than the begin date
					mViewModel.subcontractorDetailAdd.value?.also {
						if(beginText) {
							// Both dates are compared at day precision after a round trip through
							// yyyy-MM-dd. A begin date on or after the due date is rejected, and
							// so is a due date on or before the begin date, so equal days always
							// fail.
							check=it.subcontractorTypeCycles?.get(typeViewIndex)?.dueDate!=null &&
									(timestamp >= CalendarUtil().parseTimestamp("yyyy-MM-dd",
									CalendarUtil().formatTimestamp(it.subcontractorTypeCycles?.get(typeViewIndex)?.dueDate!!, "yyyy-MM-dd")
									)
											)
						}
						else {
							check=it.subcontractorTypeCycles?.get(typeViewIndex)?.beginDate!=null &&
								(
								timestamp <= CalendarUtil().parseTimestamp(
								"yyyy-MM-dd",
										CalendarUtil().formatTimestamp(
										it.subcontractorTypeCycles?.get(typeViewIndex)?.beginDate!!,
										"yyyy-MM-dd"
								)
						)
							)
						}
					}
					if(check) {
						showSnack("结束时间不能小于等于开始时间", 2000)
						return@also
					}
					// A date that passes the check is shown in v and stored as a timestamp in the
					// cycle's beginDate or dueDate.
					mViewModel.subcontractorDetailAdd.postValue(mViewModel.subcontractorDetailAdd.value?.also{
						v.text = date
						if(beginText) it.subcontractorTypeCycles?.get(typeViewIndex)?.beginDate=timestamp else it.subcontractorTypeCycles?.get(typeViewIndex)?.dueDate=timestamp
					})
				}
			},
			showUnderline = false
		)

		window.showAtLocation(rootView, Gravity.CENTER, 0,0)
		// The open popup is stored so that the next tap on a date field closes it.
		datePopup = window
	}
}
