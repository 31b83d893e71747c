package app.checkout.scan

internal object NonBlankStringPredicate : (eq.k_2<*, *>) -> Boolean {
    override fun invoke(barcode: eq.k_2<*, *>): Boolean {
        // Passes when t is false and u is non-empty; other runtime types make the casts throw.
        return !(barcode.t as Boolean) && (barcode.u as CharSequence).isNotEmpty()
    }
}
