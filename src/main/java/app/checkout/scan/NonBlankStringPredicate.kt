package app.checkout.scan

internal object NonBlankStringPredicate : (Triple<*, *>) -> Boolean {
    override fun invoke(barcode: Triple<*, *>): Boolean {
        // Passes when t is false and u is non-empty; other runtime types make the casts throw.
        return !(barcode.t as Boolean) && (barcode.u as CharSequence).isNotEmpty()
    }
}
