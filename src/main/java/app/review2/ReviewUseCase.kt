package app.review2

import app.catalogue.model2.ViewModelContract
import reactive.Stream
import review.ReviewBusiness

interface ReviewUseCase : ViewModelContract {

    fun loadReviews()

    fun observeReviews(): Stream<ReviewBusiness>

    /**
     * In ReviewListPresenter, loading or observing before this call throws, because productId is
     * lateinit.
     */
    fun setProductId(productId: String)
}
