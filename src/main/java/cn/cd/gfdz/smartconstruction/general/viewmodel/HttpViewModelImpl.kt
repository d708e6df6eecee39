/*
 * Gathers the app's backend calls behind one view model. Each public method builds a map or a JSON
 * body and hands it to HttpManager with a path, a callback and the class the reply is parsed into.
 * Calls that need the current project go through the subclass's getProjectInfo; withProject adds a
 * check for a project number and a fallback answer. Many calls hand the work to helper objects
 * that receive this view model, and several of them run on a new thread. Face-service calls use a
 * second token, which withFaceToken fetches on demand before any detect or compare request.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import app.image2.ResultCallback
import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.smartconstruction.model.AIDeviceBean
import cn.cd.gfdz.smartconstruction.model.AIEventBean
import cn.cd.gfdz.smartconstruction.model.AIEventDetailBean
import cn.cd.gfdz.smartconstruction.model.AttendanceStatisticsBean
import cn.cd.gfdz.smartconstruction.model.CheckBean
import cn.cd.gfdz.smartconstruction.model.ClassDetailBean
import cn.cd.gfdz.smartconstruction.model.ClassDetailList
import cn.cd.gfdz.smartconstruction.model.ClassListDetailBean
import cn.cd.gfdz.smartconstruction.model.DictBean
import cn.cd.gfdz.smartconstruction.model.DustBean
import cn.cd.gfdz.smartconstruction.model.DustEventBean
import cn.cd.gfdz.smartconstruction.model.DustEventList
import cn.cd.gfdz.smartconstruction.model.DustStatisticBean
import cn.cd.gfdz.smartconstruction.model.ElevatorBean
import cn.cd.gfdz.smartconstruction.model.ElevatorDriverBean
import cn.cd.gfdz.smartconstruction.model.ElevatorStatisticBean
import cn.cd.gfdz.smartconstruction.model.ElevatorWarnBean
import cn.cd.gfdz.smartconstruction.model.ElevatorWarnList
import cn.cd.gfdz.smartconstruction.model.FaceBean
import cn.cd.gfdz.smartconstruction.model.FaceEventBean
import cn.cd.gfdz.smartconstruction.model.FaceStatisticBean
import cn.cd.gfdz.smartconstruction.model.GroupTypeBean
import cn.cd.gfdz.smartconstruction.model.LedDetailBean
import cn.cd.gfdz.smartconstruction.model.LiveBean
import cn.cd.gfdz.smartconstruction.model.PersonCdErrorBean
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean
import cn.cd.gfdz.smartconstruction.model.PersonModifyDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.ProjectListBean
import cn.cd.gfdz.smartconstruction.model.SubTypeBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailAddBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorDetailBean
import cn.cd.gfdz.smartconstruction.model.SubcontractorTypeBean
import cn.cd.gfdz.smartconstruction.model.SystemNewsBean
import cn.cd.gfdz.smartconstruction.model.TowerBean
import cn.cd.gfdz.smartconstruction.model.TowerCameraBean
import cn.cd.gfdz.smartconstruction.model.TowerEventBean
import cn.cd.gfdz.smartconstruction.model.TowerEventList
import cn.cd.gfdz.smartconstruction.model.TowerImgBean
import cn.cd.gfdz.smartconstruction.model.TowerStatisticBean
import cn.cd.gfdz.smartconstruction.model.UnloadBean
import cn.cd.gfdz.smartconstruction.model.UnloadEventBean
import cn.cd.gfdz.smartconstruction.model.UnloadEventList
import cn.cd.gfdz.smartconstruction.model.UnloadStatisticBean
import cn.cd.gfdz.smartconstruction.model.UserBean
import cn.cd.gfdz.smartconstruction.model.WeighbridgeEventBean
import cn.cd.gfdz.smartconstruction.model.WeighbridgeStatisticBean
import cn.cd.gfdz.smartconstruction.model.WorkType
import cn.cd.gfdz.smartconstruction.util.HttpManager
import com.google.gson.Gson
import org.json.JSONObject
import kotlin.concurrent.thread

/**
 * The app's one HTTP view model (HttpViewModel extends it; ComponentRegistry builds it once, no-arg). It holds
 * the HttpManager, the app token (pushed into the HttpManager on every set) and the face-service token, and
 * offers every backend call the screens make. Project-scoped calls first resolve the current project through
 * getProjectInfo, then run the request piece named after the job (XxxLambda/Request/Handler/Loader) and parse
 * the reply with its XxxCallback; replies arrive on the main thread.
 */
abstract class HttpViewModelImpl : BaseViewModelImpl() {

