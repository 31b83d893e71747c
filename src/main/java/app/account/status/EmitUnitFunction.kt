/*
 * Invoking it pushes SingletonHolder onto the given view model's logoutTrigger subject.
 */
package app.account.status

import app.config2.SingletonHolder

class EmitUnitFunction(private val viewModel: AccountStatusViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.logoutTrigger.onNext(SingletonHolder)
  }
}
