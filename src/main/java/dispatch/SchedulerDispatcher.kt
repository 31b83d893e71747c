/*
 * Runs blocks on a TaskScheduler that each dispatcher builds from the given pool sizes, keep-alive
 * and name, and tags every block with the non-blocking context.
 */
package dispatch

import contexts.ExecutionContext
import coroutine.ExecutorDispatcher

/**
 * Dispatcher that hands its tasks to its own [TaskScheduler].
 */
open class SchedulerDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    idleWorkerKeepAliveNs: Long,
    schedulerName: String,
): ExecutorDispatcher() {
    /**
     * Created once at construction and shared by both dispatch methods.
     */
    val scheduler = TaskScheduler(
        corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    /**
     * The context argument goes unused, and only the last flag separates this from dispatch.
     */
    override fun dispatchYield(context: ExecutionContext, block: Runnable) {
        scheduler.dispatch(block, SchedulingDefaults.nonBlockingContext, true)
    }

    override fun dispatch(context: ExecutionContext, block: Runnable) {
        scheduler.dispatch(block, SchedulingDefaults.nonBlockingContext, false)
    }
}
