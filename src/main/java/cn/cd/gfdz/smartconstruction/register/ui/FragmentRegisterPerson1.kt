/*
 * Runs the first step of person registration: a form of ID card fields bound to
 * BaseViewModelImpl.personDetail, with calendar popups that check birth, issue and due dates
 * before storing them. On resume it reads values left in nav storage ("continue", "person",
 * "portrait", "idCardMsg"). A scan fills the fields from OCR, and its photo is compressed and
 * uploaded, with the front photo also checked for clarity. The next button validates the fields
 * and photos, then asks httpViewModel whether the ID number exists before emitting the person flow
 * code on rxManager request 7. onInitView must run before onViewCreated, onClick and onResume,
 * since they all read mViewModel.
 */
package cn.cd.gfdz.smartconstruction.register.ui

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import butterknife.BindViews
import butterknife.OnClick

import cn.cd.gfdz.mylibrary.util.CalendarUtil
import cn.cd.gfdz.smartconstruction.BR
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.ui.FragmentPop
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import cn.cd.gfdz.smartconstruction.model.OcrResult
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean

import app.databinding.RegisterPersonBinding2
import app.image2.ImageHelper
import app.image2.ResultCallback

import route.ActivityCodes

import kotlin.LazyThreadSafetyMode

import org.json.JSONObject

class FragmentRegisterPerson1 : FragmentPop() {
	companion object {
		/**
		 * Acts only on event 1002: it turns the loading flag on and clears the title side label. A
		 * null or any other event does nothing, so the flag is never set back to false here.
		 */
		private fun handleResultCode(viewModel: BaseViewModelImpl, fragment: FragmentRegisterPerson1, event: Int?) {
			if (event != null && event == 1002) {
				viewModel.loadingFlag.value = true
				fragment.setTitleSide(true, null)
			}
		}
	}


	/**
	 * Bound in order: name, sex, nation, address, ID number, issuing department. The next button
	 * requires each to be non-empty and free of special characters.
	 */
	@BindViews(R.id.et_name, R.id.et_sex, R.id.et_nation, R.id.et_add, R.id.et_id_no, R.id.et_issue_depart)
	lateinit var ets: Array<EditText>

	/**
	 * Assigned in onInitView; reading it before then throws.
	 */
	lateinit var mViewModel: BaseViewModelImpl

	/**
	 * The calendar popup shown last. Tapping a date field while it is showing only dismisses it,
	 * and the photo and next buttons also dismiss it.
	 */
	private var popup: PopupWindow? = null

	/**
	 * The "idCardMsg" scan applied last. The value stays, as the modify label reads it; a later
	 * resume finds the same scan and leaves the user's edits.
	 */
	private var appliedOcr: Any? = null

	/**
	 * Issue and due date views; the next button requires both to be non-empty.
	 */
	@BindViews(R.id.tv_issue_time, R.id.tv_due_time)
	lateinit var tvs: Array<TextView>

	override var permissions: Array<String> =
		arrayOf(
			Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		)

	override fun getLayoutId() = R.layout.layout_rgst_person_1

	private val calendarUtil: CalendarUtil by lazy(LazyThreadSafetyMode.NONE) { CalendarUtil() }

	/**
	 * The first access consumes the host's "permission" nav value: it requests the permissions
	 * when the value is true and removes it either way. Because the value is lazy, this happens
	 * once per fragment.
	 */
	override val binding: RegisterPersonBinding2 by lazy(LazyThreadSafetyMode.NONE) {
		getNavValueFromHost<Boolean>("permission", R.id.fragment_container)?.let {
			if (it)
				requestPermissions(permissions)

			removeNavValue("permission")
		}

		RegisterPersonBinding2.bind(rootView)
	}


