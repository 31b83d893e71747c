package app.product2

private class ErrorHandler(
    private val viewModel: ProductListViewModel3
) : Function1<Throwable, Unit> {
    /**
     * Logs the failure and hides loading. The error is not rethrown or emitted anywhere else.
     */
    override fun invoke(error: Throwable) {
        hs.a_2.a.i(error, "error: ${error.message}")
        viewModel.hideLoading2()
    }
}
