/*
 * Sends a face-match request once a token is available. The two image URLs become two face
 * descriptors in a JSON array, which is posted with the token to the face match path. The reply
 * goes to FaceCompareResultParser with the same callback. With a null token, the callback gets a
 * failure at once and nothing is sent.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import org.json.JSONArray
import org.json.JSONObject

internal class FaceMatchRequest(
    private val viewModel: HttpViewModelImpl,
    private val firstImageUrl: String,
    private val secondImageUrl: String,
    private val isCert: Boolean,
    private val callback: (Boolean, String) -> Unit
) : (String?) -> Unit {
    fun requestFaceMatch(token: String?) {
        if (token != null) {
            val earlyFaceData: JSONObject = JSONObject(
                mapOf(
                    "image_type" to "URL",
                    "image" to firstImageUrl,
                    "face_type" to "LIVE",
                    "quality_control" to "LOW",
                    "liveness_control" to "NONE"
                )
            )
            // The second image is typed CERT when isCert is set, while the first is always LIVE.
            val nowFaceData: JSONObject = JSONObject(
                mapOf(
                    "image_type" to "URL",
                    "image" to secondImageUrl,
                    "face_type" to if (isCert) "CERT" else "LIVE",
                    "quality_control" to "LOW",
                    "liveness_control" to "NONE"
                )
            )
            val data: JSONArray = JSONArray()
            data.put(earlyFaceData)
            data.put(nowFaceData)
            viewModel.httpManagerInitializer.postJsonWithHeader(
                data.toString(),
                "rest/2.0/face/v3/match",
                FaceCompareResultParser(callback, viewModel),
                token
            )
        } else {
            callback.invoke(false, "比对失败")
        }
    }

    override fun invoke(p1: String?) {
        requestFaceMatch(p1)
    }
}