    /**
     * Created on first use and then shared: the two accessors below and the companion's
     * getHttpManagerAccess return this same instance.
     */
    val httpManager: HttpManager by lazy { HttpManager() }
    val httpManagerInitializer: HttpManager get() = httpManager
    fun getHttpManagerAccess(): HttpManager = httpManager
    /**
     * Built by createGson on first use, then used to turn beans and maps into JSON request bodies.
     */
    val gson: Gson by lazy { createGson() }
    /**
     * Delegated to ObservableTokenListener with this view model, so every assignment, including
     * the null from logout, passes through the delegate.
     */
    var token: Any? by ObservableTokenListener(null, this)
    /**
     * The face-service token. withFaceToken reads it again after a successful refresh and treats
     * null as not fetched yet.
     */
    var rawToken: String? = null

    /**
     * Looks up a project and answers a callback that may be null; the project-scoped calls pass
     * null, and loadProjectDetail passes an id.
     */
    abstract fun getProjectInfo(projectNo: String?, callback: ((ProjectDetailBean?) -> Unit)?)
    abstract fun fetchUserByProjectNo(callback: ((UserBean?) -> Unit)?)
    abstract fun saveCurrentUser(bean: UserBean?)
    abstract fun getDataStore(): DataStoreImpl

    /**
     * Lets callers log an error through the view model with the logE extension.
     */
    fun logError(msg: String) = msg.logE()

    /**
     * Goes through the token delegate, the same as a direct assignment.
     */
    fun saveToken(token: String) {
        this.token = token
    }

    /** Runs block with the current project when it has a project number; else answers with orElse. */
    private fun withProject(orElse: () -> Unit, block: (ProjectDetailBean) -> Unit) = getProjectInfo(null) {
        // A project without a projectNo counts as none, so a block may use projectNo!! safely.
        if (it?.projectNo != null) block(it) else orElse()
    }

    // ---------------------------------------------------------------- account

    fun login(phone: String, pwd: String, callback: ResultCallback?) = httpManager.sendPublic(
        gson.toJson(mapOf("phone" to phone, "password" to pwd)), "/app/login", object : ResultCallback {
            // The token is saved only when the reply parsed as a String, and the caller hears
            // success either way, with the same data.
            override fun onSuccess(data: Any?) {
                if (data is String) {
                    saveToken(data)
                    // Also written to the data store, keyed by the phone number used to log in.
                    getDataStore().writeUserToken(phone, data)
                }
                callback?.onSuccess(data)
            }

            override fun onFailure(error: Any?) {
                // Wrapped only so the token can be saved first; failures pass straight through.
                callback?.onFailure(error)
            }
        }, String::class.java
    )

    /**
     * Sent through sendPublic, like login and resetPassword, not through postAuthorized.
     */
    fun verifyCode(phone: String, callback: ResultCallback?) =
        httpManager.sendPublic(gson.toJson(mapOf("phone" to phone)), "/app/sendCode", callback, Any::class.java)

    fun resetPassword(phone: String, pwd: String, code: String, callback: ResultCallback?) = httpManager.sendPublic(
        gson.toJson(mapOf("phone" to phone, "password" to pwd, "code" to code)), "/app/resetPassword", callback, Any::class.java
    )

    /** Tells the backend, then forgets the token, the stored user and the cached project, user and menus. */
    fun logout(callback: () -> Unit) {
        // Sent with no callback and not awaited, so the local state below is cleared even when
        // this request fails.
        httpManager.postAuthorized(null, "/app/logout", null, Any::class.java)
        token = null
        getDataStore().clearUserCache()
        (this as? HttpViewModel)?.apply {
            setProjectInfo(null)
            setMenus(null)
            setCurrentUser(null)
        }
        // Called synchronously, after every local value has been cleared.
        callback()
    }

    fun sendVerificationCode(phone: String, callback: ResultCallback?) =
        httpManager.postAuthorized(mapOf("phone" to phone), "/app/personalCenter/sendCode", callback, Any::class.java)

    /**
     * The same request as sendVerificationCode, under another name.
     */
    fun verifyCodeWithToken(phone: String, callback: ResultCallback?) = sendVerificationCode(phone, callback)

    /** Logged in (authorized) the password changes for the current account; otherwise it is a reset. */
    fun modifyPassword(phone: String, pwd: String, code: String, callback: ResultCallback?, authorized: Boolean) =
        if (authorized) httpManager.postAuthorized(
            mapOf("phone" to phone, "password" to pwd, "code" to code), "/app/personalCenter/modifyPassword", callback, Any::class.java
        ) else resetPassword(phone, pwd, code, callback)

    fun modifyPhone(phone: String, code: String, callback: ResultCallback?) = httpManager.postAuthorized(
        mapOf("phone" to phone, "code" to code), "/app/personalCenter/modifyPhone", callback, Any::class.java
    )

    fun sendPwd(id: String, callback: ResultCallback?) =
        httpManager.postAuthorized(mapOf("userId" to id), "/app/personalCenter/sendPwd", callback, Any::class.java)

