/*
 * Layout data with no state of its own, so any two instances compare equal.
 */
package app.catalogue.model

class EmergencyData : LayoutData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmergencyData) return false

        return true
    }

    override fun hashCode(): Int {
        // A constant hash matches that equality.
        return 0
    }

    override fun toString(): String {
        return "EmergencyData(emergencyText=null, emergencyBackGroundColor=0, emergencyTextColor=0)"
    }
}
