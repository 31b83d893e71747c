/*
 * Holds the payment card screen's state as data-binding observables and Rx subjects, and drives it
 * through PaymentDataManager and LoginManager. fetchPaymentAccounts loads the accounts once an
 * access token exists and then signals accountsLoadedEvent. DefaultCardResolver picks the default
 * card and sets isDefaultCardSet, which getPaymentQrCode waits for before turning a one-time token
 * into qrCodeText via generateQrCode. Every stream started here is added to disposables, so it
 * ends with the view model. The dialogs of this package share one instance through their parent
 * fragment's ViewModelProvider.
 */
package app.payment2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.auth.AuthViewModel
import app.auth.LoginManager
import app.error.EventType
import app.error.NetworkMonitor
import membership.PaymentMethod
import app.payment.model.PromotionImage
import app.payment3.AccountLookupLambda
import app.payment3.OtaTokenResultHandlerLog
import app.payment3.PaymentDataManager
import app.payment3.PaymentStatusCheckLambda
import app.payment3.ResetCachedStateLambda
import app.payment.model.OtaTokenResult
import io.reactivex.rxjava3.core.Single
import com.quamenix.selnolin.utils.NetworkObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import javax.inject.Inject
import timber.log.Timber

/**
 * [PaymentCardViewModel] provides required data to show payment cards and details
 *
 */
