package app.product.mapper

import io.reactivex.rxjava3.functions.Consumer

/** Ends the wishlist's pull-to-refresh spinner when the refresh's timer fires. */
class ClearLoadingFlag(private val viewModel: FavoriteListViewModel) : Consumer<Long> {
    override fun accept(tick: Long) {
        viewModel.isRefreshing.set(false)
    }
}
