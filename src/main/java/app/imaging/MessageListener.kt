package app.imaging

import org.json.JSONObject

/** A push socket's messages, its closing and its failure. */
interface MessageListener {
    fun onMessage(message: JSONObject)
    fun onClose() {}
    fun onError() {}
}
