package app.favorite

/** A page of the member's favourites, under the name the favourites use case reads it by. */
typealias FavoriteProductsResponse = FavoriteState
