/*
 * Turns a face-detection JSON reply into a yes/no verdict for the callback.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import org.json.JSONObject

// Accepts the detection only for a single, complete and sharp enough face.
class FaceDetectResultHandler(
    private val callback: (Boolean) -> Unit
) : (JSONObject?) -> Unit {

    override fun invoke(json: JSONObject?) {
        if (json != null && json.has("result")) {
            try {
                // Checks only the first entry of face_list: face_num must be above zero,
                // face_probability and completeness exactly 1, and blur below 0.7. For example,
                // blur 0.65 passes and 0.7 fails.
                val isFaceValid = json.getJSONObject("result").getInt("face_num") > 0 &&
                        json.getJSONObject("result").getJSONArray("face_list").getJSONObject(0)
                            .getInt("face_probability") == 1 &&
                        json.getJSONObject("result").getJSONArray("face_list").getJSONObject(0)
                            .getJSONObject("quality").getInt("completeness") == 1 &&
                        json.getJSONObject("result").getJSONArray("face_list").getJSONObject(0)
                            .getJSONObject("quality").getDouble("blur") < 0.7
                callback(isFaceValid)
                return
            } catch (_: Exception) {
            }
        }
        // Reached for a null reply, a reply without result, or any missing key or parse error.
        callback(false)
    }
}
