/*
 * Two image link kinds, static and withLink, each with its string value.
 */
package app.product

enum class ImageLinkType(val value: String) {

    STATIC("static"),
    WITH_LINK("withLink");

    companion object
}
