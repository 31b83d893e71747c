package scheduling

import java.util.concurrent.TimeUnit
import androidx.work.impl.DefaultRunnableScheduler
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.StartStopToken
import androidx.work.RunnableScheduler
import androidx.work.impl.WorkLauncher

/**
 * A [TimeoutTaskScheduler] keeps track of per-event timeout tasks, and invokes the callback for an event if its timeout happens.
 */
internal class TimeoutTaskScheduler(
    runnableScheduler: DefaultRunnableScheduler,
    callback: WorkLauncherImpl,
) {
    private val scheduler: RunnableScheduler = runnableScheduler
    @JvmField val callback: WorkLauncher = callback
    /**
     * 90 minutes, that is 5,400,000 ms.
     */
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    private val lock = Any()
    private val pendingTasks = mutableMapOf<StartStopToken, Runnable>()

    /**
     * Cancels a [event]'s timeout task, if it exists; otherwise does nothing.
     * Subsequent calls to [cancel] using the same [event] will do nothing.
     */
    fun cancel(event: StartStopToken) {
        // Removal happens under the lock, so of concurrent cancels for one event only one gets the
        // task to cancel.
        val task = synchronized(lock) { pendingTasks.remove(event) }
        task?.let(scheduler::cancel)
    }

    /**
     * Schedules a timeout task for [event].
     */
    fun schedule(event: StartStopToken) {
        val timerTask = Runnable {
            callback.stopWork(event)
        }

        synchronized(lock) {
            // A second schedule for an equal event replaces the stored task, so cancel only
            // reaches the newest one.
            pendingTasks[event] = timerTask
        }

        // Handed to the scheduler outside the lock.
        scheduler.scheduleWithDelay(timeoutMillis, timerTask)
    }
}
