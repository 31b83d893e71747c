/*
 * Pairs a member id with a basket id as one value.
 */
package app.session

data class PaymentMemberModel(
    val memberId: String,
    val basketId: String
)
