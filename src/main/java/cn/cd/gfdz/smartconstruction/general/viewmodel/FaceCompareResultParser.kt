/*
 * Reads a face-match JSON reply and reports a match flag and a message to the caller. A reply with
 * a result object is judged by its score. A reply without one is checked for an error_code, which
 * picks a more specific message and is logged through the view model.
 */
package cn.cd.gfdz.smartconstruction.general.viewmodel

import java.math.BigDecimal
import org.json.JSONObject

internal class FaceCompareResultParser(
    private val callback: (Boolean, String) -> Unit, private val viewModel: HttpViewModelImpl
) : (JSONObject?) -> Unit {
    fun parseFaceCompareResult(result: JSONObject?) {
        if (result?.has("result") == true) {
            try {
                // A score above 80 counts as a match
                val matched = result.getJSONObject("result")
                    .getDouble("score") > 80.toDouble()
                // For example, a score of 80.0 is a failure and 80.5 is a match.
                callback.invoke(
                    matched,
                    if (matched) "比对成功" else "比对失败"
                )
            } catch (e: Exception) {
                // A missing score, or a result that is not an object, ends here as a plain
                // failure.
                callback.invoke(false, "比对失败")
            }
        } else {
            if (result != null && result.has("error_code")) {
                // Going through BigDecimal lets a code such as "222202" or "222202.0" become the
                // int 222202.
                val error_code = BigDecimal(result.getString("error_code")).toInt()
                var msg = "比对失败"
                // Map the service's error codes to a reason shown to the user
                when (error_code) {
                    222202, 222203, 223114, 223115, 223116 -> msg = "比对失败，照片模糊"
                    223113, 223121, 223122, 223123, 223124, 223125, 223126, 223127 -> msg = "比对失败，遮挡面部程度高"
                }
                callback.invoke(false, msg)
                viewModel.logError(
                    "百度请求_错误码_" + BigDecimal(
                        result.getString(
                            "error_code"
                        )
                    ).toInt()
                )
            } else {
                callback.invoke(false, "比对失败")
            }
        }
    }

    override fun invoke(p1: JSONObject?) {
        parseFaceCompareResult(p1)
    }
}
