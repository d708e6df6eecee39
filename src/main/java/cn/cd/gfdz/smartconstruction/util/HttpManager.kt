/*
 * Issues HTTP requests through ApiService, building a fresh CustomRetrofit builder in every call
 * and handing the call to one of its subscribe methods, which deliver the outcome to the caller's
 * callback. The mutable token is the shared state: buildHeaders turns it into an Authorization
 * header. Each method whose name ends in Authorized reports an error through the callback and
 * sends nothing while the token is null, so the token must be set before those calls. The first
 * two methods take a JSONObject lambda and pass their own access_token header instead of the
 * token. The rest report through ResultCallback, with separate subscribe paths for plain calls,
 * downloads and uploads.
 */
package cn.cd.gfdz.smartconstruction.util

import app.image2.ImageHelper
import app.image2.ResultCallback
import app.network.ApiService
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HttpManager : ImageHelper {
    /**
     * Sent verbatim as the Authorization value, with no scheme prefix added here; null means no
     * such header is sent.
     */
    var token: String? = null
    /**
     * Created on first use by createGson; the NONE lazy mode does no locking, so the first read
     * should not race across threads. Only postWithOptionalToken reads it here.
     */
    val gson: Gson by lazy(LazyThreadSafetyMode.NONE) {
        createGson()
    }

    /**
     * Example: token "abc" gives {Authorization=abc}; a null token gives an empty map, so the
     * request goes out with no auth header.
     */
    private fun buildHeaders(): Map<String, String> =
        token?.let { mapOf(Pair("Authorization", it)) } ?: mutableMapOf()

    /**
     * The token field plays no part here: head is sent as the access_token header, json goes out
     * unchanged as the body, and the result reaches callBack as a JSONObject or null.
     */
    fun postJsonWithHeader(
        json: String, url: String, callBack: (JSONObject?) -> Unit, head: String
    ) {
        val retrofit = CustomRetrofit().builder.useBaiduService()
        val service = retrofit.service as ApiService
        retrofit.subscribeBD2(
            call = service.postJson(
                url = url,
                headers = mapOf(
                    "access_token" to head, "Content-Type" to "application/json;charset=UTF-8"
                ),
                map = json.toRequestBody("application/json".toMediaTypeOrNull())
            ), callback = callBack
        )

    }


    /**
     * With accessToken, the map is serialized by gson into a JSON body (a null map becomes the
     * text null) and the token goes in the access_token header; without it, the map goes to
     * postMap unchanged. The token field is never read.
     */
    fun postWithOptionalToken(
        map: Map<String, Any>?,
        url: String,
        callBack: (JSONObject?) -> Unit,
        accessToken: String? = null
    ) {
        val retrofit = CustomRetrofit().builder.useBaiduService()
        val service = retrofit.service as ApiService
        val call = if (accessToken != null) {
            service.postJson(
                url = url,
                headers = mapOf(
                    "access_token" to accessToken, "Content-Type" to "application/json;charset=UTF-8"
                ),
                map = gson.toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
            )
        } else {
            service.postMap(url = url, map = map)
        }
        retrofit.subscribeBD2(call, callBack)
    }


    /**
     * A JSON body makes this a download that needs the token; with no body the plain download runs
     * even when the token is null.
     */
    fun postWithOptionalBody(
        json: String?, url: String, callback: ResultCallback?, path: String? = null
    ) {
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val call = if (json != null) {
            if (token == null) {
                callback?.onError("token 为空");return
            }
            val r2 = json.toRequestBody("application/json".toMediaTypeOrNull())
            (retrofit.service as ApiService).downloadWithBody(
                url = url,
                headers = buildHeaders(),
                map = r2
            )
        } else {
            (retrofit.service as ApiService).download(
                url = url
            )
        }

        // The third argument is a mode flag, 0 for the body request and 1 for the plain one;
        // openPath is forwarded as given.
        retrofit.subscribeDownload2(
            call = call,
            callback = callback, if (json != null) 0
            else 1,
            openPath = path
        )
    }


    /**
     * The map is sent as request headers, not as query parameters, and no token is added; a null
     * map selects the plain get.
     */
    fun <T> getPublic(
        map: Map<String, Any>?, url: String, callback: ResultCallback?, tClass: Class<T>?
    ) {
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val call = if (map != null) {
            (retrofit.service as ApiService).getWithMap(
                url = url, headers = map
            )
        } else {
            (retrofit.service as ApiService).get(
                url = url
            )
        }
        retrofit.subscribe2(
            url = url, call = call, callback = callback, tClass = tClass
        )

    }

    /**
     * Fails at once through the callback when the token is null; otherwise calls getWithHeaders
     * with only the Authorization header and passes tClass on to subscribe2.
     */
    fun <T> getAuthorized(
        url: String, callback: ResultCallback?, tClass: Class<T>?
    ) {
        if (token == null) {
            callback?.onError("token 为空")
            return
        }
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val call = (retrofit.service as ApiService).getWithHeaders(
            url = url, headers = buildHeaders()
        )
        retrofit.subscribe2(
            url = url, call = call, callback = callback, tClass = tClass
        )
    }

    fun <T> postAuthorized(
        map: Map<String, Any?>?,
        url: String,
        callback: ResultCallback?,
        tClass: Class<T>?
    ) {
        if (token == null) {
            callback?.onError("token 为空")
            return
        }
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        // A null map selects the call that sends headers only, with no form map.
        val call = if (map != null) {
            (retrofit.service as ApiService).postMapWithHeaders(
                url = url, headers = buildHeaders(), map = map
            )
        } else {
            (retrofit.service as ApiService).postWithHeaders(
                url = url, headers = buildHeaders()
            )
        }
        retrofit.subscribe2(
            url = url,
            call = call,
            callback = callback,
            tClass = tClass
        )
    }

    fun <T> putAuthorized(
        map: Map<String, Any?>?,
        url: String,
        callback: ResultCallback?,
        tClass: Class<T>?
    ) {
        if (token == null) {
            callback?.onError("token 为空");return
        }
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        // Both branches use putMapWithHeaders; a null map is replaced by an empty one, so the
        // request has the same shape either way.
        val call = if (map != null) {
            (retrofit.service as ApiService).putMapWithHeaders(
                url = url,
                headers = buildHeaders(),
                map = map
            )
        } else {
            (retrofit.service as ApiService).putMapWithHeaders(url = url, headers = buildHeaders(), map = emptyMap())
        }
        retrofit.subscribe2(
            url = url, call = call, callback = callback, tClass = tClass
        )
    }

    /**
     * Needs no token and sends no headers; r2 is null only when json is null, and then the
     * body-less send is used.
     */
    fun <T> sendPublic(
        json: String?,
        url: String,
        callback: ResultCallback?,
        tClass: Class<T>?
    ) {
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val r2 = json?.toRequestBody("application/json".toMediaTypeOrNull())
        val call = if (json != null) {
            (retrofit.service as ApiService).sendBody(url = url, map = r2)
        } else {
            (retrofit.service as ApiService).send(url = url)
        }
        retrofit.subscribe2(
            url = url, call = call, callback = callback, tClass = tClass
        )
    }

    fun <T> patchAuthorized(
        json: String?,
        url: String,
        callback: ResultCallback?,
        tClass: Class<T>?
    ) {
        if (token == null) {
            callback?.onError("token 为空");return
        }
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val r2 = json?.toRequestBody("application/json".toMediaTypeOrNull())
        // A null json falls back to requestWithHeaders, the same header-only call that
        // deleteAuthorized uses for a null map.
        val call = if (json != null) {
            (retrofit.service as ApiService).patchBodyWithHeaders(
                url = url, headers = buildHeaders(), map = r2
            )
        } else {
            (retrofit.service as ApiService).requestWithHeaders(
                url = url, headers = buildHeaders()
            )
        }
        retrofit.subscribe2(
            url = url, call = call, callback = callback, tClass = tClass
        )
    }

    fun <T> deleteAuthorized(
        map: Map<String, Any?>?,
        url: String,
        callback: ResultCallback?,
        tClass: Class<T>?
    ) {
        if (token == null) {
            callback?.onError("token 为空");return
        }
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val call = if (map != null) {
            (retrofit.service as ApiService).deleteMapWithHeaders(
                url = url, headers = buildHeaders(), map = map
            )
        } else {
            (retrofit.service as ApiService).requestWithHeaders(
                url = url, headers = buildHeaders()
            )
        }
        retrofit.subscribe2(
            url = url, call = call, callback = callback, tClass = tClass
        )
    }

    /**
     * The file at path is sent as one multipart part named file, under its own file name. No token
     * check runs here: both branches pass buildHeaders(), so the public upload also carries the
     * token when one is set, and the authorized upload sends an empty header map when it is null.
     */
    fun uploadFile(path: String, callback: ResultCallback?, isAuthorized: Boolean) {
        val file = File(path)
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val call = if (isAuthorized) {
            (retrofit.service as ApiService).uploadAuthorized(
                headers = buildHeaders(), map = body
            )
        } else {
            (retrofit.service as ApiService).uploadPublic(
                headers = buildHeaders(), map = body
            )
        }

        retrofit.subscribeUpLoad2(
            call = call, callback = callback
        )
    }

    /**
     * Sends map, which may be null, through downloadWithMap with the Authorization header, then
     * forwards type and path to subscribeDownload2; type defaults to 0, the same mode
     * postWithOptionalBody uses for its body request.
     */
    fun requestAuthorized(
        map: Map<String, Any?>? = null,
        url: String,
        callback: ResultCallback?,
        type: Int = 0,
        path: String? = null,
    ) {
        if (token == null) {
            callback?.onError("token 为空");return
        }
        val retrofit: CustomRetrofit.Builder = CustomRetrofit().builder.useServiceClass(
            ApiService::class.java.name)
        val call = (retrofit.service as ApiService).downloadWithMap(
            url = url,
            headers = buildHeaders(),
            map = map,
        )
        retrofit.subscribeDownload2(
            call = call, callback = callback, type = type, openPath = path
        )
    }


}
