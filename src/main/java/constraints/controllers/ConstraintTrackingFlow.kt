package constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import androidx.work.impl.constraints.ConstraintsState

internal class ConstraintTrackingFlow(private val controller: ConstraintController<Any?>) :
    suspend (ProducerScope<ConstraintsState>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<ConstraintsState>) {
        val listener = ConstraintListener(controller, producer)
        // Registering reads the initial state for the first listener, starts tracking and sends
        // every newly added listener the current state.
        controller.tracker.addListener(listener)

        val cancellable = ListenerRemover(controller.tracker, listener)
        // Suspends until the producer closes, then removes the listener under the same lock as
        // registration.
        producer.awaitClose(cancellable)
    }

    private class ConstraintListener(
        val controller: ConstraintController<Any?>,
        private val producer: ProducerScope<ConstraintsState>
    ) : androidx.work.impl.constraints.ConstraintListener<Any?> {

        override fun onConstraintChanged(value: Any?) {
            val state = when {
                // A constrained value reports this controller's tracker id; any other value maps
                // to the shared unconstrained state.
                controller.isConstrained(value) -> ConstraintsState.ConstraintsNotMet(controller.getTrackerId())
                else -> ConstraintsState.ConstraintsMet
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
            // The last listener removed stops tracking.
            tracker.removeListener(listener)
        }

    }

}
