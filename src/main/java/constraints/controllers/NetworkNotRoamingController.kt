/*
 * Applies to WorkSpecs that require a NOT_ROAMING network. It uses tracker id 7, shared with the
 * other network controllers here.
 */
package constraints.controllers

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState

class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {

    private val trackerId = 7

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // The constraint is met only when the network is connected and not roaming; losing either
        // condition blocks the work.
        return !value.isConnected || !value.isNotRoaming
    }

    companion object {

        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")

    }

}
