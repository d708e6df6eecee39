/*
 * Builds Retrofit services over one shared OkHttp client and turns their RxJava streams into
 * callbacks on the Android main thread. CustomRetrofit owns the client and hands it to a nested
 * Builder. The Builder first creates a service object, either from a class name or from the Baidu
 * API interface, and then subscribes to the Observables that service returns. Each subscribe
 * method runs the request off the main thread, observes results on the main thread, and passes
 * failures to the request sender under code 27 with a timeout message or a general network
 * message. BaseModel responses with code 401 instead send code 19 with the login fragment's id.
 */
package cn.cd.gfdz.smartconstruction.util

import app.async.RequestSender
import cn.cd.gfdz.mylibrary.model.BaseModel
import cn.cd.gfdz.mylibrary.util.FileUtil
import cn.cd.gfdz.smartconstruction.BaseApplication
import cn.cd.gfdz.smartconstruction.R
import app.image2.ComponentRegistry
import app.image2.ImageHelper
import app.image2.ResultCallback
import network.BaiduApi
import app.network.LoggingInterceptor
import app.network.NullOnEmptyConverterFactory
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class CustomRetrofit : ImageHelper {
    /**
     * Although lazy, this client is built during construction, because the builder property below
     * reads it in its initializer. The pool keeps up to 32 idle connections for 5 seconds, and
     * each of connect, read and write gives up after 5 seconds.
     */
    private val httpClient: OkHttpClient by lazy(LazyThreadSafetyMode.NONE) {
        OkHttpClient.Builder()
            .connectionPool(ConnectionPool(32, 5, TimeUnit.SECONDS))//连接池
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)//连接失败后是否重新连接
            .addInterceptor(LoggingInterceptor())
            .build()

    }

    /**
     * Every CustomRetrofit gets one Builder sharing its client, so all services it creates reuse
     * the same connection pool and interceptor.
     */
    val builder = Builder(httpClient)

    /**
     * Keeps only the most recently created service; callers pick one with useServiceClass or
     * useBaiduService, cast service to its interface, and pass its Observables to the subscribe
     * methods here.
     */
    class Builder(private var client: OkHttpClient) : ImageHelper {
        var service: Any? = null
            private set

        // Looked up from the shared registry on first use, which is when a subscriber reports a
        // login or network event.
        private val rxService: RequestSender by lazy(LazyThreadSafetyMode.NONE) {
            ComponentRegistry.sharedRegistry().getOrCreate(RequestSender::class.java)
        }

        // Used both for logging responses and for the JSON round trip that maps result objects
        // onto a requested class.
        private val gson: Gson by lazy(LazyThreadSafetyMode.NONE) {
            createGson()
        }

        // Needs the application instance, so it is only built when a download first arrives.
        private val fileUtil: FileUtil by lazy(LazyThreadSafetyMode.NONE) {
            FileUtil(BaseApplication.getInstance())
        }

        // The base URL comes from a system property with a fixed default, and Class.forName throws
        // if the name is unknown. NullOnEmptyConverterFactory is added before the Gson factory, so
        // Retrofit consults it first. Each call replaces service, so the last call wins.
        fun useServiceClass(className: String): Builder {
            service = Retrofit.Builder()
                .baseUrl(System.getProperty("smartconstruction.baseUrl", "https://www.server.example"))
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build()
                .create(Class.forName(className))
            return this@Builder
        }

        // Same setup as useServiceClass, but with its own base URL property and the BaiduApi
        // interface.
        fun useBaiduService(): Builder {
            service = Retrofit.Builder()
                .baseUrl(System.getProperty("smartconstruction.faceUrl", "https://aip.baidubce.com"))
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build()
                .create(BaiduApi::class.java)
            return this@Builder
        }

        // A null call returns null without subscribing; otherwise the returned observer lets the
        // caller dispose the request. url is used only in the log line.
        fun <T> subscribe2(
            url: String,
            call: Observable<BaseModel>?,
            callback: ResultCallback?,
            tClass: Class<T>?
        ) = call?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribeWith(object :
            DisposableObserver<BaseModel>() {
            override fun onComplete() {}

            override fun onNext(t: BaseModel) {
                "CustomRetrofitManager_网络请求_    onNext_url=$url\n${gson.toJson(t)}".logE()
                // Login is handled before any code check, so a 401 never reaches the callback.
                if (t.code != null && t.code == 401) {//需要登录
                    rxService.sendRequest(19) {
                        it.emit(R.id.fragment_login_main)
                    }
                    return
                }
                // Going through BigDecimal accepts the code in any numeric text form: 200.0
                // becomes 200 and passes, while 500 sends msg to onError, or message when msg is
                // null or empty. A null code skips this check entirely.
                if (t.code != null && BigDecimal(t.code.toString()).toLong() != 200L) {
                    callback?.onError(if (t.msg?.isNotEmpty() == true) t.msg else t.message)
                    return
                }
                // Payload fields are tried in a fixed order (resultObj, data, token, rows, user,
                // status), and only the first non-null one is delivered; when all are null,
                // onError is called with no message.
                if (t.resultObj != null) {
                    val resultObj = t.resultObj ?: return
                    if (tClass != null) {
                        callback ?: return
                        try {
                            // Serializing and parsing again turns the loosely typed payload, such
                            // as a map built by Gson, into tClass; if that fails the raw payload
                            // is delivered instead, so callbacks may receive either type.
                            callback.onSuccess(gson.fromJson(gson.toJson(resultObj), tClass))
                        } catch (e: Exception) {
                            callback.onSuccess(resultObj)
                            "CustomRetrofitManager_网络请求_    1catch_${e.localizedMessage}".logE()
                        }
                    } else {
                        callback ?: return
                        callback.onSuccess(resultObj)
                    }
                    return
                }
                if (t.data != null) {
                    val data = t.data ?: return
                    if (tClass != null) {
                        callback ?: return
                        try {
                            callback.onSuccess(gson.fromJson(gson.toJson(data), tClass))
                        } catch (e: Exception) {
                            "CustomRetrofitManager_网络请求_    2catch_${e.localizedMessage}".logE()
                            callback.onSuccess(data)
                        }
                    } else {
                        callback ?: return
                        callback.onSuccess(data)
                    }
                } else if (t.token != null) {
                    callback ?: return
                    callback.onSuccess(t.token)
                } else if (t.rows != null) {
                    val rows = t.rows ?: return
                    if (tClass != null) {
                        callback ?: return
                        try {
                            callback.onSuccess(gson.fromJson(gson.toJson(rows), tClass))
                        } catch (e: Exception) {
                            "CustomRetrofitManager_网络请求_    3catch_${e.localizedMessage}".logE()
                            callback.onSuccess(rows)
                        }
                    } else {
                        callback ?: return
                        callback.onSuccess(rows)
                    }
                } else if (t.user != null) {
                    val user = t.user ?: return
                    // With a non-empty menus list the whole model is delivered so both user and
                    // menus reach the caller; otherwise only the user.
                    if (t.menus?.isNotEmpty() == true){
                        callback ?: return
                        callback.onSuccess(t)
                    }else{
                        callback ?: return
                        callback.onSuccess(user)
                    }
                } else if (t.status != null) {
                    callback ?: return
                    callback.onSuccess(t.status)
                } else {
                    callback ?: return
                    callback.onError()
                }
            }

            override fun onError(e: Throwable) {
                callback?.onSuccess()
                "CustomRetrofitManager_网络请求_    onError_${e?.localizedMessage}".logE()
                // Only messages containing "timeout" give the timeout text; a null or any other
                // message gives the general network error text.
                val key =
                    if (e?.localizedMessage?.contains("timeout") == true) "网络请求超时"
                    else "网络错误"
                rxService.sendRequest(27) { it.emit(key) }
            }
        })

        // Runs on the computation scheduler and hands the callback the result as a JSONObject, or
        // null on error.
        fun subscribeBD2(
            call: Observable<Any>?,
            callback: (JSONObject?) -> Unit
        ) = call?.subscribeOn(Schedulers.computation())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<Any>() {
                override fun onError(e: Throwable) {
                    "百度请求_error_${e?.localizedMessage}".logE()
                    callback(null)
                    val key =
                        if (e?.localizedMessage?.contains("timeout") == true) "网络请求超时"
                        else "网络错误"
                    rxService.sendRequest(27) { it.emit(key) }
                }

                override fun onNext(t: Any) {
                    "百度请求_$t".logE()
                    try {
                        // JSONObject throws when the value serializes to something other than a
                        // JSON object, such as an array or a plain string, and the callback then
                        // gets null.
                        callback(JSONObject(gson.toJson(t)))
                    } catch (e: Exception) {
                        callback(null)
                    }
                }

                override fun onComplete() {}
            })

        // type and openPath are passed through unchanged to FileUtil.saveFile.
        fun subscribeDownload2(
            call: Observable<ResponseBody>?, callback: ResultCallback?,
            type: Int, openPath: String?,
        ) = call?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onComplete() {}
                override fun onNext(t: ResponseBody) {
                    "更新_接收到".logE()
                    // onNext runs on the main thread, so reading the body stream and writing the
                    // file are moved to a new thread and a large body is not read on the main
                    // thread.
                    thread(start = true) {
                        fileUtil.saveFile(
                            t.byteStream(),
                            object : (File?) -> Unit {
                                override fun invoke(file: File?) {
                                    // When saving yields no file, the callback is never called.
                                    file ?: return
                                    // Back on the main thread, where the screens show the file.
                                    AndroidSchedulers.mainThread().scheduleDirect { callback?.onSuccess(file) }
                                }
                            },
                            type,
                            openPath
                        )
                    }
                }

                // Failure follows the same pattern as the other subscribers: the no-argument
                // onSuccess, then code 27 with the timeout or general message.
                override fun onError(e: Throwable) {
                    "更新_onError${e?.localizedMessage}".logE()
                    callback?.onSuccess()
                    val key =
                        if (e?.localizedMessage?.contains("timeout") == true) "网络请求超时"
                        else "网络错误"
                    rxService.sendRequest(27) { it.emit(key) }
                }
            })

        // Unlike subscribe2, a non-200 code reports only message, and success delivers a single
        // value taken from data or url.
        fun subscribeUpLoad2(
            call: Observable<BaseModel>?,
            callback: ResultCallback?
        ) = call?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : DisposableObserver<BaseModel>() {
            override fun onError(e: Throwable) {
                callback?.onSuccess()
                val key =
                    if (e?.localizedMessage?.contains("timeout") == true) "网络请求超时"
                    else "网络错误"
                rxService.sendRequest(27) { it.emit(key) }
            }

            override fun onComplete() {}
            override fun onNext(t: BaseModel) {
                "CustomRetrofitManager_网络请求_    onNext_${gson.toJson(t)}".logE()
                if (t.code != null && t.code == 401) {//需要登录
                    rxService.sendRequest(19) {
                        it.emit(R.id.fragment_login_main)
                    }
                    return
                }
                if (t.code != null && BigDecimal(t.code.toString()).toLong() != 200L) {
                    callback?.onError(t.message)
                    return
                }

                // A null or non-string data makes the cast throw, so url is delivered instead; for
                // example, data of "a.png" is passed through, while data of null yields url.
                val data = try {
                    t.data as String
                } catch (e: Exception) {
                    t.url
                }
                callback?.onSuccess(data)
            }

        })


    }
}
