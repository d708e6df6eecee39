/*
 * After the call has gone down the chain, logs each request's URL, connection, headers and body
 * together with the response status code.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

import app.image2.ImageHelper

class LoggingInterceptor : Interceptor, ImageHelper {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        ("发送请求:  ${request.url}" + "\n" + "${chain.connection()}" + "\n" + "${request.headers}"
                + "\n" + "${request.body}" + "\n" + "response_${response.code}").logE()
        return response
    }

}
