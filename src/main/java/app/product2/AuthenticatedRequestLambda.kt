/*
 * Builds a favorites sync for a product list page once credentials arrive: the instance holds the
 * page's keys and options, and invoke unpacks the login hash, sub and device id and passes them
 * all to syncFavorites on the view model's data manager.
 */
package app.product2

import app.banner.ProductListBusinessModel
import io.reactivex.rxjava3.core.Completable
import v4.CatalogueUtils

class AuthenticatedRequestLambda(
    val viewModel: ProductListViewModel3,
    val pageKey: String?,
    val genderKey: String?,
    val classKey: String?,
    val categoryKey: String?,
    val sortKey: String?,
    val colorKey: String?,
    val pageNumber: Int?,
    val includeSale: Boolean,
    val sortOrder: String?,
    val isFirstLoad: Boolean
) : (Triple<String, String, String>) -> Completable {
    override fun invoke(credentials: Triple<String, String, String>): Completable {
        val (loginHash, sub, deviceId) = credentials
        // The sort argument falls back to the device id only on the home page; e.g. a sort key
        // that hasValue rejects sends deviceId for "home" and null for any other page.
        return viewModel.productDataManager5.syncFavorites(
            pageKey,
            loginHash,
            sub,
            genderKey,
            classKey,
            categoryKey,
            sortKey?.takeIf { CatalogueUtils.hasValue(it) } ?: deviceId.takeIf { pageKey == "home" },
            colorKey,
            pageNumber,
            isHitEnabled = includeSale,
            sortOrder = sortOrder,
            isFirstLoad = isFirstLoad
        )
    }
}