	@OnClick
	fun onClick(view: View) {
		setSoftInputVisible(view, false)

		when (view.id) {
			R.id.et_birth, R.id.tv_due_time, R.id.tv_issue_time -> {
				// A due date of "长期" (set by OCR) cannot be changed through the calendar.
				if (view.id == R.id.tv_due_time && mViewModel.personDetail.value?.dueDate == "长期") {
					return
				}

				if (popup?.isShowing == true) {
					popup?.dismiss()
					return
				}

				try {
					// et_birth gives isBirth, tv_issue_time gives isIssue, and tv_due_time leaves
					// both false.
					val isBirth = view.id != R.id.tv_issue_time && view.id != R.id.tv_due_time
					val isIssue = view.id == R.id.tv_issue_time
					val bs: String? =
						if (isBirth) mViewModel.personDetail.value?.birthday
						else if (isIssue) mViewModel.personDetail.value?.beginDate
						else mViewModel.personDetail.value?.dueDate

					// Runs when a date is picked. Each failed check shows a warning and returns,
					// leaving personDetail unchanged.
					fun callback(s: String?) {
						// The ID match is only checked when an ID number is set and
						// getAgeAndGender accepts it.
						if (isBirth && mViewModel.personDetail.value?.idCard != null) {
							val bs1 = getAgeAndGender(mViewModel.personDetail.value!!.idCard!!)

							if (bs1 != null) {
								val age = bs1.first

								if (s != null) {
									val bs2 = s.split("-")
									var month = ""
									var day = ""
									val idCard = mViewModel.personDetail.value!!.idCard!!

									// A 15-character ID holds the month at 8..10 and the day at
									// 10..12; longer ones hold them at 10..12 and 12..14. For
									// "110101199003070011", month is "03" and day is "07".
									if (idCard.length == 15) {
										month = idCard.substring(8, 10)
										day = idCard.substring(10, 12)
									} else {
										month = idCard.substring(10)
										month = month.substring(0, 2)
										day = idCard.substring(12)
										day = day.substring(0, 2)
									}

									// Dropping a leading zero lets "03" match "3"; the picked
									// month and day are trimmed the same way.
									if (month.startsWith("0") && month.length > 1) {
										month = month.substring(1)
									}

									if (day.startsWith("0") && day.length > 1) {
										day = day.substring(1)
									}

									// s is expected as "yyyy-MM-dd", so bs2 holds year, month and
									// day.
									var mm = bs2[1]
									if (mm.startsWith("0") && mm.length > 1) {
										mm = mm.substring(1)
									}

									var dd = bs2[2]
									if (dd.startsWith("0") && dd.length > 1) {
										dd = dd.substring(1)
									}

									if (isBirth || isIssue) {
										val rightNow = CalendarUtil().parseTimestamp(
											"yyyy-MM-dd", "${calendarUtil.getCurrentYear()}-${calendarUtil.currentMonth}-${calendarUtil.currentDate}"
										)
										val curr = CalendarUtil().parseTimestamp("yyyy-MM-dd", s)
										// A birthday must be strictly before today, while an issue
										// date may be today.
										if (isBirth && rightNow <= curr || isIssue && rightNow < curr) {
											showSnackWarning("时间不能超过当前", 2000)
											return
										}
									}

									// The expected age is counted as getAgeAndGender counts it: the
									// years since the picked year, one less while the picked month
									// is still ahead. The month and day must also match those in
									// the ID number.
									if (age != calendarUtil.getCurrentYear() - bs2[0].toInt() - (if (mm.toInt() > calendarUtil.currentMonth) 1 else 0) || month != mm || day != dd) {
										showSnackWarning("身份证号码与年龄不符", 2000)
										return
									}
								}
							}
						}

						// Checked for every field: a due date must be strictly after today.
						if (s != null) {
							val rightNow = CalendarUtil().parseTimestamp(
								"yyyy-MM-dd", "${calendarUtil.getCurrentYear()}-${calendarUtil.currentMonth}-${calendarUtil.currentDate}"
							)
							val curr = CalendarUtil().parseTimestamp("yyyy-MM-dd", s)

							if (!isBirth && !isIssue) {
								if (rightNow >= curr) {
									showSnackWarning("身份证已失效", 2000)
									return
								}
							} else if (isBirth && rightNow <= curr || isIssue && rightNow < curr) {
								showSnackWarning("时间不能超过当前", 2000)
								return
							}
						}

						// A due date must be strictly later than a set issue date; the check is
						// skipped while beginDate is null.
						if (s != null && !isBirth && !isIssue && mViewModel.personDetail.value?.beginDate != null) {
							val dueTime = CalendarUtil().parseTimestamp("yyyy-MM-dd", mViewModel.personDetail.value!!.beginDate!!)
							val currTime = CalendarUtil().parseTimestamp("yyyy-MM-dd", s)

							if (currTime < dueTime || currTime == dueTime) {
								showSnackWarning("到期时间不能小于或等于签发时间", 2000)
								return
							}
						}

						// Mutates the current bean in place and posts that same instance so
						// observers refresh.
						mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
							val date = s as String
							if (isBirth)
								birthday = date
							else if (isIssue)
								beginDate = date
							else
								dueDate = date
						})
					}

					// The returned popup is kept so a later tap can dismiss it.
					popup = showCalendar(
						bs,
						view,
						::callback,
						view.id != R.id.tv_issue_time && view.id != R.id.tv_due_time,
						view.id == R.id.tv_issue_time || view.id == R.id.tv_due_time
					)
				} catch (_: Exception) {
				}

				return
			}

