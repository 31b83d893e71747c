package app.favorite

/**
 * The recommendation list's name for one of the member's favourites.
 */
typealias FavoriteEntry = FavoriteProduct
