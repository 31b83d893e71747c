package app.auth

import app.payment3.PaymentDataManager
import app.util.isNetworkConnected
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import io.reactivex.rxjava3.core.Completable

class LoginManager(val appComponent: PaymentDataManager) {
    var stateListener: StateListener? = null
    var errorListener: ErrorListener? = null
    @JvmField
    var analyticsListener: AnalyticsListener? = null
    var phoneNumber = "1234567890123"
    var verificationCode = ""
    /**
     * ResendTimer sets this back to 3 when it finishes.
     */
    var remainingAttempts = 3

    /** The member's EC id from the last account linkage read. */
    var ecMemberId = ""

    val paymentDataManager: PaymentDataManager get() = appComponent

    /** The pay library's state, where the web pages mark the email as verified. */
    val paymentState: PaymentDataManager get() = appComponent

    /** Told when a web page finishes the email verification. */
    var callback: EmailVerificationCallback? = null

    interface EmailVerificationCallback {
        fun onEmailVerified()
    }
    val tracker: AnalyticsListener? get() = analyticsListener

    fun trackScreen(label: String) {
        analyticsListener?.trackScreen(label)
    }

    /** The pay library's state that a login answer is written to. */
    val session: PaymentDataManager get() = appComponent

    /** Forgets an earlier login answer, before waiting for the next one. */
    fun reset() {
        appComponent.isLoginCompleted = false
    }

    fun refreshLoginState() {
        // Pushes the stored enabled flag again so subscribers resync with preferences.
        appComponent.loginSubject.onNext(!appComponent.cardStatus().isUnregistered)
    }

    /**
     * Connectivity is checked when this is called, not on subscribe. Offline, it fails with
     * NetworkNotAvailableException and touches nothing. Online, unregistration starts only after
     * device withdrawal completes.
     */
    fun loginWhenOnline(): Completable =
        if (appComponent.connectivityManager.isNetworkConnected()) {
            appComponent
                .deleteDeviceWithdrawal(true)
                .andThen(appComponent.unregisterPayment())
                .doOnError { }
        } else {
            Completable.error(NetworkNotAvailableException())
        }

    interface StateListener {
        fun onLoadingChanged(loading: Boolean)

        fun onSuccess()

        fun onTimeout()
    }

    /**
     * Set by the App when the pay feature is on. The members the App does not implement do
     * nothing.
     */
    interface AnalyticsListener {
        fun onStateChanged(loading: Boolean, verifying: Boolean) {}

        fun onSubmit() {}

        fun onRetry() {}

        fun onEvent(category: String, action: String, label: String)

        fun onPageDisplayed(label: String)

        fun trackScreen(label: String) = onPageDisplayed(label)

        fun trackEvent(category: String, action: String, label: String)

        fun sendEvent(category: String, action: String, label: String) = trackEvent(category, action, label)

        fun logEvent(category: String, action: String, label: String) = onEvent(category, action, label)

        fun onFlowStarted()

        fun onFlowFinished()

        fun onSmsAuthScreen(isPhoneNumberInput: Boolean, isSmsCodeInput: Boolean)

        fun onPaymentStatus(status: String?)
    }

    interface ErrorListener {
        fun onError(title: String?, notice: String?, url: String?, e: Exception)
    }

    /**
     * Click and display events share one category; only the action differs.
     */
    fun trackClick(label: String) {
        analyticsListener?.trackEvent("UniqloPay", "Click", label)
    }

    fun track(label: String) = trackDisplay(label)

    fun trackDisplay(label: String) {
        analyticsListener?.trackEvent("UniqloPay", "Display", label)
    }

    /**
     * The listener is optional; with none set the error is dropped.
     */
    fun notifyError(url: String, e: Exception) {
        errorListener?.onError(e.message, e.localizedMessage, url, e)
    }

    /** Told of the pay onboarding's progress, where the app follows it. */
    var onboardingCallback: OnboardingCallback? = null

    /** Told whether the pay onboarding ended with pay enabled. */
    var resultCallback: ResultCallback? = null

    interface OnboardingCallback {
        fun onOnboardingStarted()

        fun onLastPageShown()
    }

    interface ResultCallback {
        fun onResult(enabled: Boolean)
    }

    fun trackEvent(label: String) = trackClick(label)

    /** The member id the membership screen last received, which the pay library acts for. */
    var userId: String? = null

    // The payment intro binding reads the field through a getter.
    fun getAnalyticsListener(): AnalyticsListener? = analyticsListener
}
