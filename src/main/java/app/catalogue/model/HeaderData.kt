/*
 * Header layout data with no fields; every instance equals every other.
 */
package app.catalogue.model

class HeaderData : LayoutData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeaderData) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing the class object gives all instances one shared hash.
        return HeaderData::class.hashCode()
    }

    override fun toString(): String {
        return "HeaderData(title=null)"
    }

}
