package app.favorite

/**
 * The recommendation list's name for a page of the member's favourites.
 */
typealias FavoriteItem = FavoriteState