    /**
     * The caller's callback is wrapped in UserInfoCallback, which also receives this view model.
     */
    fun queryUserInfo(projectId: Long, callback: ResultCallback) = httpManager.postAuthorized(
        mapOf("projectId" to projectId), "/app/personalCenter/userInfo", UserInfoCallback(this, callback), UserBean::class.java
    )

    /**
     * These four names run the same lookup and go straight to fetchUserByProjectNo.
     */
    fun getUserInfo(callback: (UserBean?) -> Unit) = fetchUserByProjectNo(callback)
    fun fetchUserInfo(callback: (UserBean?) -> Unit) = fetchUserByProjectNo(callback)
    fun loadUserInfo(callback: (UserBean?) -> Unit) = fetchUserByProjectNo(callback)
    fun fetchUserByNo(callback: (UserBean?) -> Unit) = fetchUserByProjectNo(callback)

    /**
     * Starts RoleTypeRequest on a new thread once the project lookup answers; a missing project
     * passes a null projectId on rather than stopping.
     */
    fun getAccountTypes(callback: (Array<UserBean>?) -> Unit) =
        getProjectInfo(null) { thread { RoleTypeRequest(this, it?.projectId, callback)() } }

    fun checkPermissionByAddSub(callback: (Boolean?) -> Unit) =
        getProjectInfo(null, ProjectForSubcontractorCheckHandler(callback, this))

    /**
     * Page size is fixed at 10; with no project or no projectId the callback gets null at once and
     * no thread starts.
     */
    fun agencyList(page: Long, callback: (Array<UserBean>?) -> Unit) = getProjectInfo(null) { project ->
        project?.projectId?.let { thread { UserListRequest(this, it, page, 10, callback)() } } ?: callback(null)
    }

    /**
     * Add and edit share SaveUserHandler; isAdd tells them apart, and pwd is passed through with
     * the user.
     */
    fun saveAccount(user: UserBean?, callback: ResultCallback?, isAdd: Boolean, pwd: String?) =
        getProjectInfo(null, SaveUserHandler(isAdd, this, user, pwd, callback))

    /**
     * Unlike agencyList, the action runs on whatever thread answers the project lookup, not on a
     * new thread.
     */
    fun removePerson(id: String, callback: ResultCallback?) = getProjectInfo(null) { project ->
        project?.projectId?.let { RemovePersonAction(this, it, id, callback)() } ?: callback?.onFailure("未选择项目")
    }

    /**
     * A non-null projectId is required, but the action receives the whole project.
     */
    fun updatePersonStatus(id: String, enabled: Boolean, callback: ResultCallback?) = getProjectInfo(null) { project ->
        if (project?.projectId != null) UpdatePersonStatusAction(this, id, enabled, project, callback)()
        else callback?.onFailure("未选择项目")
    }

    // ---------------------------------------------------------------- projects

    fun getProjectById(projectNo: String, callback: ResultCallback) = httpManager.postAuthorized(
        mapOf("projectId" to projectNo), "/app/project/detail", callback, ProjectDetailBean::class.java
    )

    /**
     * The callback defaults to null, so updateProject can call this only to reload the project.
     */
    fun loadProjectDetail(id: String, callback: ((ProjectDetailBean?) -> Unit)? = null) = getProjectInfo(id, callback)
    fun fetchProjectDetail(id: String) = getProjectInfo(id, null)
    /**
     * This and the names around it all resolve the current project and differ only in name.
     */
    fun fetchProjectDetail(callback: (ProjectDetailBean?) -> Unit) = getProjectInfo(null, callback)
    fun getProjectDetail(callback: (ProjectDetailBean?) -> Unit) = getProjectInfo(null, callback)
    fun queryProjectDetail(callback: (ProjectDetailBean?) -> Unit) = getProjectInfo(null, callback)
    fun fetchProject(callback: (ProjectDetailBean?) -> Unit) = getProjectInfo(null, callback)
    fun allList(callback: (ProjectDetailBean?) -> Unit) = getProjectInfo(null, callback)

    /**
     * A missing project or missing dates become empty strings, so the callback gets a pair in
     * every case.
     */
    fun getProjectDate(callback: (Pair<String, String>) -> Unit) =
        getProjectInfo(null) { callback(Pair(it?.beginDate ?: "", it?.endDate ?: "")) }

    /**
     * ProjectListCallback turns the parsed array into the lambda's argument.
     */
    fun queryProjectList(callback: (Array<ProjectListBean>?) -> Unit) = httpManager.postAuthorized(
        null, "/app/project/list", ProjectListCallback(callback), Array<ProjectListBean>::class.java
    )

    /** Saves the project, and on success reloads it so the cached project shows the change. */
    fun updateProject(bean: ProjectDetailBean, callback: ResultCallback?) = httpManager.patchAuthorized(
        gson.toJson(bean), "/app/project/update", object : ResultCallback {
            override fun onSuccess(data: Any?) {
                // The reload starts before the caller hears success and is not awaited.
                loadProjectDetail("${bean.projectId}")
                callback?.onSuccess(data)
            }

            override fun onFailure(error: Any?) {
                callback?.onFailure(error)
            }
        }, Any::class.java
    )

