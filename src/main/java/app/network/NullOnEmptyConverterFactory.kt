package app.network

import app.image2.ImageHelper

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.p_2

class NullOnEmptyConverterFactory : retrofit2.d_2.a_2(), ImageHelper {

    override fun e(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: p_2
    ): retrofit2.d_2<ResponseBody, *>? {
        val delegate = retrofit.g<Any>(this, type, annotations)
        // Every response type gets wrapped, so empty bodies become null for all of them.
        return NullOnEmptyConverter(delegate)
    }

}
