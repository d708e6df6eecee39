/*
 * Suppression strategy that records the second throwable as suppressed on the first.
 */
package app.errors

import app.platform.SuppressionStrategy

open class ThrowableSuppressor : SuppressionStrategy() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
