package app.favorite

/**
 * The recently viewed list's name for a page of the member's favourites.
 */
typealias ProductCollectionPage = FavoriteState