    /**
     * The platform is sent as the fixed value android.
     */
    fun checkUpdate(callback: (CheckBean?) -> Unit) = httpManager.postAuthorized(
        mapOf("phoneSystem" to "android"), "/app/version/check", CheckBeanCallback(callback), CheckBean::class.java
    )

    // ---------------------------------------------------------------- workers

    fun queryPersonList(
        page: Long, size: Int, callback: (Array<PersonModifyDetailBean>?) -> Unit, subcontractor: String? = null,
        workType: String? = null, group: String? = null, workStatus: Int? = null, keyWord: String? = null
    ) = withProject({ callback(null) }) {
        // projectNo!! holds because withProject runs this block only when projectNo is non-null;
        // the request runs on a new thread.
        thread { PersonListRequest(this, page, size, it.projectNo!!, subcontractor, workType, group, workStatus, keyWord, callback)() }
    }

    /**
     * An alias of queryPersonList with the same parameters and defaults.
     */
    fun searchPersonList(
        page: Long, size: Int, callback: (Array<PersonModifyDetailBean>?) -> Unit, subcontractor: String? = null,
        workType: String? = null, group: String? = null, workStatus: Int? = null, keyWord: String? = null
    ) = queryPersonList(page, size, callback, subcontractor, workType, group, workStatus, keyWord)

    /** Workers whose sync to the authorities failed, paged, optionally searched. */
    fun querySyncFailPersonList(page: Long, size: Int, callback: (Array<PersonModifyDetailBean>?) -> Unit, keyWord: String? = null) =
        withProject({ callback(null) }) { thread { SyncFailPersonRequest(this, page, size, it.projectNo!!, keyWord, callback)() } }

    /**
     * A null result becomes an empty array, and so does a missing project, so this callback never
     * gets null.
     */
    fun fetchFailedCdErrors(callback: (Array<PersonCdErrorBean>) -> Unit) =
        withProject({ callback(emptyArray()) }) { thread { SyncFailCdRequest(this, it.projectNo!!) { e -> callback(e ?: emptyArray()) }() } }

    fun checkIdCard(idCard: String?, callback: (Boolean?) -> Unit) =
        getProjectInfo(null, ProjectForIdCheckHandler(this, idCard, callback))

    /**
     * The person is registered against the current project by RegisterPersonHandler.
     */
    fun registerPerson(person: PersonDetailBean, callback: ResultCallback?) =
        getProjectInfo(null, RegisterPersonHandler(callback, person, this))

    /**
     * Sent as a PATCH with the whole bean as JSON; the project is not looked up.
     */
    fun updatePerson(bean: PersonModifyDetailBean, callback: ResultCallback?) =
        httpManager.patchAuthorized(gson.toJson(bean), "/people/app/updatePerson", callback, Any::class.java)

    fun updatePersonWorkStatus(id: String, callback: ResultCallback?) =
        httpManager.postAuthorized(mapOf("id" to id), "/people/app/changeWorkStatus", callback, Any::class.java)

    /**
     * group is a Long here, while exportAttendance and exportGroupList take it as a String.
     */
    fun exportPersonList(subcontractor: String?, workType: String?, group: Long?, workStatus: Int?, callback: ResultCallback?) =
        getProjectInfo(null, PersonExporter(callback, this, subcontractor, workType, group, workStatus))

    /**
     * With no project the caller gets a failure message at once; otherwise the export runs on a
     * new thread.
     */
    fun exportAttendance(subcontractor: String?, group: String?, checkTime: String?, callback: ResultCallback?) =
        withProject({ callback?.onFailure("未选择项目") }) {
            thread { AttendanceExportAction(this, subcontractor, group, checkTime, it.projectNo!!, callback)() }
        }

    fun getPersonType(callback: (Array<WorkType>?) -> Unit, typeID: String?) = httpManager.postAuthorized(
        mapOf("typeID" to typeID), "/people/app/personTypes", PersonTypeCallback(callback), Array<WorkType>::class.java
    )

    fun getProjectType(callback: (Array<WorkType>?) -> Unit, projectId: String?, isAll: Boolean) = httpManager.postAuthorized(
        mapOf("projectId" to projectId, "isAll" to isAll), "/people/app/workTypes", WorkTypeCallback(callback), Array<WorkType>::class.java
    )

    fun getAttendanceStatistics(id: String, date: String, callback: ResultCallback?) = httpManager.postAuthorized(
        mapOf("id" to id, "date" to date), "/people/app/attendanceStatistics", callback, AttendanceStatisticsBean::class.java
    )

    fun uploadFile(path: String, callback: ResultCallback?) = httpManager.uploadFile(path, callback, true)

