/*
 * Gives any LifecycleOwner its lifecycle's shared coroutine scope.
 */
package androidx.lifecycle

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
