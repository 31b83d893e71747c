/*
 * Names two banner margin modes, each tied to its string value.
 */
package app.catalogue.model

enum class BannerMargin(val margins: String) {
    WITH_MARGIN("withMargin"),
    NO_MARGIN("noMargin");

    companion object
}
