package app.catalogue.model

data class CategoryDestination(
    val label: String?,
    val dest: HeaderBanner.Property
) : HeaderBanner(dest) {
    /**
     * Null Property values become empty strings; label stays nullable.
     */
    val url = dest.headerTitle ?: ""
    @JvmField
    val title = dest.url ?: ""
}
