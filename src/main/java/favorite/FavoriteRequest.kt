package favorite

import app.favorite.FavoriteProduct
import app.favorite.FavoriteState

/** A page of the member's favourites, under the name the favourite screens use. */
typealias FavoriteRequest = FavoriteState

/** One favourite, under the name the favourite screens use. */
typealias FavoriteItem = FavoriteProduct
