/*
 * Writes each emitted Boolean straight into the repository's paymentEnabled property.
 */
package payment

class PaymentEnabledSetter(private val presenter: SettingsRepositoryImpl) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        presenter.paymentEnabled = it
    }
}
