package app.image2

/**
 * The app's one result callback. Each event comes with or without a value; the form without a
 * value passes null. An onResult that is not overridden reaches onSuccess, and an onError that is
 * not overridden reaches onFailure, so a caller that reports under one name reaches a listener
 * that overrides the other.
 */
interface ResultCallback {
    fun onSuccess(data: Any?) {}
    fun onSuccess() = onSuccess(null)
    fun onFailure(error: Any?) {}
    fun onFailure() = onFailure(null)
    fun onError(error: Any?) = onFailure(error)
    fun onError() = onError(null)
    fun onResult(data: Any?) = onSuccess(data)
    fun onResult() = onResult(null)
    fun onCleared(data: Any?) {}
    fun onCleared() = onCleared(null)
}
