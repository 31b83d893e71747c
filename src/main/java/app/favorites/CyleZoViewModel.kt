package app.favorites

import app.analytics.AnalyticsTracker
import app.analytics.BelnolixTracker
import app.productdetail.ProductDetailRepository
import c1.o_2
import com.dorritor.sg.catalogue.R
import viewmodel.UseCaseViewModel
import zp.b_2

class CyleZoViewModel(
    val useCase: FavoriteProductsUseCase,
    val productUseCase: ProductDetailRepository,
    val analyticsManager: AnalyticsTracker,
    val belnolixDataCollectionManager: BelnolixTracker
) : UseCaseViewModel(useCase) {

    val favoriteItems = ArrayList<FavoriteProductItemForActionMenu>()
    val favoriteItemsSubject = b_2<ArrayList<FavoriteProductItemForActionMenu>>()

    /**
     * Starts with the EMPTY message but teal, while updateStatus(EMPTY) sets gray, so the first
     * colour differs from the EMPTY status.
     */
    val messageLiveData = o_2(R.string.wishlist_action_menu_empty_item)
    val colorLiveData = o_2(R.color.secondary_teal)

    /**
     * Message and colour are set together, so both always come from the same status.
     */
    fun updateStatus(status: ActionMenuStatus) {
        messageLiveData.m(status.message)
        colorLiveData.m(status.color)
    }

    /**
     * Each status pairs a string resource with a colour resource.
     */
    enum class ActionMenuStatus(val message: Int, val color: Int) {
        ADD_SUCCESSFULLY(R.string.text_added_wishlist, R.color.secondary_teal),
        HAS_BEEN_ADDED(R.string.text_item_already_added, R.color.tertiary_gray_500),
        DELETE_FAILED(R.string.text_error_failed_remove_wishlist, R.color.error_red),
        ALL_ITEM_DELETED(R.string.text_all_removed, R.color.tertiary_gray_500),
        EMPTY(R.string.wishlist_action_menu_empty_item, R.color.tertiary_gray_500)
    }
}
