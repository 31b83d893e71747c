package app.payment.bank

class BankSelectionPropertyListener(
    private val holder: c1.k_2,
    private val bankSelectionViewModel: BankAccountSearchViewModel) : c1.k_2.a_2() {
    override fun d(propertyId: Int, sender: c1.k_2) {
        // Only observable-field senders refilter. Any other sender means this listener was
        // attached to something other than its holder.
        if (sender is c1.o_2<*>) {
            with(bankSelectionViewModel) {
                BankAccountSearchViewModel.filterItems(this)

                // Loading stays on while there is search text
                isLoading.m(!searchText.u.isNullOrEmpty())
            }
        } else {
            error("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                "which is not holder of listener: ${holder}")
        }
    }
}
