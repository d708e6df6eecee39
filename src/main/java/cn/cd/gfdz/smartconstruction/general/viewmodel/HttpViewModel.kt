/*
 * Holds one session's project, user, menus and readiness flag in memory and fills each gap through
 * the inherited request and data-store methods. Project lookups feed setProjectInfo, which reruns
 * the permission check that sets ready. User lookups need a cached project for its id. Menus need
 * a user first, then come from the data store as JSON. Cached values are returned without a new
 * request.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import cn.cd.gfdz.mylibrarydatastore.DataStoreImpl
import cn.cd.gfdz.smartconstruction.model.MenuBean
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean
import cn.cd.gfdz.smartconstruction.model.UserBean
import listener.DataListener
import app.image2.ComponentRegistry
import app.image2.ResultCallback

class HttpViewModel : HttpViewModelImpl() {

    private var projectInfo: ProjectDetailBean? = null
    private var ready: Boolean = false
    private var currentUser: UserBean? = null
    /**
     * The lazy initializer is unsynchronized, and the instance comes from the shared
     * ComponentRegistry on first access.
     */
    private val dataStoreManager: DataStoreImpl by lazy(LazyThreadSafetyMode.NONE) {
        ComponentRegistry.shared.getOrCreate(DataStoreImpl::class.java)
    }
    /**
     * An empty array means menus are not loaded yet, so getMenus fetches again.
     */
    private var menus: Array<MenuBean> = arrayOf()

    override fun getProjectInfo(projectNo: String?, callback: ((ProjectDetailBean?) -> Unit)?) {

        // Without a project number, answer from the cached project when possible
        if (projectNo == null) {
            // With a null number and no cached project there is no id to query, so the answer is
            // null.
            if (projectInfo == null) {
                callback?.invoke(null)
                return
            }
            if (projectInfo?.projectNo != null) {
                callback?.invoke(projectInfo)
                return
            }
        }

        // If the cached project has this id and a beginDate, the callback gets the cached value at
        // once and again after the refresh below.
        if (projectInfo != null && ("${projectInfo!!.projectId}" == projectNo)) {
            if (projectInfo!!.beginDate != null && callback != null) {
                callback.invoke(projectInfo)
            }
        }
        // With no number given, the cached id is used, turned into a string.
        val attachProjectNo: String = projectNo ?: "${projectInfo?.projectId}"

        // Every lookup needs a cached project id; without one the callback gets null even when
        // projectNo was given.
        if (projectInfo?.projectId == null) {
            callback?.invoke(null)
            return
        }
        getProjectById(attachProjectNo, callback = object : ResultCallback {
            override fun onSuccess(data: Any?) {
                if (data is ProjectDetailBean) {
                    // Storing the result through setProjectInfo can rerun the permission check if
                    // the id changed.
                    setProjectInfo(data)
                    callback?.invoke(data)
                } else {
                    callback?.invoke(null)
                }
            }

            override fun onFailure(errorData: Any?) {
                callback?.invoke(null)
            }
        })
    }

    override fun fetchUserByProjectNo(callback: ((UserBean?) -> Unit)?) {
        if (projectInfo == null) {
            callback?.invoke(null)
            return
        }

        if (getCurrentUser() != null) {
            callback?.invoke(getCurrentUser())
        } else {
            // A cached project with a null id is queried as id 0.
            queryUserInfo(projectId = projectInfo!!.projectId ?: 0L, callback = object : ResultCallback {
                override fun onSuccess(data: Any?) {
                    if (data is UserBean) {
                        saveCurrentUser(data)
                        callback?.invoke(getCurrentUser())
                    }else{
                        callback?.invoke(null)
                    }
                }

                override fun onFailure(errorData: Any?) {
                    callback?.invoke(null)
                }
            })
        }
    }

    override fun saveCurrentUser(bean: UserBean?) {
        currentUser = bean
    }

    override fun getDataStore(): DataStoreImpl {
        return dataStoreManager
    }

    fun isReady(): Boolean {
        return ready
    }

    /**
     * Returns the same flag as isReady, which setProjectInfo's permission check sets.
     */
    fun isSubcontractor() = isReady()

    fun fetchMenus(callback: ((Array<MenuBean>) -> Unit)?) = getMenus(callback)

    fun getUserInfo() = getCurrentUser()

    fun setProjectDetail(bean: ProjectDetailBean?) = setProjectInfo(bean)

    fun fetchToken(callback: ResultCallback?) {
        getDataStore().queryPhoneToken(object : DataListener {
            override fun <T> onResult(data: T) {
                var token: String? = null
                // The data store answers with a Pair whose second value holds the token text.
                if (data is Pair<*, *>) {
                    val value = data.second
                    token = if (value != null && value.toString().isNotEmpty()) value as String else null
                }
                if (token != null && token.isNotEmpty()) {
                    saveToken(token)
                    callback?.onSuccess(token)
                } else {
                    // With no usable token there is nothing to restore: the caller stays on login.
                    callback?.onFailure()
                }
            }

            override fun <T> onUpdated(errorData: T) {
            }
        })
    }

    fun getMenus(callback: ((Array<MenuBean>) -> Unit)?) {
        if (menus.isNotEmpty()) {
            callback?.invoke(menus)
        } else {
            // Menus are requested only after a user is resolved; with no user the callback gets an
            // empty array.
            fetchUserByProjectNo {
                if (it != null) {
                    getDataStore().queryPhoneMenus(object : DataListener {
                        override fun <T> onResult(data: T) {
                            var jsonConfig: String? = null
                            if (data is Pair<*, *>) {
                                val value = data.second
                                jsonConfig = if (value != null && value.toString().isNotEmpty()) value as String else null
                            }
                            if (jsonConfig != null && jsonConfig.isNotEmpty()) {
                                // Parsed menus are cached, so later calls skip the user and
                                // data-store steps while the array is non-empty.
                                menus = gson.fromJson(jsonConfig, Array<MenuBean>::class.java)
                                callback?.invoke(menus)
                            } else {
                                callback?.invoke(arrayOf())
                            }
                        }

                        override fun <T> onUpdated(errorData: T) {
                        }
                    })
                } else {
                    callback?.invoke(arrayOf())
                }
            }
        }
    }

    fun getCurrentUser(): UserBean? {
        return currentUser
    }

    fun setReady(value: Boolean) {
        ready = value
    }

    fun setMenus(bean: Array<MenuBean>?) {
        menus = bean ?: arrayOf()
    }

    fun setProjectInfo(bean: ProjectDetailBean?) {
        // Compared before the assignment so that setting the same project id again keeps the
        // current ready flag. For example, going from id 1 to id 2 runs the check, while setting
        // id 1 again does not.
        val isSameProject = projectInfo != null && projectInfo!!.projectId == bean?.projectId
        projectInfo = bean
        if (!isSameProject) {
            checkPermissionByAddSub {
                // Only an exact true marks the session ready. False or null sets it to false.
                setReady(if (it == true) true else false)
            }
        }
    }

    fun setCurrentUser(bean: UserBean?) {
        saveCurrentUser(bean)
    }
}
