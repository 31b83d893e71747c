/*
 * Exposes a destination property's URL and header title, blank when null.
 */
package app.catalogue.model

data class AppDestination(
    val dest: HeaderBanner.Property
) : HeaderBanner(dest) {
    val url = dest.url ?: ""
    val title = dest.headerTitle ?: ""
}
