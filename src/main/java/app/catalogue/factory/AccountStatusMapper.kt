/*
 * Builds the membership banner state from a CMS member banner. Banners whose keys match a
 * registration status are copied into a fresh map. The user's current status is worked out from
 * the account components. Both are stored on the view model before the postal state is set to that
 * status's banner image. Each call replaces the earlier map instead of adding to it.
 */
package app.catalogue.factory

import app.cms.MemberBanner
import membership.MembershipPayBanner
import v4.CatalogueUtils

internal class AccountStatusMapper(
        private val viewModel: MembershipViewModel
) : Function1<MemberBanner, Unit> {

    override fun invoke(memberBanner: MemberBanner) {
        val membershipInfo = MembershipPayBanner(LinkedHashMap())
        val contentsMap = membershipInfo.contentsMap
        // Keys that match none of the three status values are skipped.
        memberBanner.banners.forEach { (key, item) ->
            when (key) {
                MembershipPayBanner.RegistrationStatus.UNLINKED.value -> contentsMap[MembershipPayBanner.RegistrationStatus.UNLINKED] = MembershipPayBanner.Content(item.linkUrl, item.imageUrl)
                MembershipPayBanner.RegistrationStatus.REGISTERED.value -> contentsMap[MembershipPayBanner.RegistrationStatus.REGISTERED] = MembershipPayBanner.Content(item.linkUrl, item.imageUrl)
                MembershipPayBanner.RegistrationStatus.UNREGISTERED.value -> contentsMap[MembershipPayBanner.RegistrationStatus.UNREGISTERED] = MembershipPayBanner.Content(item.linkUrl, item.imageUrl)
            }
        }

        val appComponent = viewModel.paymentHelper.appComponent

        // Hidden account preferences give UNLINKED; otherwise an enabled payment feature gives
        // REGISTERED, else UNREGISTERED.
        val status = when {
            appComponent.accountPreferences.isVisible() -> {
                when {
                    appComponent.getPaymentFeature().isEnabled() -> MembershipPayBanner.RegistrationStatus.REGISTERED
                    else -> MembershipPayBanner.RegistrationStatus.UNREGISTERED
                }
            }
            else -> MembershipPayBanner.RegistrationStatus.UNLINKED
        }

        viewModel.membershipInfo = membershipInfo
        viewModel.membershipStatus = status

        val hideLabel = appComponent.accountInfo.hideLabel
        // Null when no banner was sent for the chosen status.
        val imageUrl = contentsMap[status]?.imageUrl
        viewModel.postalState.set(
                if (hideLabel) {
                    ""
                } else {
                    CatalogueUtils.toFullUrl(imageUrl) ?: ""
                }
        )
    }
}
