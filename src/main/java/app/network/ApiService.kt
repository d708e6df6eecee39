/*
 * Declares the backend calls as Retrofit methods that return RxJava Observables. Most of them
 * parse the reply into the BaseModel envelope. The download calls keep the raw body, and postJson
 * and postMap leave the reply untyped. The two multipart uploads have fixed paths relative to the
 * base URL, while the other calls take theirs from the caller.
 */
package app.network

import cn.cd.gfdz.mylibrary.model.BaseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The backend's Retrofit interface, created by name in CustomRetrofit.useServiceClass. Every call takes its
 * path as @Url; maps go out as JSON bodies (headers for getWithMap, query for postMap).
 */
interface ApiService {
    @GET
    fun get(@Url url: String): Observable<BaseModel>

    /**
     * The map is sent as header values, each converted to a string by Retrofit, not as a body.
     */
    @GET
    fun getWithMap(@Url url: String, @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>): Observable<BaseModel>

    @GET
    fun getWithHeaders(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<BaseModel>

    @POST
    fun postMapWithHeaders(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseModel>

    @POST
    fun postWithHeaders(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<BaseModel>

    @PUT
    fun putMapWithHeaders(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseModel>

    @PATCH
    fun patchBodyWithHeaders(@Url url: String, @HeaderMap headers: Map<String, String>, @Body map: RequestBody?): Observable<BaseModel>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteMapWithHeaders(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body map: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseModel>

    @POST
    fun requestWithHeaders(@Url url: String, @HeaderMap headers: Map<String, String>): Observable<BaseModel>

    @POST
    fun send(@Url url: String): Observable<BaseModel>

    @POST
    fun sendBody(@Url url: String, @Body map: RequestBody?): Observable<BaseModel>

    /**
     * The two uploads differ only in path: this one goes with the caller's auth headers to the
     * authorized route, and uploadPublic goes to the public one.
     */
    @Multipart
    @POST("app/upload")
    fun uploadAuthorized(@HeaderMap headers: Map<String, String>, @Part map: MultipartBody.Part): Observable<BaseModel>

    @Multipart
    @POST("app/upload/public")
    fun uploadPublic(@HeaderMap headers: Map<String, String>, @Part map: MultipartBody.Part): Observable<BaseModel>

    @Streaming
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

    @Streaming
    @POST
    fun downloadWithBody(@Url url: String, @HeaderMap headers: Map<String, String>, @Body map: RequestBody): Observable<ResponseBody>

    @Streaming
    @POST
    fun downloadWithMap(
        @Url url: String, @HeaderMap headers: Map<String, String>, @Body map: Map<String, @JvmSuppressWildcards Any?>?
    ): Observable<ResponseBody>

    @POST
    fun postJson(@Url url: String, @HeaderMap headers: Map<String, String>, @Body map: RequestBody): Observable<Any>

    /**
     * The map's entries go into the URL query string rather than a body.
     */
    @POST
    fun postMap(@Url url: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any>?): Observable<Any>
}
