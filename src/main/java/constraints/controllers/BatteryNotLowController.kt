package constraints.controllers

import d5.s_2
import b5.f_2

class BatteryNotLowController(tracker: f_2<Boolean>) : ConstraintController<Boolean>(tracker) {

    private val trackerId = 6

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: s_2): Boolean {
        return workSpec.j.b
    }

    /**
     * Work is held back while the tracked value is false.
     */
    override fun isConstrained(value: Boolean) = !value

}
