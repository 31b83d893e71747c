/*
 * Routes product-pickup deep links to the pickup list screen before falling back to the base
 * router. For the plain pickup target, the fourth and fifth path segments are a key and a gender,
 * and it navigates only if either is in the known lists. The feature-key target always navigates
 * with the key alone.
 */
package app.relaxation

import android.net.Uri
import app.config2.DeepLinkRouter
import app.config2.DeepLinkTarget
import app.navigation.AppNavigator
import endpoint.ApiEnvironment

class ProductPickupUriMatcher(
    settings: ApiEnvironment,
    private val navigator6: AppNavigator,
    private val query: String?
) : DeepLinkRouter(settings, navigator6, query.orEmpty()) {

    override fun accept(matcherCode: Int, uri: Uri): Boolean {
        val pathSegments = uri.pathSegments
        when (matcherCode) {
            DeepLinkTarget.PRODUCT_PICKUP.id -> {
                // Needs at least five path segments; fewer throws IndexOutOfBoundsException.
                val key = pathSegments[3]
                val gender = pathSegments[4]

                if (promotionKeys.contains(key.lowercase())
                        || genderKeys.contains(gender.lowercase())) {

                    // Strips the gender's lowercase and uppercase spellings from the query, e.g.
                    // "men shoes" with gender "Men" becomes "shoes".
                    val refreshedQuery = query?.let {
                        query.replace(gender.lowercase(), "").replace(gender.uppercase(), "").trim()
                    }
                    navigator6.showProductPickupList(collectionId = key, key = gender, query = refreshedQuery)
                    // Both handled branches return false after navigating; everything else goes to
                    // the base accept.
                    return false
                }
            }
            DeepLinkTarget.PRODUCT_PICKUP_FEATURE_KEY.id -> {
                val key = pathSegments[3]
                navigator6.showProductPickupList(collectionId = key, key = null, query = query)
                return false
            }
        }

        return super.accept(matcherCode, uri)
    }

    private companion object {

        private val promotionKeys = listOf(
            "limited-offer",
            "sale",
            "multi-buy",
            "new")

        private val genderKeys = listOf(

            "women",
            "men",
            "kids",
            "baby")
    }
}
