package constraints.controllers

import b5.f_2
import d5.s_2
import u4.l_2
import u4.m_2
import z4.c_2

class NetworkMeteredController(tracker: f_2<c_2>) : ConstraintController<c_2>(tracker) {

    /**
     * Uses the same id 7 as the other network controllers, so their states report under one id.
     */
    private val trackerId = 7

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: s_2): Boolean {
        return workSpec.j.a == m_2.METERED
    }

    override fun isConstrained(value: c_2): Boolean {
        // Work can run only when both a and c are true.
        return !value.a || !value.c
    }

    companion object {

        private val TAG = l_2.f("NetworkMeteredCtrlr")

    }

}
