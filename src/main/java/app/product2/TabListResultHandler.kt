package app.product2

/** Emits the tab list if present, otherwise the message, to the view model. */
class TabListResultHandler(
    val viewModel: ProductTabsViewModel
) : Function1<Pair<ProductTabList?, String?>, Unit> {
    override fun invoke(result: Pair<ProductTabList?, String?>) {
        val (tabList, message) = result
        // When both are present only the tab list is emitted; when both are null nothing is.
        if (tabList != null) {
            viewModel.tabList.onNext(tabList)
        } else if (message != null) {
            viewModel.messages.onNext(message)
        }
    }
}
