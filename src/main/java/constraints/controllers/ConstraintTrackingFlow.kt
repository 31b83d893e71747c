package constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.ConstraintTrackerKt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState

internal class ConstraintTrackingFlow(private val controller: ConstraintController<Any?>) :
    suspend (ProducerScope<ConstraintsState>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<ConstraintsState>) {
        val listener = ConstraintListener(controller, producer)
        val tracker = controller.tracker
        // The first registered listener reads the initial state and starts tracking
        synchronized(tracker.c) {
            // add returns false for a listener that is already registered, so a duplicate gets no
            // second initial value.
            if (tracker.d.add(listener)) {
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    Logger.d().a(ConstraintTrackerKt.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                    tracker.c()
                }
                // Every newly added listener gets the current state at once, not only the first
                // one.
                listener.a(tracker.e)
            }
        }

        val cancellable = ListenerRemover(controller.tracker, listener)
        // Suspends until the producer closes, then removes the listener under the same lock as
        // registration.
        producer.awaitClose(cancellable)
    }

    private class ConstraintListener(
        val controller: ConstraintController<Any?>,
        private val producer: ProducerScope<ConstraintsState>
    ) : androidx.work.impl.constraints.ConstraintListener<Any?> {

        override fun a(value: Any?) {
            val state = when {
                // A constrained value reports this controller's tracker id; any other value maps
                // to the shared unconstrained state.
                controller.isConstrained(value) -> ConstraintsState.b_3(controller.getTrackerId())
                else -> ConstraintsState.a_2.a
            }
            // trySend never suspends, and its result is ignored, so a value the channel refuses is
            // dropped.
            producer.channel.trySend(state)
        }

    }

    // Unregisters the listener; the last one removed stops tracking
    private class ListenerRemover(
        private val tracker: ConstraintTracker<Any?>,
        private val listener: ConstraintListener
    ) : () -> Unit {

        override fun invoke() {
            synchronized(tracker.c) {
                if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                    tracker.d()
                }
            }
        }

    }

}
