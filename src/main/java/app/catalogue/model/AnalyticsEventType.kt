package app.catalogue.model

/**
 * The analytics value sent for a styling module of each owner type.
 */
enum class AnalyticsEventType(val key: String, val value: String) {
    USER("user", "user_styling"),
    OFFICIAL("official", "official_styling")
}
