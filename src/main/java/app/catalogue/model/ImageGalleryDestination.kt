package app.catalogue.model

/** Opens the gallery of [images] at [position], titled [title]. */
class ImageGalleryDestination(
    val images: List<String>,
    val position: Int,
    val title: String?
) : HeaderBanner()
