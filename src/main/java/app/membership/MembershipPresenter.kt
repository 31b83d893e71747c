package app.membership

import membership.MembershipUseCase

/**
 * The membership use case under the name the screens and factories give it: the member's account
 * linkage (observeAccount), reloaded with linkAccount after a sign-in.
 */
interface MembershipPresenter : MembershipUseCase {
    // The store list reloads the member's account under this name.
    fun refresh() = refreshAccount()
}
