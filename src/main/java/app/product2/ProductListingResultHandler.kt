/*
 * Sets the listing count, emits the listing, context and summary, and clears loading only if a
 * refresh was pending.
 */
package app.product2

/** Publishes a loaded listing and ends a pending refresh. */
class ProductListingResultHandler(
    val viewModel: ProductListViewModel
) : Function1<Triple<ProductListing, ListingContext, ListingSummary>, Unit> {
    override fun invoke(result: Triple<ProductListing, ListingContext, ListingSummary>) {
        val (listing, context, summary) = result
        viewModel.listingCount.set(summary.count)
        viewModel.listingResults.onNext(Triple(listing, context, summary))
        val refreshing = viewModel.isRefreshing
        // Loading is left untouched when no refresh was in progress.
        if (refreshing.get()) {
            viewModel.isLoading.set(false)
            refreshing.set(false)
        }
    }
}
