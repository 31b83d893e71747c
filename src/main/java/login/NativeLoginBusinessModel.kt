/*
 * Pairs a member id and a basket id as one immutable value compared by content.
 */
package login

data class NativeLoginBusinessModel(
  val memberId: String,
  val basketId: String
)
