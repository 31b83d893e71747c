package app.payment.bank

/**
 * Only logs the failure. Registration state and UI are not touched here.
 */
object RegisterBankAccountErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        hs.a_2.a.b("RegisterBankAccount to BFF error : $e")
    }
}
