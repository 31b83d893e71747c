/*
 * Applies to WorkSpecs that require a CONNECTED network. It uses tracker id 7, which it shares
 * with the other three network controllers here.
 */
package constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {

    private val trackerId = 7

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // Blocked unless the network is both connected and validated. For example, a connected but
        // unvalidated network still counts as constrained.
        return !value.isConnected || !value.isValidated
    }

}
