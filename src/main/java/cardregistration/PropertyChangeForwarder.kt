package cardregistration

import app.error.EventType

class PropertyChangeForwarder(source: c1.o_2<*>,
                              val viewModel: CardRegisterViewModel) : c1.k_2.a_2() {

  val source: c1.k_2 = source

  override fun d(propertyId: Int, sender: c1.k_2) {

    if (sender !is c1.o_2<*>) {
      throw IllegalStateException(
          "onPropertyChanged called with sender: " + sender.javaClass.simpleName + " which is not holder of listener: " + source)
    }
    // Every property change triggers this emit, whatever the propertyId.
    viewModel.saveEnabledSubject.e(EventType.Default)
  }
}