    // ---------------------------------------------------------------- subcontractors and groups

    fun querySubcontractorPage(keyWord: String?, page: Long, callback: (Array<SubcontractorDetailBean>?) -> Unit) =
        getProjectInfo(null, SubcontractorListLambda(keyWord, page, 10, this, callback))

    fun createSubcontractor(bean: SubcontractorDetailAddBean, callback: ResultCallback?) =
        getProjectInfo(null, ProjectForCreateSubcontractorHandler(callback, this, bean))

    /**
     * When the edited bean has no id it takes the old bean's, so the record can still be matched;
     * the bean is changed in place.
     */
    fun updateSubcontractor(old: SubcontractorDetailBean?, bean: SubcontractorDetailBean, callback: ResultCallback?) =
        httpManager.patchAuthorized(gson.toJson(bean.apply { if (id == null) id = old?.id }), "/subcontractor/app/updateSub", callback, Any::class.java)

    fun endSubcontractor(id: String, callback: ResultCallback?) =
        httpManager.postAuthorized(mapOf("id" to id), "/subcontractor/app/endSub", callback, Any::class.java)

    // Continues an ended subcontract (status back to 0) until the picked due date, yyyy-MM-dd.
    fun removeSubcontractorById(id: String, callback: ResultCallback?, status: Int = 0, dueDate: String? = null) =
        httpManager.postAuthorized(mapOf("id" to id, "status" to status, "dueDate" to dueDate?.let { cn.cd.gfdz.mylibrary.util.CalendarUtil().parseTimestamp("yyyy-MM-dd", it) }),
            "/subcontractor/app/continueSub", callback, Any::class.java)

    /**
     * Takes no parameters; SubcontractorTypesCallback passes the parsed array on.
     */
    fun getTypes(callback: (Array<SubcontractorTypeBean>?) -> Unit) = httpManager.postAuthorized(
        null, "/subcontractor/app/types", SubcontractorTypesCallback(callback), Array<SubcontractorTypeBean>::class.java
    )

    fun getSubType(callback: (Array<SubTypeBean>?) -> Unit, keyWord: String?, isAll: Boolean) =
        getProjectInfo(null, SubcontractorsByProjectIdLambda(callback, this, isAll, keyWord))

    /**
     * An alias of getSubType: search becomes keyWord, and flag becomes isAll.
     */
    fun searchSubcontractors(callback: (Array<SubTypeBean>?) -> Unit, search: String?, flag: Boolean) =
        getSubType(callback, search, flag)

    fun getGroupType(serialNo: String?, callback: (Array<GroupTypeBean>?) -> Unit, isAll: Boolean) =
        getProjectInfo(null, GroupTypesSubLoader(callback, this, isAll, serialNo))

    /** keyWord comes third, where the group screen's search passes its text. */
    fun queryClassList(
        page: Long, size: Int, keyWord: String?, subcontractor: String?, leaderName: String?,
        callback: (Array<ClassListDetailBean>?) -> Unit
    ) = getProjectInfo(null, GroupListLoader(callback, this, page, size, subcontractor, keyWord, leaderName))

    /**
     * The group is created under the current project by ProjectForCreateGroupHandler.
     */
    fun addGroup(bean: ClassListDetailBean?, callback: ResultCallback?) =
        getProjectInfo(null, ProjectForCreateGroupHandler(callback, this, bean))

    /**
     * Uses the same id fill-in as updateSubcontractor; a null bean is serialised by Gson as the
     * JSON literal null.
     */
    fun updateGroup(old: ClassListDetailBean?, bean: ClassListDetailBean?, callback: ResultCallback?) = httpManager.patchAuthorized(
        gson.toJson(bean?.apply { if (id == null) id = old?.id }), "/group/app/updateGroup", callback, Any::class.java
    )

    fun finishClass(id: String, callback: ResultCallback?) =
        httpManager.postAuthorized(mapOf("id" to id), "/group/app/endGroup", callback, Any::class.java)

    /**
     * Unlike the other lookups this is a PATCH with a JSON body. Page size is fixed at 10, and the
     * reply is parsed as ClassDetailList and handed to GroupPersonCallback.
     */
    fun queryGroupPersonList(page: Long, groupId: String, callback: (Array<ClassDetailBean>?) -> Unit) = httpManager.patchAuthorized(
        gson.toJson(mapOf("localPage" to page, "pageSize" to 10, "group" to groupId)), "/group/app/groupPersonList",
        GroupPersonCallback(callback), ClassDetailList::class.java
    )

    fun removeGroupPersonById(id: String, callback: ResultCallback?) =
        httpManager.postAuthorized(mapOf("id" to id), "/group/app/removeGroupPerson", callback, Any::class.java)

    fun exportGroupList(subcontractor: String?, group: String?, callback: ResultCallback?) =
        getProjectInfo(null, GroupListExporter(callback, this, subcontractor, group))

