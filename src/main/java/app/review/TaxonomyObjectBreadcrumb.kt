/*
 * Gson maps the level, name and locale keys onto these fields; missing keys stay null.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class TaxonomyObjectBreadcrumb(
        @SerializedName("level") val level: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("locale") val locale: String? = null
)
