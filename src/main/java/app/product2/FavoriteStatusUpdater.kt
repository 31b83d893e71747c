/*
 * Marks each product of a search result as favorite when its id is in the wishlist or a matching
 * favorite entry says so, writing the flag in place and returning the same model.
 */
package app.product2

import app.banner.ProductListBusinessModel
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteEntry

/** Merges wishlist and favorite states into all products of the list. */
val favoriteStatusUpdater: (Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<FavoriteEntry>>) -> ProductListBusinessModel =
    { (productListItems, wishlistData, pdpFavoritesData) ->
        productListItems.products.forEach { product ->
            val isWishlisted  = wishlistData.productIds?.any { it == product.productId } == true
            // Only the first matching entry counts, so an earlier match whose isFavorite is false
            // hides any later matches.
            val isPdpFavorite = pdpFavoritesData.firstOrNull { fav ->
                if (fav.matchesByProductId)
                    product.productId == fav.productId && fav.isActive
                else
                    product.productCode == fav.productCode && product.variantCode == fav.variantCode
            }?.isFavorite ?: false
            product.isFavorite = isWishlisted || isPdpFavorite
            product.favoriteState.set(isWishlisted || isPdpFavorite)
        }
        productListItems
    }
