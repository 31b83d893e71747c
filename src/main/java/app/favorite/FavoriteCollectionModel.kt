package app.favorite

/**
 * The product search presenter's name for a page of the member's favourites.
 */
typealias FavoriteCollectionModel = FavoriteState
