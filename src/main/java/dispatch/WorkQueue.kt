package dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Task buffer with 128 slots, indexed by atomically updated producer and consumer indices.
 */
class WorkQueue {
    @JvmField val buffer = AtomicReferenceArray<Task?>(128)

    // Number of blocking tasks currently in the buffer.
    @Volatile private var blockingTasksInBuffer: Int = 0

    // Only accessed through [lastScheduledTaskUpdater].
    @Volatile private var lastScheduledTask: Any? = null

    @Volatile private var producerIndex: Int = 0
    @Volatile private var consumerIndex: Int = 0

    /**
     * Add a single task to the queue.
     * If the queue is full, the task is not added and is returned.
     */
    fun addLast(task: Task): Task? {
        // Full at 127 pending tasks, so one of the 128 slots always stays empty. The Int
        // subtraction stays correct when the indices wrap.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) return task
        if (task.taskContext.getTaskMode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this)
        }
        // The mask keeps the index in 0..127, e.g. producer index 130 maps to slot 2.
        val nextIndex = producerIndexUpdater.get(this) and 0x7f
        // A consumer may have advanced consumerIndex without yet nulling this slot.
        while (buffer[nextIndex] != null) {
            // Wait until the slot has been cleared
            Thread.yield()
        }
        // Use lazySet so the task is put into the buffer before the producer index is incremented
        buffer.lazySet(nextIndex, task)
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    /**
     * Retrieves the next available task from the top of the queue.
     */
    fun pollTask(): Task? {
        while (true) {
            val current = consumerIndexUpdater.get(this)
            // The queue is empty when both indices are equal.
            if (current - producerIndexUpdater.get(this) == 0) return null
            val nextIndex = current and 0x7f
            // Claim the index first. A thread that loses the race retries with the new index.
            if (!consumerIndexUpdater.compareAndSet(this, current, current + 1)) continue
            // The slot may already have been taken by stealAt, so move on to the next index.
            val task = buffer.getAndSet(nextIndex, null) ?: continue
            if (task.taskContext.getTaskMode() == 1) {
                blockingTasksInBufferUpdater.decrementAndGet(this)
            }
            return task
        }
    }

    /*
     * Takes the task at slot [i] if its blocking mode matches [blockingOnly].
     */
    fun stealAt(i: Int, blockingOnly: Boolean): Task? {
        val index = i and 0x7f
        val value = buffer[index] ?: return null
        // Only tasks whose blocking mode matches are taken.
        if ((value.taskContext.getTaskMode() == 1) != blockingOnly) return null
        var success = false
        // Retry while the slot still holds the same task. If another thread cleared or replaced
        // it, give up.
        do {
            if (buffer.compareAndSet(index, value, null)) {
                success = true
                break
            }
        } while (buffer[index] === value)
        if (!success) return null
        // Only blocking tasks are counted, so only their removal decrements.
        if (blockingOnly) {
            blockingTasksInBufferUpdater.decrementAndGet(this)
        }
        return value
    }

    companion object {
        @JvmField
        val lastScheduledTaskUpdater: AtomicReferenceFieldUpdater<WorkQueue, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(WorkQueue::class.java,  Any::class.java, "lastScheduledTask")
        @JvmField
         val producerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")
        @JvmField
         val consumerIndexUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")
        @JvmField
         val blockingTasksInBufferUpdater: AtomicIntegerFieldUpdater<WorkQueue> =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }
}
