package dispatch

/**
 * Context assigned to a [Task].
 */
interface TaskContext {
    /**
     * The mode of the task; 1 marks a blocking task.
     */
    fun getTaskMode(): Int
    /**
     * Invoked right after the task has run, also when it threw.
     */
    fun afterRun()
}
