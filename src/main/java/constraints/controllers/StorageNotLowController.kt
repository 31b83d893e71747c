package constraints.controllers

import d5.s_2
import b5.f_2

class StorageNotLowController(tracker: f_2<Boolean>) : ConstraintController<Boolean>(tracker) {

    private val trackerId = 9

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: s_2): Boolean {
        return workSpec.j.e
    }

    /**
     * Work is held back while the tracked value is false.
     */
    override fun isConstrained(value: Boolean) = !value

}
