package filter.ui

class ReloadAction(val presenter: ProductSearchViewModel) : () -> Unit {

    override fun invoke() {
        // Used as a failure's retry action; reruns fetchTaxonomy(true, true).
        presenter.executeUseCase(presenter.productDataManager.fetchTaxonomy(true, true))
    }
}
