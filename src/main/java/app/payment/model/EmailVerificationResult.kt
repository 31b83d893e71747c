package app.payment.model

import jg.b_2

/**
 * The single flag is a non-null Boolean, so it is always true or false.
 */
data class EmailVerificationResult(
    @b_2("emailVerified")
    val emailVerified: Boolean
)
