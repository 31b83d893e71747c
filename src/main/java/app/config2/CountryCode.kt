/*
 * Supported countries, each keyed by a lowercase two-letter code, with lookup from a code string.
 */
package app.config2

enum class CountryCode(val code: String) {

    CA("ca"),
    JP("jp"),
    PH("ph"),
    SG("sg"),
    MY("my"),
    AU("au"),
    TH("th"),
    IN("in"),
    ID("id"),
    VN("vn"),
    US("us");

    companion object {
        /**
         * Matches exactly, so "sg" gives SG while "SG", null or an unknown code throws
         * UnsupportedOperationException.
         */
        fun fromCode(code: String?): CountryCode = when (code) {
            CA.code -> CA
            JP.code -> JP
            PH.code -> PH
            SG.code -> SG
            MY.code -> MY
            AU.code -> AU
            TH.code -> TH
            IN.code -> IN
            ID.code -> ID
            VN.code -> VN
            US.code -> US
            else -> throw UnsupportedOperationException("No definition found for code: ${code}.")
        }
        /**
         * Resolved through fromCode when the companion initialises, so it is always SG.
         */
        @JvmField
        val DEFAULT = fromCode(SG.code)
    }
}