    fun exportGroupPersonList(groupId: String, callback: ResultCallback?) =
        getProjectInfo(null, GroupPersonExporter(callback, this, groupId))

    // ---------------------------------------------------------------- devices

    /** The dust monitors of the project (the dust screen calls it by this name). */
    fun querySubcontractor(callback: (Array<DustBean>) -> Unit) = getProjectInfo(null, DustListProjectLambda(callback, this))

    /**
     * The monitoring-device calls below send their map body with PUT.
     */
    fun queryDustStatistic(id: String, callback: (DustStatisticBean?) -> Unit) = httpManager.putAuthorized(
        mapOf("id" to id), "/dm/app/dust/find/statistic", DustStatisticCallback(callback), DustStatisticBean::class.java
    )

    /**
     * date may be null and is still put into the map as a key.
     */
    fun queryDustEventList(pageNo: Long, deviceId: String, selectedDate: String?, callback: (Array<DustEventBean>) -> Unit) =
        httpManager.putAuthorized(
            mapOf("pageNum" to pageNo, "pageSize" to 10, "id" to deviceId, "date" to selectedDate),
            "/dm/app/dust/query/records", DustEventListCallback(callback), DustEventList::class.java
        )

    fun queryElevatorList(callback: (Array<ElevatorBean>) -> Unit) = getProjectInfo(null, ElevatorListProjectLambda(callback, this))

    fun queryElevatorStatistic(callback: (ElevatorStatisticBean?) -> Unit) =
        getProjectInfo(null, ElevatorStatisticProjectLambda(callback, this))

    /**
     * The elevator id is a Long here, while the dust calls take a String.
     */
    fun queryElevatorDriver(id: Long, callback: (ElevatorDriverBean?) -> Unit) = httpManager.putAuthorized(
        mapOf("id" to id), "/dm/app/emonitor/find/driver", ElevatorDriverCallback(callback), ElevatorDriverBean::class.java
    )

    /**
     * The page comes from the caller, and the size is fixed at 10.
     */
    fun queryElevatorWarnList(id: Long, page: Long, callback: (Array<ElevatorWarnBean>) -> Unit) = httpManager.putAuthorized(
        mapOf("id" to id, "pageNum" to page, "pageSize" to 10), "/dm/app/emonitor/query/warns",
        ElevatorWarnListCallback(callback), ElevatorWarnList::class.java
    )

    /**
     * FaceListLoader reports the list through onList and two counts through onCounts.
     */
    fun queryFaceList(onList: (Array<FaceBean>) -> Unit, onCounts: (Long, Long) -> Unit) =
        getProjectInfo(null, FaceListLoader(onList, this, onCounts))

    fun queryFaceStatistic(callback: (FaceStatisticBean?) -> Unit) = getProjectInfo(null, FaceStatisticLoader(callback, this))

    /**
     * A missing project answers with an empty array, not null.
     */
    fun queryFaceEvents(page: Long, date: String? = null, callback: (Array<FaceEventBean>) -> Unit) =
        withProject({ callback(emptyArray()) }) { thread { FaceEventRecordRequest(this, it, page, date, callback)() } }

    fun queryTowerList(callback: (Array<TowerBean>) -> Unit) = getProjectInfo(null, TowerListLambda(callback, this))

    fun queryTowerImg(callback: (TowerImgBean?) -> Unit) = getProjectInfo(null, TowerImgLambda(callback, this))

    fun queryTowerStatistic(tcId: String, callback: (TowerStatisticBean?) -> Unit) = httpManager.putAuthorized(
        mapOf("tcId" to tcId), "/dm/app/tcmonitor/find/statistic", TowerStatisticCallback(callback), TowerStatisticBean::class.java
    )

    fun queryTowerVideos(tcId: String, callback: (Array<TowerCameraBean>) -> Unit) = httpManager.putAuthorized(
        mapOf("tcId" to tcId), "/dm/app/tcmonitor/obtain/cameras", TowerVideosCallback(callback), Array<TowerCameraBean>::class.java
    )

    fun queryTowerEventList(page: Long, tcId: String, date: String?, callback: (Array<TowerEventBean>) -> Unit) =
        httpManager.putAuthorized(
            mapOf("pageNum" to page, "pageSize" to 10, "tcId" to tcId, "date" to date), "/dm/app/tcmonitor/query/warns",
            TowerEventListCallback(callback), TowerEventList::class.java
        )

    /**
     * A reply that is not a LiveBean and any failure both reach the callback as null.
     */
    fun getTowerByVideoId(cInfoId: String, isDahua: Boolean, callback: (LiveBean?) -> Unit) = httpManager.putAuthorized(
        mapOf("cInfoId" to cInfoId, "isDahua" to isDahua), "/dm/app/camera/find/camera", object : ResultCallback {
            override fun onSuccess(data: Any?) = callback(data as? LiveBean)
            override fun onFailure(error: Any?) = callback(null)
        }, LiveBean::class.java
    )

