package app.catalogue.model

import com.google.android.gms.internal.firebase_auth_api.x3_2

class EmergencyData : x3_2() {

    /**
     * Any two EmergencyData instances compare equal, since no fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmergencyData) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "EmergencyData(emergencyText=null, emergencyBackGroundColor=0, emergencyTextColor=0)"
    }
}
