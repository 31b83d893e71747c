/*
 * Drives the SMS sign-in screen: phone number and code are data-bound fields, and actions go out
 * on Rx subjects the screen and handler classes react to. sendSmsCode hands the formatted number
 * out on phoneNumberEvent. phoneAuthCallbacks reports back by calling onCodeSent and storing the
 * verification id that verifySmsCode pairs with the typed code. A daily send allowance lives in
 * manager.local's shared preferences: onCodeSent spends one, and updateBlockStatus blocks sending
 * for the rest of the day, then refills it to 5. isSmsCodeSendable is a guard flag that
 * verifySmsCode clears and handler classes set again.
 */
package app.onboarding

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.auth.AuthViewModel
import app.auth.LoginManager
import app.error.EventType
import app.payment3.PaymentDataManager
import account.linkage.AccountRepository
import app.session.PaymentAccountSettingModel
import app.session.PaymentMemberModel
import io.reactivex.rxjava3.subjects.PublishSubject
import app.model.Trigger
import app.paymentmodel.DeviceRegistrationRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import bank.BankMethod
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import javax.inject.Inject
import signin.SignInListener

class SmsAuthViewModel
@Inject
internal constructor(
    val accountDataManager: AccountRepository<PaymentMemberModel, PaymentAccountSettingModel>,
    val paymentHelper: LoginManager,
    val manager: PaymentDataManager
) : AuthViewModel(), BankMethod {

    // Holds the resend token from the last successful send; a failed verification sets it back to
    // null.
    var verificationCallbacks: PhoneAuthProvider.ForceResendingToken? = null

    val phoneNumberEvent = BehaviorSubject.create<String>()

    val smsCode = ObservableField("")
    val phoneNumber = ObservableField("")
    val isLoading = ObservableBoolean(false)
    val isSendEnabled = ObservableBoolean(false)
    // Set to 1 when a code is sent and to 0 by SelnolinErrorDialogFragment; the preference-based
    // daily allowance is separate.
    val remainingCount = ObservableField(0)
    val verificationId = ObservableField("")
    val isBlocked = ObservableBoolean(false)
    /** A number typed so far that cannot become a mobile number. */
    val showPhoneNumberError = ObservableBoolean(false)

    val sendSmsRequested = BehaviorSubject.create<EventType>()
    val phoneNumberInvalid = BehaviorSubject.create<EventType>()
    val smsCodeSent = BehaviorSubject.create<EventType>()
    // Guards verifySmsCode against a second submit while a sign-in is in flight;
    // ResendCountHandler and SendErrorHandler set it back to true.
    var isSmsCodeSendable = true

    val resultSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    var lastInput: String = ""

    // Counted down by ResendCountHandler, which restores it to 3 after reaching zero.
    var resendCount = 3

    val signInSuccess = BehaviorSubject.create<EventType>()
    val signInStarted = BehaviorSubject.create<EventType>()
    @JvmField
    val verificationSucceeded = BehaviorSubject.create<EventType>()

    val verificationFailedEvent = BehaviorSubject.create<EventType>()
    val signInErrorEvent = BehaviorSubject.create<Pair<AuthErrorCode, Exception>>()
    val networkErrorEvent = BehaviorSubject.create<EventType>()
    val errorEvent = BehaviorSubject.create<Exception>()

    val verifyErrorEvent = BehaviorSubject.create<EventType>()
    val smsCodeInvalidEvent = BehaviorSubject.create<EventType>()
    val resendEvent = BehaviorSubject.create<EventType>()
    val blockedEvent = BehaviorSubject.create<EventType>()

    val clearInputEvent = BehaviorSubject.create<EventType>()

    // Built with this instance, so callbacks write straight into this view model's fields.
    val phoneAuthCallbacks = PhoneAuthCallbacks(this)

    /** True once a code has been sent, so the screen shows the code step. */
    val codeSent = ObservableBoolean(false)

    /** Set when the linked account's device is another one; the screen offers the device change. */
    val showDeviceChangeDialog: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** The device is registered after the SMS sign-in. */
    val smsAuthenticated = PublishSubject.create<EventType>()

    /** The streams that live as long as this view model. */
    val compositeDisposable get() = disposables

    /** The SMS step is finished: it closes to the payment methods. */
    val finishOnboarding = PublishSubject.create<EventType>()

    /** This device is registered as the member's pay device after the SMS sign-in. */
    val completedEvents = PublishSubject.create<Trigger>()

    /** The linkage's phone number differs from the pay helper's. */
    val phoneNumberChanged: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * After the SMS sign-in: registers this device as the member's pay device (deleting and
     * registering it again when that fails); done, the completion is told on [completedEvents].
     */
    fun registerDevice() {
        // Failures the recovery handler does not absorb reach manager.registerFailure, with
        // non-Exception throwables wrapped; the subscription joins disposables.
        manager.repository.registerDevice(DeviceRegistrationRequest(manager.deviceId()))
            .onErrorResumeNext { ErrorRecoveryHandler(this)(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = EmitCompletedAction(this),
                onError = { manager.registerFailure.onNext(it as? Exception ?: Exception(it)) })
            .addTo(disposables)
    }

    /** Reads the send allowance left for today, which also sets the send button. */
    fun start() {
        updateBlockStatus()
    }

    // Also called with null after a failed verification, which spends a send without setting
    // codeSent.
    fun onCodeSent(token: PhoneAuthProvider.ForceResendingToken?) {
        verificationCallbacks = token
        if (token != null) codeSent.set(true)
        // Clamped so the stored count never goes below 0, e.g. 0 stays 0 rather than becoming -1.
        var count = manager.local.getSmsAuthenticationRemainingCount() - 1
        if (count < 0) count = 0
        manager.local.sharedPreferences.edit()
            .putInt("sms_authentication_remaining_count", count).apply()
        val time = System.currentTimeMillis()
        // Reaching 0 stamps the current time, which updateBlockStatus compares by calendar day;
        // e.g. from 1 it stores 0 and blocks until the next day.
        if (manager.local.getSmsAuthenticationRemainingCount() <= 0) {
            manager.local.sharedPreferences.edit()
                .putLong("sms_authentication_block_date", time).apply()
        }
        updateBlockStatus()
    }

    // Re-run by updateBlockStatus, so the send button follows both the number's format and the
    // block state.
    fun validatePhoneNumber() {
        val inputField = phoneNumber.get() ?: ""
        val pattern =
            Pattern.compile("^0[789]0\\d{8}$")
        val matcher = pattern.matcher(inputField)
        val isValid = matcher.matches()
        // The pattern needs exactly 11 digits: 0, then 7, 8 or 9, then 0, then eight more; e.g. 10
        // digits or an empty field leaves sending disabled.
        isSendEnabled.set(isValid && !isBlocked.get())
    }

    // Called from start and after every send, so the block state is rechecked each time the
    // allowance changes.
    fun updateBlockStatus() {
        val now = Calendar.getInstance()

        val status = if (manager.local.getSmsAuthenticationRemainingCount() > 0) {
            SmsBlockStatus.OK
        } else {
            val last = Calendar.getInstance()
            // With no stored date the default 0 is the epoch, a different day, so the allowance is
            // refilled.
            val date = manager.local.sharedPreferences.getLong("sms_authentication_block_date", 0L)
            last.time = Date(date)

            // stays blocked for the rest of the day on which the count ran out
            if (now[Calendar.YEAR] == last[Calendar.YEAR] &&
                now[Calendar.DAY_OF_YEAR] == last[Calendar.DAY_OF_YEAR]
            ) {
                SmsBlockStatus.BLOCKED
            } else {
                // Only the preference is refilled here; the remainingCount field is left
                // untouched.
                manager.local.sharedPreferences.edit()
                    .putInt("sms_authentication_remaining_count", 5).apply()
                SmsBlockStatus.OK
            }
        }

        // Both outcomes revalidate the number, since isSendEnabled depends on isBlocked.
        when (status) {
            SmsBlockStatus.OK -> {
                isBlocked.set(false)
                validatePhoneNumber()
            }
            SmsBlockStatus.BLOCKED -> {
                isBlocked.set(true)
                validatePhoneNumber()
            }
        }
    }

    // The code is checked only by the sign-in call; nothing here validates its length or digits.
    fun verifySmsCode() {
        if (!isSmsCodeSendable) {
            return
        }

        paymentHelper.analyticsListener?.onEvent(
            "uniqlo_pay",
            "uniqlo_pay_registration",
            "send_auth_number"
        )

        val smsCode = smsCode.get()
        val verificationId = verificationId.get()

        // Cleared before the asynchronous sign-in starts, so a repeated tap returns early until a
        // handler sets it back.
        isSmsCodeSendable = false

        // An empty code or a missing verification id skips sign-in, reopens sending and reports
        // smsCodeInvalidEvent.
        if (!smsCode.isNullOrEmpty() && !verificationId.isNullOrEmpty()) {
            val credential = PhoneAuthProvider.getCredential(verificationId, smsCode)
            FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(
                SignInListener(manager, verificationId, smsCode)
            )
        } else {
            isSmsCodeSendable = true
            smsCodeInvalidEvent.onNext(EventType.EVENT)
        }
    }

    // Does not check the block state itself; callers rely on isSendEnabled for that.
    fun sendSmsCode() {
        // Emitted first, even when the number turns out to be empty.
        sendSmsRequested.onNext(EventType.EVENT)

        var phoneNum = phoneNumber.get()?.trim()

        if (phoneNum.isNullOrEmpty()) {
            phoneNumberInvalid.onNext(EventType.EVENT)
        } else {
            // A number already starting with "+" is passed on as typed after trimming; any other
            // gets "+81" prepended.
            if (!phoneNum.startsWith("+")) {
                phoneNum = "+81$phoneNum"
            }
            paymentHelper.analyticsListener?.onEvent(
                "uniqlo_pay",
                "uniqlo_pay_registration",
                "send_sms"
            )
            phoneNumberEvent.onNext(phoneNum)
        }
    }
}
