package app.product2

import app.favorite.FavoriteEntry
import app.favorite.FavoriteItem

// ─── Free Data Functions for ProductSearchPresenter ─────────────────────────
/** Extracts the list of favorites from a [FavoriteItem]. */
val favoriteListExtractor: (FavoriteItem) -> List<FavoriteEntry> = { favoriteItem -> favoriteItem.favorites }
