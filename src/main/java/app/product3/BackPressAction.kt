package app.product3

internal class BackPressAction(
  private val owner: ProductFragment
) : () -> Unit {

  /**
   * Delegates to the activity's own back handling rather than popping anything here.
   */
  override fun invoke() {
    owner.requireActivity().onBackPressed()
  }
}
