/*
 * Returns a pair's first element cast to PaymentMethodList, throwing otherwise.
 */
package app.payment

import membership.PaymentMethodList

object CardListExtractor : (Pair<*, *>) -> PaymentMethodList {

  override fun invoke(data: Pair<*, *>) = data.first as PaymentMethodList
}
