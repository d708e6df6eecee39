package app.network

import java.io.IOException

import okhttp3.ResponseBody

class NullOnEmptyConverter(
    private val delegate: retrofit2.d_2<ResponseBody, Any>?
) : retrofit2.d_2<ResponseBody, Any> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        // Only length zero yields null. Unknown length (-1) still reaches the delegate.
        if (value.contentLength().toInt() == 0) return null
        return delegate?.convert(value)
    }

}
