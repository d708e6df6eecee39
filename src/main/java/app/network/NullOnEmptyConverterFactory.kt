/*
 * Wraps the converter Retrofit would pick next for the type, skipping this factory, in a
 * NullOnEmptyConverter, so empty bodies become null instead of reaching it.
 */
package app.network

import app.image2.ImageHelper

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class NullOnEmptyConverterFactory : Converter.Factory(), ImageHelper {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return NullOnEmptyConverter(delegate)
    }

}
