/*
 * Turns a response body whose declared length is zero into null, and passes any other body to the
 * delegate, including an unknown length of -1.
 */
package app.network

import java.io.IOException

import okhttp3.ResponseBody
import retrofit2.Converter

class NullOnEmptyConverter(
    private val delegate: Converter<ResponseBody, Any>?
) : Converter<ResponseBody, Any> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        if (value.contentLength().toInt() == 0) return null
        return delegate?.convert(value)
    }

}
