/*
 * Applies to WorkSpecs that require an unmetered network. It uses tracker id 7, shared with the
 * other network controllers here.
 */
package constraints.controllers

import android.os.Build
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {

    private val trackerId = 7

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        var metered = workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED
        // On API level R and above, TEMPORARILY_UNMETERED also selects this controller; below R,
        // only UNMETERED does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            metered = metered || workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED
        }
        return metered
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // Blocked when there is no connection or the network is metered, so only a connected,
        // unmetered network lets the work run.
        return !value.isConnected || value.isMetered
    }

}
