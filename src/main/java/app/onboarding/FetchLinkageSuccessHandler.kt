package app.onboarding

import app.linkage.LinkageInfo

class FetchLinkageSuccessHandler(val viewModel: SmsAuthViewModel) : (LinkageInfo) -> Unit {
    override fun invoke(linkage: LinkageInfo) {
        val phoneNumber = linkage.phoneNumber
        viewModel.phoneNumber = phoneNumber
        // A change is flagged only for a non-blank number that differs from the linked one.
        if (!phoneNumber.isBlank() && viewModel.phoneNumber != viewModel.paymentRepository.linkedPhoneNumber()) {
            viewModel.phoneNumberChanged.e(true)
        }
    }
}
