/*
 * Describes one failure: the throwable, where it came from, its category, and an optional recovery
 * action with its kind. Origin defaults to throwable.toOrigin(), but failureType defaults to
 * DEFAULT rather than being derived, so callers pass toFailureType themselves.
 */
package app.catalogue.model2

data class Failure(
    val throwable: Throwable,
    val origin: Origin = throwable.toOrigin(),
    val failureType: FailureType = FailureType.DEFAULT,
    val resolution: (() -> Unit)? = null,
    val resolutionType: ResolutionType = ResolutionType.UNDEFINED,
) {

    enum class FailureType(val value: Int) {
        DEFAULT(0),
        LINKAGE(1),
        SCAN(2),
        SCAN_QR(3),
        OFFLINE(4),
        BASKET(5),
        BASKET_EXCEED_LIMIT(6),
        INVENTORY(7),
        LOCATION(8),
        GPS(9),
        BACK_IN_STOCK(10),
        EC_TOKEN_EXPIRED(11),
        ACCESS_RESTRICTION(12),
        ACCESS_RESTRICTION_WITH_NON_CACHE(13),
        /**
         * Values skip 14 and 15, so from here value no longer equals ordinal: this entry has
         * ordinal 14 but value 16.
         */
        ACCESS_RESTRICTION_WITH_ADD_TO_BASKET(16),

        DUPLICATE_SCAN(17),
        OVER_MAX_SCAN(18),
        NOTIFICATION_SETTING_UPDATE(19),
        NOTIFICATION_SETTING_GET(20),

        DUPLICATE_SUBMISSION_ERROR(21),

        ALTERATION_DISABLED(22),
    }

    /**
     * source names the layer: BFF, OS for app-side errors, or SPA.
     */
    sealed class Origin {
        abstract val source: String
        abstract val code: String

        data class Bff(override val code: String) : Origin() {
            override val source: String get() = "BFF"
        }

        data class App(override val code: String) : Origin() {
            override val source: String get() = "OS"
        }

        data class Spa(override val code: String) : Origin() {
            override val source: String get() = "SPA"
        }
    }

    enum class ResolutionType {
        UNDEFINED,
        RETRY,
        LOGOUT,
        RE_LOGIN,
    }
}
