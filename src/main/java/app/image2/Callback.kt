package app.image2

/**
 * What a web page's script hands to the app through the JavaScript bridge.
 */
fun interface Callback {
    fun call(data: Any?)
}
