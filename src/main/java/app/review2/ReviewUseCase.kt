/*
 * Contract for setting a product, loading reviews and observing the resulting review data.
 */
package app.review2

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable
import review.ReviewBusiness

interface ReviewUseCase : ViewModelContract {

    fun loadReviews()

    fun observeReviews(): Observable<ReviewBusiness>

    fun setProductId(productId: String)
}
