package app.catalogue.model

/**
 * A generic wrapper for the home business model items
 */
data class HomeBusinessModel(
    val items: List<HomeItem>
)
