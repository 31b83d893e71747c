/*
 * Copies a fetched linkage's phone number into the view model. It signals phoneNumberChanged only
 * when that number is non-blank and differs from the payment helper's number.
 */
package app.onboarding

import app.linkage.LinkageInfo

class FetchLinkageSuccessHandler(val viewModel: SmsAuthViewModel) : (LinkageInfo) -> Unit {
    override fun invoke(linkage: LinkageInfo) {
        val phoneNumber = linkage.phoneNumber
        viewModel.phoneNumber.set(phoneNumber)
        if (!phoneNumber.isBlank() && viewModel.phoneNumber.get() != viewModel.paymentHelper.phoneNumber) {
            viewModel.phoneNumberChanged.onNext(true)
        }
    }
}
