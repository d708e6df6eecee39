package app.platform

/** How one exception is attached to another as suppressed; by default it is dropped. */
open class SuppressionStrategy {
    open fun suppress(cause: Throwable, exception: Throwable) {}
}
