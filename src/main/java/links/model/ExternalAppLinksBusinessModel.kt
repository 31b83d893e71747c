package links.model

import jg.b_2

/**
 * Both lists default to empty, so a model built without arguments holds no links.
 */
data class ExternalAppLinksBusinessModel(
        @b_2("appLinks")
        var appLinks: List<String> = emptyList(),
        @b_2("bankLinks")
        var bankLinks: List<String> = emptyList())
