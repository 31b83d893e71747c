/*
 * Sends every block to the shared scheduler in Schedulers.dispatcher with the blocking context,
 * and dispatchYield differs only by passing true as the last flag.
 */
package dispatch

import contexts.ExecutionContext
import coroutine.Dispatcher

object DefaultDispatcher: Dispatcher() {
    override fun dispatch(context: ExecutionContext, block: Runnable) {
        Schedulers.dispatcher.scheduler.dispatch(block, SchedulingDefaults.blockingContext, false)
    }

    override fun dispatchYield(context: ExecutionContext, block: Runnable) {
        Schedulers.dispatcher.scheduler.dispatch(block, SchedulingDefaults.blockingContext, true)
    }
}
