package app.product

/**
 * The product lists' name for one of the member's favourites.
 */
typealias FavoriteItem = app.favorite.FavoriteProduct
