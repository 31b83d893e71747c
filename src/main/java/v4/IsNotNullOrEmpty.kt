package v4

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text is not null and not empty. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/** True when the text is not null and holds more than white space. */
fun CharSequence?.isNotEmptyOrBlank(): Boolean = hasText()
