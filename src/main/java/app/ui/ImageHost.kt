/*
 * Maps each image host's authority to its query parameter names for width and format.
 */
package app.ui

enum class ImageHost(
    val authority: String,
    val width: String,
    val format: String
) {
    SCENE7(
        "cdn.scene7.example",
        "wid",
        "fmt"
    ),
    AKAMAI(
        "image.shop.example",
        "width",
        "imformat"
    )
}
