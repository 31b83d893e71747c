package app.config2

import app.product.ProductStyleType

/**
 * The path segment that names a styling page in its web URL, as the screens' tracked paths name
 * them: "stylingbook" for styling books and "renleria" for style hints, in either API version.
 */
object StyleNameMapper {
    @JvmStatic
    fun styleNameFor(type: ProductStyleType, apiVersion: String): String = when (type) {
        ProductStyleType.BOOK -> "stylingbook"
        ProductStyleType.HINT -> "renleria"
    }
}

fun ProductStyleType.styleNameFor(apiVersion: String): String = StyleNameMapper.styleNameFor(this, apiVersion)
