/*
 * Keeps one user record in a protobuf DataStore file and offers blocking reads and writes that
 * report through DataListener callbacks. Each write reads the current UserPreference with first(),
 * builds a new UserBean from it, passes it to updateUser, and hands the returned preference to
 * onUpdated. Queries go through read and wrap the caller's listener in a Phone*Callback adapter,
 * which passes on a Pair or null. Each call blocks its thread until its callback has run.
 */
package cn.cd.gfdz.mylibrarydatastore

import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import cn.cd.gfdz.smartconstruction.datastore.bean.UserBean
import cn.cd.gfdz.smartconstruction.datastore.bean.UserPreference
import listener.DataListener
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

open class DataStoreImpl: DataStoreInner {

    /**
     * Set only by attach; reading it before then throws UninitializedPropertyAccessException, so
     * attach must come before any store access.
     */
    lateinit var context: Context

    //获取文件存放根目录
    open val parentFile: File by lazy(LazyThreadSafetyMode.NONE) {
        // On API 24 and above the app's data directory is used, below that filesDir; the value is
        // computed once, so a later attach with another context does not move the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.dataDir else context.filesDir
    }

    //初始化用户信息
    private val user: DataStore<UserPreference> by lazy {
        // Built on first use, so parentFile, and with it context, is only needed from the first
        // read or write onward.
        DataStoreFactory.create(
            serializer = DataStoreInner.UserPreferenceSerializer,
            produceFile = { File(parentFile.absolutePath, "smartConstruction.preferences_pb") },
        )
    }

    //获取上下文
    fun attach(context: Context) {
        this.context = context
    }

    /**
     * Forwards with no callback, so the caller cannot tell whether the write was skipped.
     */
    fun putBoolean(key: String, warning: Boolean) = writeUserWarning(key, warning)

    // The writes below read the stored user, change it and store it whole; they are synchronized
    // with each other so that one thread's write is not lost to another's older read.

    //刷新用户缓存
    @Synchronized
    fun clearUserCache(callback: DataListener? = null) {
        // runBlocking also waits for the launched child, so the callback runs on this thread
        // before the method returns, while the lock is still held.
        runBlocking {
            val result: UserPreference
            coroutineScope {
                // Hands updateUser the default UserBean, so no field of the old user is carried
                // over.
                result = updateUser(user, UserBean.getDefaultInstance())
            }
            launch {
                callback?.onUpdated(result)
            }
        }
    }

    fun queryPhoneToken(callback: DataListener?) = queryUser(PhoneTokenCallback(callback))

    fun queryPhoneMenus(callback: DataListener?) = queryUser(PhoneMenusCallback(callback))

    fun queryPhoneWarning(callback: DataListener?) = queryUser(PhoneWarningCallback(callback))

    //查询用户信息节点
    private fun queryUser(callback: DataListener?) {
        // Not @Synchronized, so it does not wait for a write that holds the lock.
        runBlocking {
            val result: UserBean
            coroutineScope {
                result = read(user)
            }
            launch {
                callback?.onResult(result)
            }
        }
    }

    //写入用户菜单节点
    @Synchronized
    fun writeUserMenus(key: String, menus: String, callback: DataListener? = null) {
        runBlocking {
            var result: UserPreference
            coroutineScope {
                // One snapshot of the stored preference; the lock keeps the other write methods
                // out until this call ends.
                result = user.data.first()
            }

            launch {
                val phone = result.user.phone
                // A record with no phone accepts any key, but its phone stays empty because the
                // builder copies the stored user; a different phone means no write and no
                // callback.
                if (phone.isEmpty() || phone == key) {
                    val builder = UserBean.newBuilder(result.user).setMenus(menus)
                    runBlocking {
                        coroutineScope {
                            result = updateUser(user, builder.build())
                        }
                        launch {
                            callback?.onUpdated(result)
                        }
                    }
                }
            }
        }
    }

    //写入用户令牌节点
    @Synchronized
    fun writeUserToken(key: String, token: String, callback: DataListener? = null) {
        runBlocking {
            var result: UserPreference
            coroutineScope {
                result = user.data.first()
            }

            launch {
                // Example: stored phone A and key B give a new user holding only phone B and the
                // token, so A's menus and warning are lost; with key A only the token changes.
                val builder = if (result.user.phone != key) {
                    UserBean.newBuilder().setPhone(key).setToken(token)
                } else {
                    UserBean.newBuilder(result.user).setToken(token)
                }
                runBlocking {
                    coroutineScope {
                        result = updateUser(user, builder.build())
                    }
                    launch {
                        callback?.onUpdated(result)
                    }
                }
            }
        }
    }

    //写入用户消息节点
    @Synchronized
    fun writeUserWarning(key: String, warning: Boolean, callback: DataListener? = null) {
        runBlocking {
            var result: UserPreference
            coroutineScope {
                result = user.data.first()
            }

            launch {
                val phone = result.user.phone
                // Same rule as writeUserMenus: the phone must be empty or match the key, otherwise
                // nothing is written and the callback is never called.
                if (phone.isEmpty() || phone == key) {
                    // True is stored as 0 and false as 1.
                    val builder = UserBean.newBuilder(result.user).setWarning(if (warning) 0 else 1)
                    runBlocking {
                        coroutineScope {
                            result = updateUser(user, builder.build())
                        }
                        launch {
                            callback?.onUpdated(result)
                        }
                    }
                }
            }
        }
    }
}
