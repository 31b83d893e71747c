package app.onboarding

object FetchLinkageCompleteHandler : () -> Unit {
    override fun invoke() {
        // Only logs. Completion has no other effect.
        hs.a_2.a.a("fetchLinkage in SMSAuthViewModel onComplete")
    }
}
