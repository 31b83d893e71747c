/*
 * Turns a latitude/longitude pair into a search for one store near that point, using the
 * presenter's search data manager. A feature flag picks kilometres or miles. The typed postal code
 * is passed as both of the first two arguments, and its normalized form is passed last. The
 * returned stream is set to subscribe on the presenter's scheduler, but nothing subscribes to it
 * here, so the caller must.
 */
package app.productdetail

import app.search2.StoreApi
import v4.CatalogueUtils

internal class StoreSearchRequest(
    val presenter: ProductDetailPresenter,
    val inputPostalCode: String,
    val containPostalCode: String,
) : (Pair<Number, Number>) -> Any {
    override fun invoke(location: Pair<Number, Number>): Any {
        val distanceUnit =
            if (this.presenter.featureFlagsConfiguration.isKilometerUnitEnabled()) StoreApi.DistanceUnit.KILOMETERS else StoreApi.DistanceUnit.MILES

        return location.first.toDouble().toString().let { lat ->
            location.second.toDouble().toString().let { lng ->
                this.presenter.searchDataManager.searchStores(
                    inputPostalCode,
                    inputPostalCode,
                    containPostalCode,
                    distanceUnit = distanceUnit,
                    latitude = lat,
                    longitude = lng,
                    isDeliveryAvailable = null,
                    isPickUpAvailable = null,
                    serviceType = null,
                    plp = null,
                    radius = null,
                    count = 1,
                    numberOfStoresTobeFetched = 0,
                    normalizedContainPostalCode = CatalogueUtils.normalizePostalCode(inputPostalCode)
                ).subscribeOn(this.presenter.subscribeScheduler)
            }
        }
    }
}
