/*
 * Orders banks by passing their isMegaBank values to CatalogueUtils.compareBooleans.
 */
package app.payment.bank

import membership.Bank
import v4.CatalogueUtils

class BankComparator : Comparator<Bank> {
    override fun compare(
        a: Bank,
        b: Bank,
    ) = CatalogueUtils.compareBooleans(a.isMegaBank.value, b.isMegaBank.value)
}
