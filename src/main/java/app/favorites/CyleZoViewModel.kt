/*
 * Holds the action menu's favorites and its status line. FavoriteListUpdater appends items to
 * favoriteItems and emits them through favoriteItemsSubject. updateStatus sets the message and
 * color fields together from one ActionMenuStatus.
 */
package app.favorites

import app.analytics.AnalyticsTracker
import app.analytics.BelnolixTracker
import app.productdetail.ProductDetailRepository
import androidx.databinding.ObservableField
import com.dorritor.sg.catalogue.R
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class CyleZoViewModel(
    val useCase: FavoriteProductsUseCase,
    val productUseCase: ProductDetailRepository,
    val analyticsManager: AnalyticsTracker,
    val belnolixDataCollectionManager: BelnolixTracker
) : UseCaseViewModel(useCase) {

    /**
     * Mutable and shared: callers append to it, and the subject emits this same instance.
     */
    val favoriteItems = ArrayList<FavoriteProductItemForActionMenu>()
    val favoriteItemsSubject = PublishSubject.create<ArrayList<FavoriteProductItemForActionMenu>>()

    /**
     * Starts with EMPTY's message but with the teal color that ADD_SUCCESSFULLY uses.
     */
    val messageLiveData = ObservableField(R.string.wishlist_action_menu_empty_item)
    val colorLiveData = ObservableField(R.color.secondary_teal)

    fun updateStatus(status: ActionMenuStatus) {
        messageLiveData.set(status.message)
        colorLiveData.set(status.color)
    }

    /**
     * Each entry pairs a string resource with a color resource.
     */
    enum class ActionMenuStatus(val message: Int, val color: Int) {
        ADD_SUCCESSFULLY(R.string.text_added_wishlist, R.color.secondary_teal),
        HAS_BEEN_ADDED(R.string.text_item_already_added, R.color.tertiary_gray_500),
        DELETE_FAILED(R.string.text_error_failed_remove_wishlist, R.color.error_red),
        ALL_ITEM_DELETED(R.string.text_all_removed, R.color.tertiary_gray_500),
        EMPTY(R.string.wishlist_action_menu_empty_item, R.color.tertiary_gray_500)
    }
}
