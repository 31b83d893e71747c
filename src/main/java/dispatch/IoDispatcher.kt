package dispatch

import contexts.EmptyExecutionContext
import contexts.ExecutionContext
import coroutine.Dispatcher
import coroutine.ExecutorDispatcher
import limits.validateParallelism
import sysprops.intSystemProperty
import threading.BoundedDispatcher
import threading.processorCount
import java.util.concurrent.Executor

/**
 * Dispatcher for blocking IO tasks. Its parallelism is read from the
 * `kotlinx.coroutines.io.parallelism` property and defaults to the larger of 64 and the processor count.
 */
object IoDispatcher: ExecutorDispatcher(), Executor {
    /**
     * Either DefaultDispatcher itself or a BoundedDispatcher wrapping it, fixed once in init.
     */
    val defaultIo: Dispatcher

    init {
        var dispatcher: Dispatcher = DefaultDispatcher
        // Defaults to 64 with up to 64 processors, otherwise to the processor count, e.g. 96 on 96
        // processors.
        val parallelism = intSystemProperty("kotlinx.coroutines.io.parallelism", 64.coerceAtLeast(processorCount))
        validateParallelism(parallelism)
        // Only wrap the dispatcher when the requested parallelism is below the pool limit
        if (parallelism < SchedulingDefaults.maxPoolSize) {
            validateParallelism(parallelism)
            dispatcher = BoundedDispatcher(DefaultDispatcher, parallelism)
        }
        defaultIo = dispatcher
    }

    /**
     * The shared IO dispatcher can never be closed, so this always throws.
     */
    override fun close() {
        throw IllegalStateException("Cannot be invoked on Dispatchers.IO")
    }

    override fun dispatchYield(context: ExecutionContext, block: Runnable) {
        defaultIo.dispatchYield(context, block)
    }

    override fun dispatch(context: ExecutionContext, block: Runnable) {
        defaultIo.dispatch(context, block)
    }

    /**
     * Executor calls carry no context, so EmptyExecutionContext is passed.
     */
    override fun execute(command: Runnable) = dispatch(EmptyExecutionContext, command)

    override fun toString(): String = "Dispatchers.IO"
}
