package network

import app.network.ApiService

/**
 * The face service's Retrofit interface (CustomRetrofit.useBaiduService). HttpManager reaches it as an
 * ApiService and calls its postJson/postMap.
 */
interface BaiduApi : ApiService
