package app.storeinit

/**
 * Initial status related to the current store.
 */
class InitialData(
    /** Store Id */
    val storeId: String,
    /** Gender */
    val gender: String?,
    /** A list of stores that support the function of [FloorMap]. */
    val floorMapEnabledStores: List<String>,
    /** Whether the feature [FloorMap] is supported for the store */
    val floorMapEnabled: Boolean
) {

    /**
     * Equal only when all four fields match; the store lists must hold the same elements in the
     * same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialData) return false
        if (storeId != other.storeId) return false
        if (floorMapEnabled != other.floorMapEnabled) return false
        if (floorMapEnabledStores != other.floorMapEnabledStores) return false
        return gender == other.gender
    }

    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = result * 31 + (if (floorMapEnabled) 1 else 0)
        result = result * 31 + floorMapEnabledStores.hashCode()
        // A null gender hashes to 0 via Kotlin's nullable hashCode extension, so no null check is
        // needed.
        return result * 31 + gender.hashCode()
    }

    override fun toString(): String {
        return "InitialData(storeId=$storeId, floorMapEnabled=$floorMapEnabled, " +
            "floorMapEnabledStores=$floorMapEnabledStores, gender=$gender)"
    }
}
