package cardregistration

/**
 * An observer which will check every time credit card inputs are being changed.
 */
internal class ValidityRefreshListener(
    private val holder: c1.o_2<*>,
    private val viewModel: CardRegisterViewModel
) : c1.k_2.a_2() {

    /**
     * Whatever property changed, the full validity check runs again; a sender that is not an
     * observable throws.
     */
    override fun d(propertyId: Int, sender: c1.k_2) {
        if (sender !is c1.o_2<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder"
            )
        }
        viewModel.updateRegisterEnabled()
    }
}
