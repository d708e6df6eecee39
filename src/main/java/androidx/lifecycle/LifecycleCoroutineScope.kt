/*
 * Lazily builds one coroutine scope per Lifecycle from a new job plus the main immediate
 * dispatcher, cached in mInternalScopeRef for reuse.
 */
package androidx.lifecycle

import app.coroutines.CoroutineDispatchers
import app.coroutines.JobFactory

val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                JobFactory.createJob(null, 1, null).plus(CoroutineDispatchers.main().immediate())
            )
            // Only the thread winning this swap registers; losers loop and return the winner's
            // scope.
            if (mInternalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }
