/*
 * Marks work as blocked while the tracked charging flag is false. It applies only to WorkSpecs
 * that require charging and reports tracker id 6.
 */
package constraints.controllers

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.BatteryChargingTracker

class BatteryChargingController(tracker: BatteryChargingTracker) : ConstraintController<Boolean>(tracker) {

    private val trackerId = 6

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresCharging()
    }

    override fun isConstrained(value: Boolean) = !value

}
