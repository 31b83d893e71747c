package cardregistration

object RegisterCardErrorLogger : (Any) -> Unit {

  override fun invoke(error: Any) {
    // The cast throws ClassCastException if the error is not a Throwable.
    hs.a_2.a.a("RegisterCreditCard to BFF error : ${error as Throwable}")
  }
}
