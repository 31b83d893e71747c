package app.product2

class RetrySearchAction(
  private val owner: ProductSearchPresenter2,
  private val arg1: String,
  private val arg2: String?,
  private val arg3: String,
) : () -> Unit {

  /**
   * Reruns fetchRanking with the same three arguments captured at construction.
   */
  override fun invoke() {
    owner.fetchRanking(arg1, arg2, arg3)
  }
}
