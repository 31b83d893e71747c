/*
 * A ticker message that may be closable, with a link and an analytics category and label.
 */
package app.catalogue.model

data class MediaBannerFloatingTicker(
    val enableClose: Boolean?,
    val message: String?,
    val linkUrl: String?,
    val analyticsEventCategory: String?,
    val analyticsEventLabel: String?,
)
