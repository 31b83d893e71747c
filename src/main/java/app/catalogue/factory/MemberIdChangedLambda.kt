/*
 * Handles a changed member id. It stores the id in the view model's nameState and in
 * paymentHelper's userId, publishes it only when it is not blank, and then always reloads coupons.
 */
package app.catalogue.factory

class MemberIdChangedLambda(private val owner: MembershipViewModel) : (String) -> Unit {
  override fun invoke(p1: String) {
    val memberIdObject = p1
    owner.nameState.set(memberIdObject)
    val appComponent = owner.paymentHelper.also { it.userId = memberIdObject }.appComponent

    if (!memberIdObject.isBlank()) {
      appComponent.memberIdSubject.onNext(memberIdObject)
    }

    owner.useCase.loadCoupons()
  }
}
