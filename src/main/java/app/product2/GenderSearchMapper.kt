/*
 * Turns a gender name into a product list stream: ranking recommendations for the name lowercased
 * in the device default locale when no id is given, otherwise general recommendations for the id,
 * ignoring the name.
 */
package app.product2

import app.banner.ProductListBusinessModel
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

class GenderSearchMapper(val id: String?, val presenter: ProductSearchPresenter2) : Function1<String, Observable<ProductListBusinessModel>> {
    override fun invoke(genderName: String): Observable<ProductListBusinessModel> {
        return  if (id == null) {
            presenter.productDataManager3.observeRankingRecommendations(genderName.lowercase(Locale.getDefault()))
        } else {
            presenter.productDataManager3.observeGeneralRecommendations(id)
        }
    }
}
