/*
 * Wraps a Runnable as a scheduler Task that carries its submission time and context.
 */
package dispatch

import coroutine.hexAddress

class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {
    /**
     * afterRun sits in finally, so the context is told even when the block throws.
     */
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterRun()
        }
    }

    override fun toString(): String =
        "Task[" + block.javaClass.simpleName + '@' + hexAddress(block) + ", " +
                submissionTime + ", " + taskContext + ']'
}
