package filter.ui

class ReloadAction(val presenter: ProductSearchViewModel) : () -> Unit {

    override fun invoke() {
        // Used as a failure's retry action; reruns fetchProducts(true, true).
        presenter.executeUseCase(presenter.productDataManager.fetchProducts(true, true))
    }
}
