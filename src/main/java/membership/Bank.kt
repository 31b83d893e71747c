/*
 * Describes a bank and derives a display name, a romanized name and a localized name, each
 * computed once on first read through a Lazy. A null variant or bankName yields an empty string,
 * and account checks go to BankMethod.validateAccount.
 */
package membership

import app.payment.model.BankType
import bank.BankMethod
import banking.RomanizationTable

data class Bank(
    val bankType: BankType?,
    val bankCode: String?,
    val bankName: String?,
    val variant: String?,
    val termsUrl: String?
) : BankMethod {

    override fun isValidAccount(accountNumber: String): Boolean =
        BankMethod.validateAccount(accountNumber)

    /**
     * Compares with BankType.MEGABANK, so a null bankType gives false.
     */
    val isMegaBank: Lazy<Boolean> = lazy {
        bankType == BankType.MEGABANK
    }

    val displayBankName: Lazy<String> = lazy {
        variant?.let {
            BankMethod.toDisplayName(BankMethod.normalize(it))
        } ?: ""
    }

    /**
     * Replaces each RomanizationTable key in the normalized variant, in entry order, then splits
     * on ッ and rejoins the pieces; for example, pieces "ma" and "chi" give "matchi".
     */
    val romanizedBankName: Lazy<String> = lazy {
        variant?.let {
            RomanizationTable.replacements.entries.fold(BankMethod.normalize(it)) { name, (kana, roman) ->
                name.replace(kana, roman)
            }.split("ッ").fold("") { acc, s ->
                // A small tsu doubles the following consonant, with 'c' written as 't'
                if (acc.isEmpty()) {
                    // A leading ッ leaves acc empty, so the next piece is also taken as it is.
                    s
                } else {
                    // An empty piece, from a trailing or repeated ッ, adds nothing.
                    acc + (s.firstOrNull()?.let {
                        if (it == 'c') 't' else it
                    } ?: "") + s
                }
            }
        } ?: ""
    }

    val localizedBankName: Lazy<String> = lazy {
        bankName?.let { BankMethod.normalize(it) } ?: ""
    }
}
