package cardregistration

object RegisterCardTokenErrorLogger : (Any) -> Unit {

  override fun invoke(error: Any) {
    // Only this fixed message is logged. The error itself is not.
    hs.a_2.a.a("Register card error in get access token")
  }
}
