/*
 * Keeps a select's state in one volatile field that only compare-and-set loops change.
 * Cancellation, through invoke or markCancelled, replaces every state except SELECTED with
 * CANCELLED. Clause registration turns CLAUSE_REGISTRATION into a growing immutable list.
 */
package select

import coroutines.CancelHandlerBase
import coroutines.CancellationWaiter
import coroutines.WaitingContinuation
import segments.QueueSegment
import states.LocaleUtils
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SelectImplementation<R> : CancelHandlerBase(), SelectInstance<R>, CancellationWaiter {

  /**
   * tryUpdateState accepts SELECTED, CANCELLED, CLAUSE_REGISTRATION, a WaitingContinuation, a
   * CancelledState or a List, and throws on anything else.
   */
  @Volatile
  private var state: Any? = null

  override fun invoke(cause: Throwable?) {
    markCancelled(cause)
  }

  override fun trySelect(clauseObject: Any, result: Any?): Boolean {
    return tryUpdateState(clauseObject) == 0
  }

  override fun invokeOnCancellation(segment: QueueSegment<*>, index: Int) {
  }

  override fun markCancelled(cause: Throwable?) {
    while (true) {
      val state = state // atomic read
      // A completed selection wins over a late cancellation.
      if (state === LocaleUtils.SELECTED) return
      // Every other state is replaced with the cancelled marker.
      if (STATE_UPDATER.compareAndSet(this, state, LocaleUtils.CANCELLED)) return
    }
  }

  inner class CancelledState

  /**
   * Records [clauseObject] in the list of pending clauses.
   * Returns 1 when it was recorded, 2 for the cancelled state and 3 for the selected one.
   */
  fun tryUpdateState(clauseObject: Any): Int {
    while (true) {
      val state = state

      when {
        // Spins while a continuation holds the state.
        state is WaitingContinuation -> continue
        state == LocaleUtils.SELECTED || state is SelectImplementation<*>.CancelledState -> return 3
        state == LocaleUtils.CANCELLED -> return 2
        // The first clause swaps the marker for a one-element list; if another thread changed the
        // state first, the loop rereads it.
        state == LocaleUtils.CLAUSE_REGISTRATION -> {
          if (STATE_UPDATER.compareAndSet(this, state, listOf(clauseObject))) return 1
        }
        state is List<*> -> {
          // Appending builds a new list, so each compare-and-set sees a fresh reference.
          if (STATE_UPDATER.compareAndSet(this, state, state + clauseObject)) return 1
        }
        else -> throw IllegalStateException("Unexpected state: $state")
      }
    }
  }

  companion object {
    /**
     * The cast widens the reflective updater over the field named "state" to any type argument.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val STATE_UPDATER: AtomicReferenceFieldUpdater<SelectImplementation<*>, Any?> =
      AtomicReferenceFieldUpdater.newUpdater(
        SelectImplementation::class.java, Any::class.java, "state",
      ) as AtomicReferenceFieldUpdater<SelectImplementation<*>, Any?>
  }
}