			// Clearing "portrait" keeps onResume from uploading an earlier head image. The emitted
			// pair carries true for the front side.
			R.id.iv_front, R.id.tv_front, R.id.iv_back, R.id.tv_back -> {
				removeNavValue("portrait")

				popup?.dismiss()
				rxManager.postRequest(7) {
					it.emit(ActivityCodes.photoFlow().code() to (view.id == R.id.iv_front || view.id == R.id.tv_front))
				}

				return
			}

			R.id.rgst_person_1_next -> {
				popup?.dismiss()

				// If any field is empty, control falls through to the "请完善带*的信息" warning.
				if (!(ets.any { it.text.isEmpty() } || tvs.any { it.text.isEmpty() })) {
					if (ets.any {
							it.text.toString().containsPattern(
								"[`~!@#\$%^&*()+=|{}':;'\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t"
							)
						}) {
						showSnackWarning("不得使用特殊字符", 2000)
						return
					}

					if ((mViewModel.personDetail.value?.name?.length ?: 0) < 2) {
						showSnackWarning("人名不得少于2位数", 2000)
						return
					}

					// A null ID counts as length 0 and is rejected here, before getAgeAndGender
					// runs.
					val len = mViewModel.personDetail.value?.idCard?.length ?: 0
					if (len < 15) {
						showSnackWarning("身份证位数不正确", 2000)
						return
					}

					// A null result means the ID number is rejected; the second part is the sex,
					// which is compared with sexString.
					val (_, sex) = getAgeAndGender(mViewModel.personDetail.value?.idCard ?: "") ?: kotlin.run {
						showSnackWarning("身份证号码不正确", 2000)
						return
					}

					if (sex != mViewModel.personDetail.value?.sexString ?: "") {
						showSnackWarning("性别错误", 2000)
						return
					}

					// Both photos are required, as is headCutoutPic, which is only set by the
					// "portrait" upload in onResume.
					if (mViewModel.personDetail.value?.frontPic != null && mViewModel.personDetail.value?.afterPic != null) {
						if (mViewModel.personDetail.value?.headCutoutPic == null) {
							showSnackWarning("身份证头像未成功上传，请重新上传身份证正面照片", 2000)
							return
						}

						// True means the ID is already registered. False or null stores
						// personDetail under "person" and emits the person flow code.
						httpViewModel.checkIdCard(mViewModel.personDetail.value?.idCard ?: "") { exists ->
							if (exists != null && exists == true) {
								showSnackWarning("身份证号码已存在，勿须重复录入人员", 2000)
							} else {
								rxManager.postRequest(7) {
									setNavValue("person", mViewModel.personDetail.value)
									it.emit(ActivityCodes.personFlow().code())
								}
							}
						}

						return
					}

					// The message names what is missing: both sides, only the front, or only the
					// back.
					showSnackWarning(
						"身份证" + (if (mViewModel.personDetail.value?.frontPic == null && mViewModel.personDetail.value?.afterPic == null)
							"正反面" else if (mViewModel.personDetail.value?.frontPic == null) "正面" else "反面"
								) + "未成功上传，请重新上传身份证" + (if (mViewModel.personDetail.value?.frontPic == null && mViewModel.personDetail.value?.afterPic == null)
							"正反面" else if (mViewModel.personDetail.value?.frontPic == null) "正面" else "反面"
								),
						2000
					)

					return
				}

				showSnackWarning("请完善带*的信息", 2000)
			}
		}
	}

	/**
	 * Yes opens the app settings and unregisters the permission launcher; no dismisses the dialog
	 * and goes back.
	 */
	override fun onPermissionDenied() {
		super.onPermissionDenied()

		showPermissionDialog(
			"人员录入需要用到手机的相机与存储功能，系统检测到权限已被禁止且并未开通，这将导致用户无法正常录入人员。请根据实际情况选择是否同意跳转系统设置并打开权限，如不同意将退出该页面并无法使用人员录入功能。"
		) { yes ->
			if (yes) {
				requireContext().openAppSettings()
				unregisterPermissionLauncher()
			} else {
				permissionPopup?.dismiss()
				backToFragment()
			}
		}
	}

	override fun onInitView() {
		super.onInitView()

		mViewModel = BaseViewModelImpl().getViewModel(this, this, binding)

		val impl = mViewModel
		// The flag starts true only if eventCount is already 1002; after that the observer can set
		// it true but never false.
		impl.loadingFlag.value = mViewModel.eventCount.value == 1002

		impl.eventCount.observe(this) {
			handleResultCode(impl, this, it)
		}
	}

	/**
	 * The modify label shows only when a scan is stored under "idCardMsg" and eventCount is not
	 * 1002.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setTitleSide(
			true, if (mViewModel.eventCount.value != 1002 &&
				getNavValue<Any>("idCardMsg") != null
			) getString(R.string.modify) else null
		)
	}

	/**
	 * Only keys present in words_result overwrite fields. Dates in yyyyMMdd form are split into
	 * three parts a, b, c and stored as "a-b-c"; any other part count leaves the field unchanged.
	 */
	private fun applyOcrResult(isFront: Boolean, result: String, path: String) {
		showWaitPopup(true, 2000L)

		// The JSON is parsed and then re-serialized for gson; malformed input throws out of this
		// method.
		val json: JSONObject = JSONObject(result)
		val ocrResult: OcrResult = gson.fromJson(json.toString(), OcrResult::class.java)

		if (!ocrResult.words_result.isNullOrEmpty()) {
			mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
				ocrResult.words_result!!.let {
					it["姓名"]?.words?.let { name = it }
					it["性别"]?.words?.let { sexString = it }
					it["民族"]?.words?.let { nation = it }
					it["住址"]?.words?.let { address = it }
					it["公民身份号码"]?.words?.let { idCard = it }
					it["签发机关"]?.words?.let { issuingUnit = it }

					calendarUtil.parseDateParts("yyyyMMdd", it["出生"]?.words) {
						if (it != null && it.isNotEmpty() && it.size == 3) {
							birthday = "${it[0]}-${it[1]}-${it[2]}"
						}
					}

					calendarUtil.parseDateParts("yyyyMMdd", it["签发日期"]?.words) {
						if (it != null && it.isNotEmpty() && it.size == 3) {
							beginDate = "${it[0]}-${it[1]}-${it[2]}"
						}
					}

					// "长期" is stored as is instead of being parsed, which later blocks the due
					// date picker.
					if (it["失效日期"]?.words != "长期") {
						calendarUtil.parseDateParts("yyyyMMdd", it["失效日期"]?.words) {
							if (it != null && it.isNotEmpty() && it.size == 3) {
								dueDate = "${it[0]}-${it[1]}-${it[2]}"
							}
						}
					} else {
						dueDate = "长期"
					}
				}
			})
		}

		// The compressed file is decoded to base64 for the clarity check, and the same file is
		// uploaded; the returned string becomes frontPic or afterPic.
		compressImgFile(requireContext(), path, object : ResultCallback {
			override fun onSuccess(data: Any?) {
				if (data != null && data is String) {
					// A failed decode leaves uuid null, so the clarity check uses the uploaded
					// value instead.
					val uuid = try {
						BitmapFactory.decodeFile(data).toBase64()
					} catch (e: Exception) {
						null
					}

					httpViewModel.uploadFile(data, object : ResultCallback {
						override fun onSuccess(t: Any?) {
							if (t != null && t is String) {
								mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
									if (isFront)
										frontPic = t
									else
										afterPic = t
								})

								if (isFront) {
									// checks the front photo for sharpness, preferring the local base64 image
									httpViewModel.checkClarity(uuid ?: t, uuid != null) {
										// Any result other than true, including null, clears
										// frontPic, so the next button asks for the front photo
										// again.
										if (it != true) {
											showSnackWarning("照片模糊，请重新拍摄身份证正面照。", 2000)

											mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
												frontPic = null
											})
										}
									}
								}
							}
						}

						override fun onFailure(t: Any?) {
							showSnackWarning("上传失败", 2000)
						}
					})
				}
			}

			override fun onFailure(data: Any?) {
				showSnackWarning(data?.toString() ?: "上传失败", 2000)
			}
		})
	}

	/**
	 * Runs only when the binding has no pending bindings. "continue" resets the form; otherwise
	 * the stored person, the portrait upload and a new scan are applied, in that order.
	 */
	override fun onResume() {
		super.onResume()

		if (!binding.hasPendingBindings()) {
			if (getNavValue<Any>("continue") != null) {
				(getNavValue<Any>("continue") as Boolean?)?.let {
					// Any non-null Boolean, true or false, resets personDetail to a new bean.
					mViewModel.personDetail.value = PersonDetailBean()
					removeNavValue("continue")
				}
			} else {
				getNavValue<Any>("person")?.let {
					mViewModel.personDetail.value = it as PersonDetailBean
				}

				getNavValue<Any>("portrait")?.let {
					httpViewModel.uploadFile(it as String, object : ResultCallback {
						override fun onSuccess(t: Any?) {
							if (t != null && t is String) {
								mViewModel.personDetail.postValue(mViewModel.personDetail.value?.apply {
									headCutoutPic = t
								})
							}
						}

						override fun onFailure(t: Any?) {
							showSnackWarning("上传身份证人像图失败", 2000)
						}
					})
				}

				getNavValue<Any>("idCardMsg")?.takeIf { it !== appliedOcr }?.let {
					appliedOcr = it
					@Suppress("UNCHECKED_CAST")
					it as Pair<Boolean, Pair<String, String>>

					if (it.first) {
						setNavValue("idCardFrontPath", it.second.second)
					}

					applyOcrResult(it.first, it.second.first, it.second.second)
				}
			}

			// binds the view model to the layout's variable
			binding.setVariable(BR.viewModel, mViewModel)
		}

		// Once every permission is granted, the permission popup is dismissed.
		permissions.firstOrNull {
			!hasPermission(it)
		}?.let { } ?: kotlin.run { permissionPopup?.dismiss() }
	}

	override fun onDestroy() {
		super.onDestroy()

		// Clears the nav values this fragment reads, so a new instance does not pick up stale
		// data.
		removeNavValue("person")
		removeNavValue("portrait")
		removeNavValue("idCardMsg")
		removeNavValue("continue")
	}

	override fun onTitleSideClick(isSide: Boolean) {
		super.onTitleSideClick(isSide)

		if (isSide) {
			// Setting 1002 triggers the observer, which shows loading and clears the side label.
			mViewModel.eventCount.value = 1002
		}
	}
}
