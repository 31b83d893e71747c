package app.checkout.scan

internal object NonBlankStringPredicate : (Pair<*, *>) -> Boolean {
    override fun invoke(barcode: Pair<*, *>): Boolean {
        // Passes when first is false and second is non-empty; other runtime types make the casts throw.
        return !(barcode.first as Boolean) && (barcode.second as CharSequence).isNotEmpty()
    }
}
