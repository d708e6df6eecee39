package app.image2

interface Logger {

    fun String.logE(msg: String? = null) {
    }
}
