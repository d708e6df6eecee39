/*
 * Adds exception as suppressed unless it is this very throwable.
 */
@file:JvmName("b_2")

package w7

fun Throwable.a(exception: Throwable) {
    if (this !== exception) addSuppressed(exception)
}
