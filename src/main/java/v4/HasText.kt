package v4

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is not null and holds more than white space. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.hasText(): Boolean {
    contract { returns(true) implies (this@hasText != null) }
    return !isNullOrBlank()
}
