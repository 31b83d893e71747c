package constraints.controllers

import android.os.Build
import b5.f_2
import d5.s_2
import u4.m_2
import z4.c_2

class NetworkUnmeteredController(tracker: f_2<c_2>) : ConstraintController<c_2>(tracker) {

    private val trackerId = 7

    override fun getTrackerId(): Int {
        return trackerId
    }

    override fun hasConstraint(workSpec: s_2): Boolean {
        var metered = workSpec.j.a == m_2.UNMETERED
        // TEMPORARILY_UNMETERED counts as this constraint only on API level R (30) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            metered = metered || workSpec.j.a == m_2.TEMPORARILY_UNMETERED
        }
        return metered
    }

    override fun isConstrained(value: c_2): Boolean {
        // Unlike the metered controller, a true c holds work back here.
        return !value.a || value.c
    }

}
