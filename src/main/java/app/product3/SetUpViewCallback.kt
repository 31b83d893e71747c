package app.product3

class SetUpViewCallback(val host: ProductFragment) : (Boolean) -> Unit {
  /**
   * The Boolean argument is ignored; setup is always completed with true.
   */
  override fun invoke(p1: Boolean) {
    host.completeSetUpView(true)
  }
}

/** The shared element image callback, as the product screen names it. */
typealias SharedImageLoadListener = SetUpViewCallback
