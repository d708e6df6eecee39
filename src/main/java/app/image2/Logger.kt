/*
 * Every helper routes to String.logE, whose default body does nothing.
 */
package app.image2

interface Logger {

    fun String.logE(msg: String? = null) {
    }

    fun String.logE2() = logE()

    fun String.log() = logE()

    fun logE(msg: String?) = "".logE(msg)

    fun logd(msg: String?) = "".logE(msg)
}
