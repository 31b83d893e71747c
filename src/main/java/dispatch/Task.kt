/*
 * Base for schedulable Runnables, whose no-argument form uses submission time 0 and the
 * non-blocking context.
 */
package dispatch

abstract class Task(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
): Runnable {
    constructor(): this(0, SchedulingDefaults.nonBlockingContext)
}