    /**
     * Loads in two passes with the same page and size. The first CameraLiveListLoader, given true,
     * hands its list to a second one, given false. LiveListAppender then adds the second pass's
     * results to a mutable copy of the first list before calling back. A null first list starts
     * from an empty one.
     */
    fun getLiveList(page: Long, size: Int, callback: (Array<LiveBean>?) -> Unit) = getProjectInfo(null, CameraLiveListLoader({ first ->
        getProjectInfo(null, CameraLiveListLoader(LiveListAppender(callback, first?.toMutableList() ?: mutableListOf()), this, page, size, false))
    }, this, page, size, true))

    fun getCameraCapture(maker: String, serial: String, channel: String, callback: (String) -> Unit) = httpManager.putAuthorized(
        mapOf("manufacturer" to maker, "serialNumber" to serial, "channel" to channel), "/dm/app/camera/capture",
        CameraCaptureCallback(callback), String::class.java
    )

    fun queryUnloadList(page: Long, name: String? = null, callback: (Array<UnloadBean>) -> Unit) =
        getProjectInfo(null, UnloadListProjectHandler(callback, this, page, name))

    fun queryUnloadStatistic(callback: (UnloadStatisticBean?) -> Unit) =
        getProjectInfo(null, UnloadStatisticProjectHandler(callback, this))

    fun queryUnloadEventList(page: Long, id: Long, date: String?, callback: (Array<UnloadEventBean>) -> Unit) =
        httpManager.putAuthorized(
            mapOf("pageNum" to page, "pageSize" to 10, "id" to id, "date" to date), "/dm/app/upmonitor/query/records",
            UnloadEventListCallback(callback), UnloadEventList::class.java
        )

    fun getWeighbridgeStatistic(callback: (WeighbridgeStatisticBean?) -> Unit) =
        getProjectInfo(null, WeighbridgeStatisticProjectHandler(callback, this))

    /** date second and the search text third, as the weighbridge screen passes them. */
    fun getWeighbridgeEvents(page: Long, date: String?, str: String?, callback: (Array<WeighbridgeEventBean>) -> Unit) =
        getProjectInfo(null, WeighbridgeEventListProjectHandler(callback, this, page, str, date))

    fun queryAIBoxList(callback: (Array<AIDeviceBean>?) -> Unit) = getProjectInfo(null, AIBoxListProjectLambda(callback, this))

    /**
     * The status is parsed as a String, and AIBoxStatusCallback gives the caller a Boolean.
     */
    fun queryAIBoxStatus(device: AIDeviceBean, callback: (Boolean?) -> Unit) = httpManager.putAuthorized(
        mapOf("deviceCode" to device.deviceCode), "/app/aiBox/deviceStatus", AIBoxStatusCallback(callback), String::class.java
    )

    fun queryAIBoxEvents(callback: (Array<AIEventBean>?) -> Unit) = withProject({ callback(null) }) {
        httpManager.putAuthorized(mapOf("projectNo" to it.projectNo), "/app/aiBox/eventCount", object : ResultCallback {
            // The parsed array is filtered to AIEventBean elements; a reply that is not an array
            // gives null, and elements of other types are dropped.
            override fun onSuccess(data: Any?) = callback((data as? Array<*>)?.filterIsInstance<AIEventBean>()?.toTypedArray())
            override fun onFailure(error: Any?) = callback(null)
        }, Array<AIEventBean>::class.java)
    }

    /**
     * Filtered in the same way as queryAIBoxEvents; eventName and date may be null.
     */
    fun queryAIBoxEventListBy(page: Long, eventName: String?, date: String?, callback: (Array<AIEventDetailBean>?) -> Unit) =
        withProject({ callback(null) }) {
            httpManager.putAuthorized(
                mapOf("projectNo" to it.projectNo, "pageNum" to page, "pageSize" to 10, "eventName" to eventName, "date" to date),
                "/app/aiBox/eventList", object : ResultCallback {
                    override fun onSuccess(data: Any?) =
                        callback((data as? Array<*>)?.filterIsInstance<AIEventDetailBean>()?.toTypedArray())

                    override fun onFailure(error: Any?) = callback(null)
                }, Array<AIEventDetailBean>::class.java
            )
        }

    fun queryList(page: Long, callback: (Array<LedDetailBean>?) -> Unit) =
        getProjectInfo(null, LedDeviceListProjectHandler(callback, this, page))

    /**
     * id goes last and may be null; UpdateLedHandler receives it together with the current
     * project.
     */
    fun updateLed(
        name: String?, showType: Int, model: String?, code: String?, content: String?, width: Int, height: Int,
        callback: (Boolean?) -> Unit, id: Long?
    ) = getProjectInfo(null, UpdateLedHandler(callback, this, name, showType, model, code, content, width, height, id))

