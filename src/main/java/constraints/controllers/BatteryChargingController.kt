package constraints.controllers

import d5.s_2
import b5.c_2

class BatteryChargingController(tracker: c_2) : ConstraintController<Boolean>(tracker) {

    private val trackerId = 5

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: s_2): Boolean {
        return workSpec.j.d
    }

    /**
     * Work is held back whenever the tracked value is false.
     */
    override fun isConstrained(value: Boolean) = !value

}