class PaymentCardViewModel @Inject constructor(
        val paymentDataManager: PaymentDataManager,
        val paymentHelper: LoginManager)
    : AuthViewModel() {

    val isDefaultCardUpdating = ObservableBoolean(false)

    /**
     * BehaviorSubjects replay their latest event to each new subscriber, so a screen that
     * subscribes late still gets the last one; the PublishSubjects below deliver only events sent
     * after subscribing.
     */
    val paymentEvent: BehaviorSubject<EventType> = BehaviorSubject.create()
    val detailsEvent: BehaviorSubject<EventType> = BehaviorSubject.create()

    val isQrCodeEnabled = ObservableBoolean(true)
    val qrCodeRequestEvent: BehaviorSubject<EventType> = BehaviorSubject.create()

    /**
     * Read once from paymentHelper.verificationCode at construction. generateQrCode falls back to
     * it, and needsQrCodeUpdate treats a qrCodeText equal to it as still needing a payment code.
     */
    val memberId: ObservableField<String> = ObservableField(paymentHelper.verificationCode)

    val isQrCodeLoading = ObservableBoolean(false)
    val defaultCard = ObservableField<PaymentMethod>()

    val isCardBlocked = ObservableBoolean(false)
    val refreshEvent: BehaviorSubject<EventType> = BehaviorSubject.create()
    val verifyEvent: BehaviorSubject<EventType> = BehaviorSubject.create()
    val addCardEvent: BehaviorSubject<EventType> = BehaviorSubject.create()
    /**
     * Filled by DefaultCardResolver and emptied at the start of every fetchPaymentAccounts.
     */
    val cardIdList = ArrayList<String>()
    val isDeleting = ObservableBoolean(false)

    val accountsLoadedEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val deleteEvent: BehaviorSubject<EventType> = BehaviorSubject.create()
    val selectEvent: BehaviorSubject<EventType> = BehaviorSubject.create()

    val qrCodeText = ObservableField("")

    val errorEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val isPaymentEnabled = ObservableBoolean(false)

    val isNetworkError = ObservableBoolean(false)

    /**
     * generateQrCode builds a payment code only in PaymentMode.MODE_QR.
     */
    val displayMode = ObservableField(PaymentMode.MODE_LOADING)

    /**
     * applyStateFlags writes these flags except isSwitchChecked, which updateCardState sets.
     */
    val isOverlayVisible = ObservableBoolean(false)
    val isCardInfoVisible = ObservableBoolean(true)
    val isProgressVisible = ObservableBoolean(false)
    val isSwitchChecked = ObservableBoolean(false)
    val isErrorVisible = ObservableBoolean(false)

    val cardNumberText = ObservableField("")

    val accountOtaEvent: BehaviorSubject<PromotionImage?> = BehaviorSubject.create()

    var cardAccountState: NetworkMonitor? = null
    var isUpdatingAccount: ObservableBoolean? = null

    val showLockEvent: BehaviorSubject<EventType> = BehaviorSubject.create()
    val showUnlockEvent: BehaviorSubject<EventType> = BehaviorSubject.create()
    val showBlockedEvent: BehaviorSubject<EventType> = BehaviorSubject.create()

    /**
     * Cleared by the OK action of DeactivateDialog; the next flag is cleared likewise by that of
     * ModelChangeOldDialog.
     */
    var deactivateDialogPending = false

    var modelChangeDialogPending = false

    /**
     * getPaymentQrCode does nothing until this is true; DefaultCardResolver and
     * DefaultCardErrorHandler set it.
     */
    var isDefaultCardSet = false

    /** Set by the screen when it attaches; its networkStream feeds the card mode. */
    lateinit var networkObserver: NetworkObserver

    /** The streams that live as long as this view model. */
    val compositeDisposable: CompositeDisposable get() = disposables

    val statusEvent: PublishSubject<EventType> = PublishSubject.create()
    val isBrightnessOff = ObservableBoolean(true)
    /** true once the QR code was unlocked by the device's screen lock or biometrics. */
    val cardUnlockSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /** Each event (re)starts the screen's session timeout. */
    val sessionTimerEvent: PublishSubject<EventType> = PublishSubject.create()
    val noticeEvent: PublishSubject<EventType> = PublishSubject.create()
    val informationEvent: PublishSubject<EventType> = PublishSubject.create()
    var isInformationDialogShown = false
    /** true while the QR code area is blurred. */
    val blurEffectState = ObservableBoolean(false)
    val isCodeVisible = ObservableBoolean(false)

    /**
     * Starts a new unlock session: the QR code is locked again and the session timeout restarts.
     */
    fun clearSession() {
        paymentDataManager.setQrCodeUnlocked(false)
        sessionTimerEvent.onNext(EventType.DEFAULT)
    }

    /** Sets the card's panels for a mode: the progress while loading, else the card details. */
    fun updateCardState(
            isSwitchChecked: Boolean,
            isCardLoading: Boolean = false,
            isProductTypeVisible: Boolean = false,
            isDetailsVisible: Boolean = true) {
        // E.g. updateCardState(true, isCardLoading = true) turns the switch and progress on, and
        // card info, overlay and error off.
        this.isSwitchChecked.set(isSwitchChecked)
        isCodeVisible.set(isProductTypeVisible)
        // The card takes taps (the binding's isProgressVisible) in the modes that switch it on; a
        // loading card took them before, and its taps led nowhere (mended).
        applyStateFlags(this, isSwitchChecked, isCardInfoVisible = !isCardLoading && isDetailsVisible,
                isErrorVisible = false)
    }

    /**
     * Unregisters payment and then, only after that completes, refetches the accounts on the io
     * scheduler. Errors from either step are swallowed by onErrorComplete, so the caller gets no
     * failure signal.
     */
    fun fetchCardStatus() {
        val disposable = paymentDataManager.unregisterPayment()
                .andThen(paymentDataManager.fetchPaymentAccounts())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()

        disposables.add(disposable)
    }

    fun getPaymentQrCode(force: Boolean) {
        val cardId: String? = defaultCard.get()?.cardId

        Timber.d(
                "[PaymentCardViewModel] getPaymentQrCode code = $cardId" +
                ", force = $force" +
                ", qrCodeLoading = ${isQrCodeLoading.get()} ")

        Timber.d(
                "[PaymentCardViewModel] getPaymentQrCode"
                + " isDefaultCardSet = $isDefaultCardSet"
                + ", sUpdateNeeded = ${needsQrCodeUpdate(force)} ")

        // Runs only after a default card was resolved and when needsQrCodeUpdate allows it.
        if (isDefaultCardSet && needsQrCodeUpdate(force)) {
            isQrCodeLoading.set(true)

            // Without a default card the loading flag is reset at once and the QR text becomes
            // generateQrCode(""). With an empty token that is the member id, or "0" if the member
            // id is null.
            if (cardId == null) {
                isQrCodeLoading.set(false)

                val qrCode = generateQrCode("")
                qrCodeText.set(qrCode)
                return
            }
            val accountId = defaultCard.get()?.cardId
            // retrieve ota token
            val dm = paymentDataManager
            // Each flatMap runs only if the previous step succeeded. doOnEvent clears
            // isQrCodeLoading on success and on error, so a later request is not blocked by
            // needsQrCodeUpdate.
            val disposable = dm
                    .fetchRetryableAccessToken(true)
                    .doOnSuccess(OtaTokenResultHandlerLog)
                    .flatMap(PaymentStatusCheckLambda(dm))
                    .flatMap(AccountLookupLambda(dm, accountId))
                    .flatMap { ResetCachedStateLambda(dm)(it) as Single<OtaTokenResult> }
                    .doOnEvent { _, _ -> isQrCodeLoading.set(false) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(onSuccess = OtaTokenResultHandler(this))

            disposables.add(disposable)
        }
    }

    fun needsQrCodeUpdate(
            aForce: Boolean): Boolean {
        val s = qrCodeText.get()
        // && binds tighter than ||, so the result is (aForce and not loading) or (text null, empty
        // or the member id, and not loading). E.g. force false with a payment code shown gives
        // false, and anything while loading gives false.
        return (aForce && !isQrCodeLoading.get())
                || ((s == null || s.isEmpty()) || s == memberId.get())
                && !isQrCodeLoading.get()
    }

    fun generateQrCode(accountOtaToken: String): String {
        // Emitted on every call, including those that fall back to the member id.
        qrCodeRequestEvent.onNext(EventType.NONE)

        Timber.d("generateQrCode :memberId : " + memberId.get() + ' ')

        val memberId = this.memberId.get() ?: return "0"

        // All six checks must pass; e.g. an empty token alone yields the plain member id at the
        // end.
        if (displayMode.get() == PaymentMode.MODE_QR
                && !defaultCard.get()?.cardId.isNullOrEmpty()
                && !accountOtaToken.isEmpty()
                && paymentDataManager.cardDeviceId.isNotEmpty()
                && paymentDataManager.cardAccountId.isNotEmpty()
                && paymentHelper.phoneNumber.isNotEmpty()) {
            // Nine fields are joined with "!"; a missing card type becomes an empty field.
            val qrCode = arrayOf(
                    "2",
                    memberId,
                    paymentHelper.phoneNumber,
                    accountOtaToken,
                    paymentDataManager.cardAccountId,
                    defaultCard.get()?.type?.code ?: "",
                    "A000000016",
                    paymentDataManager.cardDeviceId,
                    defaultCard.get()?.cardId
            ).joinToString("!")

            Timber.d("generateQrCode : payment QR code generated ")

            return qrCode
        }

        Timber.d("generateQrCode : $memberId ")

        return memberId
    }

    fun setQrCodeEnabled(enabled: Boolean) = with(isQrCodeEnabled) {
        // The manager is told only on a real change: true then true calls nothing, while false
        // then true calls setQrCodeUnlocked(true).
        val updated = get() != enabled

        set(enabled)

        if (updated) {
            paymentDataManager.setQrCodeUnlocked(enabled)
        }
    }

    fun emitCardState() {
        // The first matching case wins. With QR disabled but payment enabled nothing is emitted,
        // and a locally blocked card shows the lock before the manager's card status is checked.
        when {
            (!isQrCodeEnabled.get() && isPaymentEnabled.get()) -> return
            isCardBlocked.get() -> showLockEvent.onNext(EventType.NONE)
            paymentDataManager.cardStatus().isBlocked -> showBlockedEvent.onNext(EventType.NONE)
            else -> paymentEvent.onNext(EventType.NONE)
        }
    }

    fun refreshToken() {

        val dm = paymentDataManager
        // Uses the card's shortNumber, and does nothing when it is null or empty.
        val cardId = defaultCard.get()?.shortNumber

        if (!cardId.isNullOrEmpty()) {
            val disposable = dm
                    .registerPromotionCoupon(cardId, true)
                    .subscribeOn(Schedulers.io())
                    .subscribe()

            disposables.add(disposable)
        }
    }

    fun setDefaultCard(defaultCardId: String) {
        // After the manager completes, the accounts are reloaded, which clears cardIdList and
        // shows loading again.
        val disposable = paymentDataManager
                .setDefaultCard(defaultCardId, true)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    fetchPaymentAccounts()
                }

        disposables.add(disposable)
    }

    fun loadQrCodeUnlocked() {
        val dm = paymentDataManager
        // Unlocked only when terminal auth is off and the stored flag is true; a flag never stored
        // counts as true. The result goes to onboardingSubject.
        val unlocked = !dm.isTerminalAuthEnabled
                && dm.local.sharedPreferences.getBoolean("qr_code_unlocked", true)

        dm.onboardingSubject.onNext(unlocked)
    }

    fun fetchPaymentAccounts() {

        Timber.d("PaymentCardViewModel::fetchPaymentAccounts")

        // Emptied so that DefaultCardResolver rebuilds the id list from the new accounts.
        cardIdList.clear()
        showLoading()

        // Errors are logged and turned into completion. doFinally then sends true to
        // accountsLoadedEvent on success, on error and on disposal alike.
        val disposable = paymentDataManager.observeAccessToken()
                // fetch the payment accounts once an access token is available
                .flatMapCompletable { paymentDataManager.fetchPaymentAccounts() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(PaymentAccountsErrorHandler)
                .onErrorComplete()
                .doFinally { accountsLoadedEvent.onNext(true) }
                .subscribeBy()

        disposables.add(disposable)

    }

    companion object {
        /**
         * When left out, overlay and card info default to hidden and the error to visible.
         */
        fun applyStateFlags(viewModel: PaymentCardViewModel,
                            isProgressVisible: Boolean,
                            isOverlayVisible: Boolean = false,
                            isCardInfoVisible: Boolean = false,
                            isErrorVisible: Boolean = true) {
            viewModel.isProgressVisible.set(isProgressVisible)
            viewModel.isOverlayVisible.set(isOverlayVisible)
            viewModel.isCardInfoVisible.set(isCardInfoVisible)
            viewModel.isErrorVisible.set(isErrorVisible)
        }
    }
}