    /**
     * The reply is parsed as a primitive int, and UnbindLedCallback reduces it to the Boolean the
     * caller gets.
     */
    fun unbindDevice(id: String, callback: (Boolean) -> Unit) = httpManager.postAuthorized(
        mapOf("id" to id), "/app/custom/led/unbind", UnbindLedCallback(callback), Int::class.javaPrimitiveType
    )

    fun queryLedDictList(page: Long, callback: (Array<DictBean>?) -> Unit) = httpManager.postAuthorized(
        mapOf("pageNum" to page, "pageSize" to 10), "/app/custom/led/dictList", LedDictCallback(callback), Array<DictBean>::class.java
    )

    // ---------------------------------------------------------------- messages

    fun getSystemMsgList(callback: (Array<SystemNewsBean>?) -> Unit) = withProject({ callback(null) }) {
        httpManager.postAuthorized(
            mapOf("projectNo" to it.projectNo), "/app/news/systemMsgList", SystemMsgCallback(callback), Array<SystemNewsBean>::class.java
        )
    }

    /**
     * The same request shape as getSystemMsgList, sent to the warning-list path and read by the
     * same SystemMsgCallback.
     */
    fun getSystemNews(callback: (Array<SystemNewsBean>?) -> Unit) = withProject({ callback(null) }) {
        httpManager.postAuthorized(
            mapOf("projectNo" to it.projectNo), "/app/news/warnList", SystemMsgCallback(callback), Array<SystemNewsBean>::class.java
        )
    }

    fun readSystemNews(newsId: String, userId: String, callback: ResultCallback?) = httpManager.postAuthorized(
        mapOf("newsId" to newsId, "userId" to userId), "/app/news/read", callback, Any::class.java
    )

    /**
     * The count is parsed as the boxed Long, since ResultCallback hands over Any?; a missing
     * project fails at once with a message.
     */
    fun messageCount(callback: ResultCallback?) = withProject({ callback?.onFailure("未选择项目") }) {
        httpManager.postAuthorized(mapOf("projectNo" to it.projectNo), "/app/news/unreadCount", callback, Long::class.javaObjectType)
    }

    /**
     * An alias of messageCount.
     */
    fun fetchUnread(callback: ResultCallback?) = messageCount(callback)

    // ---------------------------------------------------------------- face service

    /** Gets the face service's access token (kept in rawToken); its keys come from settings. */
    fun refresh(callback: ResultCallback? = null) = httpManager.postWithOptionalToken(
        mapOf(
            "grant_type" to "client_credentials",
            "client_id" to System.getProperty("smartconstruction.faceApiKey", ""),
            "client_secret" to System.getProperty("smartconstruction.faceSecretKey", "")
        ), "oauth/2.0/token", AuthBdResponseHandler(this, callback)
    )

    /** Runs block with the face-service token, fetching one first when there is none (null when that fails). */
    private fun withFaceToken(block: (String?) -> Unit) = rawToken?.let(block) ?: refresh(object : ResultCallback {
        // With a cached token the block runs at once. After a refresh it reads rawToken again, so
        // it gets whatever the refresh left there, null included.
        override fun onSuccess(data: Any?) = block(rawToken)
        // A failed refresh still runs the block, with null, so the face request is attempted
        // without a token.
        override fun onFailure(error: Any?) = block(null)
    })

    /**
     * image_type tells the service whether image holds Base64 data or a URL, and face_field asks
     * for the quality field.
     */
    private fun detect(image: String, isBase64: Boolean, handler: (JSONObject?) -> Unit) = withFaceToken {
        httpManager.postWithOptionalToken(
            mapOf("image" to image, "image_type" to if (isBase64) "BASE64" else "URL", "face_field" to "quality"),
            "rest/2.0/face/v3/detect", handler, it
        )
    }

    /**
     * detectFace and checkClarity send the same detect request and read the reply with
     * FaceDetectResultHandler.
     */
    fun detectFace(image: String, isBase64: Boolean, callback: (Boolean) -> Unit) = detect(image, isBase64, FaceDetectResultHandler(callback))

    fun checkClarity(image: String, isBase64: Boolean, callback: (Boolean?) -> Unit) =
        detect(image, isBase64, FaceDetectResultHandler { callback(it) })

    /**
     * FaceMatchRequest is itself the block, so it runs with the face token, or with null when
     * fetching one fails.
     */
    fun compareFace(firstUrl: String, secondUrl: String, isCert: Boolean, callback: (Boolean, String) -> Unit) =
        withFaceToken(FaceMatchRequest(this, firstUrl, secondUrl, isCert, callback))

    companion object {
        // A static form for Java callers; it returns the same instance as the member accessors.
        @JvmStatic
        fun getHttpManagerAccess(impl: HttpViewModelImpl): HttpManager = impl.httpManager
    }
}
