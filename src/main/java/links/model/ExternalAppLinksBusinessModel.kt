package links.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty, so a model built without arguments holds no links.
 */
data class ExternalAppLinksBusinessModel(
        @SerializedName("appLinks")
        var appLinks: List<String> = emptyList(),
        @SerializedName("bankLinks")
        var bankLinks: List<String> = emptyList())
