/*
 * Backs a favourites screen by holding the product and its colour and size lists, and by flipping
 * a size's favourite state when a button is pressed. toggleFavorite changes the local flag first
 * and updates the button. It then sends a repository request. failHandler puts back the old flag
 * and button state when product data is missing or the request errors. Subscriptions are added to
 * the inherited disposables.
 */
package favorite2

import android.view.View
import app.config2.SingletonHolder
import app.product.ProductBusinessModel
import app.productdetail.ProductDetailRepository
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import io.reactivex.rxjava3.core.Scheduler
import viewmodel.UseCaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy

class FavoriteViewModel(
    val useCase: FavoriteProductView,
    private val productUseCase: ProductDetailRepository,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler,
) : UseCaseViewModel(useCase) {

    var productKey: ProductBusinessModel? = null

    val colors = arrayListOf<FavoriteSelectionItem>()

    val favoriteChanges = PublishSubject.create<SingletonHolder>()

    val viewEvents = PublishSubject.create<SingletonHolder>()

    /** Emits when the favourites were saved. */
    val favoriteResults = PublishSubject.create<SingletonHolder>()

    val sizeItems = arrayListOf<FavoriteColorItem>()

    /** The product the selection is built from (the same value as [productKey]). */
    var product: ProductBusinessModel?
        get() = productKey
        set(value) {
            productKey = value
        }

    /**
     * Returns with nothing changed when the colour or size is not in colors or the view is not a
     * FavoriteButton. The size is matched through FavoriteSizeItem.equals, so its isFavorite must
     * also match.
     */
    fun toggleFavorite(view: View, colorItem: FavoriteColorItem, sizeItem: FavoriteSizeItem) {
        val colorPos = colors.indexOfFirst { it.color == colorItem }
        if (colorPos < 0) return

        val sizePos = colors[colorPos].sizeList.indexOfFirst { it == sizeItem }

        if (sizePos < 0) return

        val l3Widget = view as? FavoriteButton ?: return

        val favoriteSize = colors[colorPos].sizeList[sizePos]

        val favoritePld = favoriteSize.pld

        // For a size with a named pld, pld.isFavorite is read and flipped, and the size's own flag
        // stays untouched.
        val previousValue = if (favoriteSize.hasPld) favoritePld?.isFavorite ?: false else favoriteSize.isFavorite

        if (favoriteSize.hasPld) {
            favoritePld?.isFavorite = !previousValue
        } else {
            favoriteSize.isFavorite = !previousValue
        }

        // Going from not favourite to favourite removes the button's toggle listener, while the
        // other direction sets the button to not favourite.
        if (!previousValue) {
            l3Widget.setOnToggleListener(null)
        } else l3Widget.favorite = false

        // Reverts the optimistic toggle when the request fails
        val failHandler: (Throwable) -> Unit = {
            if (favoriteSize.hasPld) {
                favoritePld?.isFavorite = previousValue
            } else {
                favoriteSize.isFavorite = previousValue
            }
            l3Widget.favorite = previousValue
        }

        // l2Id comes from findSku using the colour, size and optional pld display codes. It may be
        // null and is passed on unchanged.
        val l1Id = productKey?.l1Id
        val productId = productKey?.productId
        val l2Id = productKey?.findSku(colorItem.displayCode, sizeItem.displayCode, sizeItem.pld?.displayCode)?.l2Id
        // A product without a name stops here and the local flag is restored, so no
        // request is sent.
        productKey?.name ?: run {
            failHandler(IllegalStateException("Product has no name"))
            return
        }

        // Both requests report errors through failHandler, which undoes the flip. previousValue,
        // the state before the toggle, decides which repository call is made.
        if (l1Id != null && productId != null) {
            if (previousValue) {
                disposables.add(
                    productUseCase.addToWishlist(l1Id, colorItem.code, sizeItem.code, sizeItem.pld?.code, l2Id).subscribeBy(onError = failHandler) { Timber.d("Product removed from favorites for L1ID ${productKey?.l1Id} and L2ID $l2Id") },
                )
            } else {
                disposables.add(
                    productUseCase.addToCart(productId, productKey?.name ?: "", l1Id, colorItem.code, sizeItem.code, sizeItem.pld?.code, l2Id).subscribeBy(onError = failHandler) { Timber.d("Product added to favorites for L1ID ${productKey?.l1Id} and L2ID $l2Id") },
                )
            }
        } else failHandler(IllegalStateException("Product has no l1Id or productId"))
    }
}
