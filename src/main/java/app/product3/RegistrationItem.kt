/*
 * Data class holding an l2Id, an email and a product ID, compared by value.
 */
package app.product3

data class RegistrationItem(val l2Id: String, val email: String, val productId: String)
