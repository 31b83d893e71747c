/*
 * Routes catalogue deep links before falling back to DeepLinkRouter. When the catalogue flag is
 * on, three catalogue targets are handled here: the code reads gender, category and sub-category
 * from fixed path positions and opens the matching screen. Every other target, and every target
 * when the flag is off, goes to the parent's accept.
 */
package app.product3

import android.net.Uri
import app.config2.AppConfigBase
import app.config2.DeepLinkRouter
import app.config2.DeepLinkTarget
import app.navigation.AppNavigator
import endpoint.ApiEnvironment
import androidx.fragment.app.FragmentActivity

class ProductUriHandler @JvmOverloads constructor(
    navigator: AppNavigator,
    fragmentManager: FragmentActivity,
    private val catalogueRouter: AppConfigBase,
    endpoints: ApiEnvironment,
    baseUrl: String? = null
) : DeepLinkRouter(endpoints, navigator, baseUrl ?: "") {


    override fun accept(targetId: Int, uri: Uri): Boolean {
        if (!catalogueRouter.isCatalogueEnabled()) {
            return super.accept(targetId, uri)
        }
        // Indexes 0 and 1 are skipped, so for a path like /a/b/women/tops/shirts, segment 2 is
        // women, segment 3 is tops and segment 4 is shirts.
        val segments = uri.pathSegments
        if (targetId == DeepLinkTarget.CATALOG_L3_CATEGORY.id) {
            val genderName = segments[2]
            val category = segments[3]
            val subCategory = segments[4]
            navigator.showCatalogList(genderName, category, subCategory)
            // Each handled catalogue target navigates and then returns false without calling the
            // parent.
            return false
        } else if (targetId == DeepLinkTarget.CATALOG_L3_CLASS.id) {
            val genderName = segments[2]
            val category = segments[3]
            navigator.showCatalogList(genderName, category)
            return false
        } else if (targetId == DeepLinkTarget.CATALOG_L2.id) {
            val genderName = segments[2]
            navigator.openGenderSelection(genderName)
            return false

        }
        return super.accept(targetId, uri)

    }


}
