package app.payment.model

import jg.b_2

/**
 * Both sub and deviceToken are nullable, so either one can be absent.
 */
data class MessageToken (
    @b_2("sub")
    val sub: String?,

    @b_2("deviceToken")
    val deviceToken: String?
)
