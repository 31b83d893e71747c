/*
 * Holds a gender, id and screen type so that each call reruns the presenter's fetchRanking with
 * them.
 */
package app.product2

class RetrySearchAction(
  private val owner: ProductSearchPresenter2,
  private val gender: String,
  private val id: String?,
  private val screenType: String,
) : () -> Unit {

  override fun invoke() {
    owner.fetchRanking(gender, id, screenType)
  }
}
