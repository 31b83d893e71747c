package constraints.controllers

import b5.f_2
import d5.s_2
import u4.m_2
import z4.c_2

class NetworkConnectedController(tracker: f_2<c_2>) : ConstraintController<c_2>(tracker) {

    private val trackerId = 7

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: s_2): Boolean {
        return workSpec.j.a == m_2.CONNECTED
    }

    override fun isConstrained(value: c_2): Boolean {
        // Work can run only when both a and b are true; either one false holds it back.
        return !value.a || !value.b
    }

}
