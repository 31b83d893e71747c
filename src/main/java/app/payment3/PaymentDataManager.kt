package app.payment3

import app.error.ErrorCode
import android.content.Context
import android.net.ConnectivityManager
import api.client.handleBffMaybeErrors
import api.client.handleErrors
import api.client.retryOnUnauthorized
import app.async.DeviceAuthRepository
import app.auth.BankPayRegisterCall
import app.auth.PaymentRepository
import app.error.EventType
import app.paymentmodel.DeviceRegistrationRequest
import app.paymentmodel.DeviceTokenRequest
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import app.paymentmodel.PaymentOptionsResult
import app.paymentmodel.PaymentRegistrationRequest
import app.payment.model.PaymentRequest
import app.payment.model.PaymentResponseWrapper
import app.payment.model.PaymentSettings
import app.preferences.AccountPreferences
import common.CardStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import membership.PaymentMethod
import membership.PaymentMethodList
import membership.PaymentType
import membership.ProvisionState

/**
 * The pay library's data: the pay status and flags kept in the pay preferences, the pay SDK
 * helper, the streams the pay screens watch, and the pay API calls that change them.
 */
class PaymentDataManager(
    context: Context,
    val errorHandler: DeviceAuthRepository,
    val repository: PaymentRemoteRepository
) {
    @JvmField
    val local = PaymentStatusStore().apply {
        sharedPreferences = context.getSharedPreferences("lib_payment", Context.MODE_PRIVATE)
        PaymentStatusStore.instance = this
    }
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val cspHelper = PaymentRepository()

    val loginSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val onboardingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /** Store mode's name for [memberResponseSubject]: the member was read after the sign-up, on to the SMS verification. */
    val eventSubject: PublishSubject<EventType> get() = memberResponseSubject
    /** The last payment options read from the server. */
    val accountSubject: BehaviorSubject<PaymentOptionsResult> = BehaviorSubject.create()

    /** true asks the pay card screen to load the payment options again. */
    val reloadSubject: PublishSubject<Boolean> = PublishSubject.create()
    /** Whether the card in use is blocked for payment. */
    val cardUpdateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /** Asks for the pay registration: true goes to the verification, false to the landing page. */
    val registrationSubject: PublishSubject<Boolean> = PublishSubject.create()
    var registrationFlag = false
    /** The member's profile was read. */
    val memberResponseSubject: PublishSubject<EventType> = PublishSubject.create()
    /** Asks for a new payment code. */
    val refreshSubject: PublishSubject<EventType> = PublishSubject.create()
    /** The pay service's state as last read. */
    val serviceStateSubject: BehaviorSubject<ProvisionState> = BehaviorSubject.create()
    val memberIdSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /** Whether the SMS verification of this device is done. */
    val smsAuthSubject: BehaviorSubject<Boolean> by lazy { BehaviorSubject.createDefault(isSmsAuthCompleted()) }
    val cardStatusSubject: BehaviorSubject<CardStatus> = BehaviorSubject.create()
    /** Failures of the pay calls the pay card screen shows. */
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create()
    /** A payment method was registered: whether others were registered before it, its id and its type. */
    val registeredCardSubject: PublishSubject<Triple<Boolean, String, PaymentType>> = PublishSubject.create()
    /** Whether the payment code is unlocked, as last set. */
    val qrCodeUnlockedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** The resend timer's name for [qrCodeUnlockedSubject]: false locks the payment code again. */
    val biometricSubject: BehaviorSubject<Boolean> get() = qrCodeUnlockedSubject

    /** Until when (epoch ms) registering a payment method is blocked; 0 when it is not. */
    @JvmField
    val blockRegistrationSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)

    /** A payment method whose state changed, for the card list to select. */
    val accountUpdates: PublishSubject<PaymentMethod> = PublishSubject.create()
    /** The pay settings kept in the pay preferences. */
    val settings = PaySettings()

    inner class PaySettings {
        /** Whether pay asks the member to confirm their identity before it lifts the usage limit. */
        val confirmationRequired: Boolean
            get() = local.sharedPreferences.getBoolean("confirmation_required", false)

        /** The member tab hides its pay banner once the registration promotion coupon was issued. */
        val hideLabel: Boolean
            get() = local.sharedPreferences.getBoolean("registration_promotion_coupon_issued", false)
    }

    /** The member tab's name for [settings]. */
    val accountInfo: PaySettings get() = settings

    /** The app's account preferences (the "uqapp" file): whether the member's account is linked. */
    val accountPreferences = AccountPreferences(context.getSharedPreferences("uqapp", Context.MODE_PRIVATE))

    /** Whether the member is signed up to pay; the state stored now, then each change. */
    fun observeLoginState(): Observable<Boolean> = loginSubject.hide().startWithItem(!cardStatus().isUnregistered)

    /** The registered payment methods, the one in use first, read as [getPaymentAccounts] reads them. */
    fun observeAccounts(force: Boolean): Observable<List<PaymentMethod>> =
        getPaymentAccounts(force).map { PaymentMethodList(PaymentSettings.from(it), it.designatedCode.orEmpty()).paymentMethods }

    /** The payment methods with the designated card's code, read as [observeAccounts] reads them. */
    fun observePaymentStatus(force: Boolean): Observable<Pair<PaymentMethodList, String>> =
        getPaymentAccounts(force).map { Pair(PaymentMethodList(PaymentSettings.from(it), it.designatedCode.orEmpty()), it.designatedCode.orEmpty()) }

    /** Stores the pay status [state], as when pay is suspended or restarted. */
    fun updatePaymentStatus(state: ProvisionState): Completable = Completable.fromAction { local.savePaymentStatus(state.text) }

    /** Makes the payment method [deviceToken] the designated one when [designated]; an empty one names none. */
    fun registerDevice(deviceToken: String, designated: Boolean): Completable =
        if (designated && deviceToken.isNotEmpty()) setDefaultCard(deviceToken, true) else Completable.complete()

    /** Set while the device id is to be checked again when the pay card screen resumes. */
    var isDeviceIdCheckPending: Boolean
        get() = local.sharedPreferences.getBoolean("device_id_check_pending", false)
        set(value) = local.sharedPreferences.edit().putBoolean("device_id_check_pending", value).apply()

    fun isSmsAuthCompleted(): Boolean = local.sharedPreferences.getBoolean("sms_auth_completed", false)

    /** Results of the device registration after the SMS sign-in, and of the sign-in itself. */
    val registerSuccess: PublishSubject<EventType> = PublishSubject.create()
    val registerFailure: PublishSubject<Exception> = PublishSubject.create()
    val updateSuccess: PublishSubject<EventType> = PublishSubject.create()
    val updateFailure: PublishSubject<EventType> = PublishSubject.create()

    /** Blocks registering a payment method until [timestamp] (epoch ms), on [blockRegistrationSubject]. */
    fun setTimestamp(timestamp: Long): Completable = Completable.fromAction { blockRegistrationSubject.onNext(timestamp) }

    /** Each access token read by [observeAccessToken]. */
    val accessTokenSubject: BehaviorSubject<String> = BehaviorSubject.create()

    /** True while the pay onboarding shows the SMS verification page. */
    var isSmsAuthPage = false
        private set

    fun setSmsAuthPage(isSmsAuthPage: Boolean) {
        this.isSmsAuthPage = isSmsAuthPage
    }

    /** This device's pay id, made once and kept. */
    fun deviceId(): String =
        local.sharedPreferences.getString("uuid", null) ?: UUID.randomUUID().toString().also { local.saveUuid(it) }

    val cardDeviceId: String
        get() = deviceId()

    /** The pay account of the last access token; empty before one was read. */
    val cardAccountId: String
        get() = local.sharedPreferences.getString("card_account_id", "") ?: ""

    val isTerminalAuthEnabled: Boolean
        get() = local.sharedPreferences.getBoolean("terminal_auth_enabled", false)

    fun setTerminalAuthEnabled(enabled: Boolean) {
        local.sharedPreferences.edit().putBoolean("terminal_auth_enabled", enabled).apply()
    }

    fun setQrCodeUnlocked(unlocked: Boolean) {
        local.sharedPreferences.edit().putBoolean("qr_code_unlocked", unlocked).apply()
        qrCodeUnlockedSubject.onNext(unlocked)
    }

    /** The stored pay status; UNREGISTERED when none or an unknown one is stored. */
    fun cardStatus(): ProvisionState =
        ProvisionState.values().firstOrNull { it.text == local.getPaymentStatus() } ?: ProvisionState.UNREGISTERED

    /** SMS verification is blocked once no sends are left. */
    fun smsAuthState(): ProvisionState =
        if (local.getSmsAuthenticationRemainingCount() <= 0) ProvisionState.BLOCKED else ProvisionState.ENABLE

    /** The pay SDK's access token for this device; the pay account it names is kept. */
    fun observeAccessToken(): Single<String> =
        repository.api.getAccessToken(repository.session.region, repository.session.locale, deviceId())
            .handleBffMaybeErrors(repository.resultMapper)
            .map { response ->
                val result = response.result
                local.sharedPreferences.edit().putString("card_account_id", result?.accountId ?: "").apply()
                (result?.accessToken ?: "").also(accessTokenSubject::onNext)
            }

    /** [observeAccessToken], once more after the device authentication is renewed on a 401 when [retry]. */
    fun fetchRetryableAccessToken(retry: Boolean): Single<String> =
        observeAccessToken().retryOnUnauthorized(errorHandler, retry) { fetchRetryableAccessToken(false) }

    /**
     * Reads the payment options and the pay status from the server into [accountSubject] and the
     * preferences. Without [force], options already read are kept.
     */
    fun fetchPaymentAccounts(force: Boolean = false): Completable {
        if (!force && cache.value != null) return Completable.complete()
        return repository.api.getPaymentOptions(repository.session.region, repository.session.locale)
            .handleBffMaybeErrors(repository.resultMapper)
            .doOnSuccess { response ->
                response.result?.let { options ->
                    local.savePaymentStatus(options.status ?: ProvisionState.UNREGISTERED.text)
                    cache.value = options
                    cache.timestamp = System.currentTimeMillis()
                    accountSubject.onNext(options)
                }
            }
            .ignoreElement()
    }

    /** The payment options last read, and when (epoch ms); emptied, the next read goes to the server. */
    class Cache {
        var value: PaymentOptionsResult? = null
        var timestamp = 0L
    }

    val cache = Cache()

    /**
     * Starts the pay session of this device anew: the payment code locks again, and
     * [smsAuthCompleted] is kept as the state of the session's SMS step (the pay card's profile
     * handler reads it): set once the sign-up or the SMS verification has started the session,
     * cleared when the account is unlinked.
     */
    fun clearSession(smsAuthCompleted: Boolean): Completable = Completable.fromAction {
        setQrCodeUnlocked(false)
        local.sharedPreferences.edit().putBoolean("sms_auth_completed", smsAuthCompleted).apply()
        smsAuthSubject.onNext(smsAuthCompleted)
    }

    /** Reads the payment options again, as when the pay device is found unchanged. */
    fun initializePayment(force: Boolean): Completable = fetchPaymentAccounts(force).onErrorComplete()

    fun refreshAccount(): Completable = fetchPaymentAccounts(true)

    /** Reads the pay status from the server; the pay service's state is told on [serviceStateSubject]. */
    fun getPaymentFeature(): PaymentFeature = PaymentFeature()

    /** Subscribing reads the pay status as [getPaymentFeature] says; [isEnabled] tells whether the stored status enables pay. */
    inner class PaymentFeature : Completable() {
        fun isEnabled(): Boolean = cardStatus().isEnabled

        override fun subscribeActual(observer: CompletableObserver) =
            fetchPaymentAccounts().doOnComplete { serviceStateSubject.onNext(cardStatus()) }.subscribe(observer)
    }

    /** Reads the payment options again; answers whether any payment method is registered. */
    fun refreshAccounts(force: Boolean): Single<Boolean> =
        fetchPaymentAccounts(force).toSingle { accountSubject.value?.let(CardCountMapper) ?: 0 > 0 }

    /** The payment options, read first when none were read yet or [force] is set, then each new read. */
    fun getPaymentAccounts(force: Boolean): Observable<PaymentOptionsResult> =
        fetchPaymentAccounts(force).andThen(accountSubject.hide())

    /** The stored pay status, again after each read of the payment options. */
    fun registrationStatus(): Observable<ProvisionState> =
        accountSubject.hide().map { cardStatus() }.startWithItem(cardStatus())

    // The pay state as store mode reads it.

    /** True from a check of the member's pay device until store mode has handled its answer. */
    var pending = false

    /** Set by each login answer that came after LoginManager.reset. */
    var isLoginCompleted = false

    /** Set when the web pages report the email verification done. */
    var isEmailVerified = false

    /** On each check: whether the member's pay device is another device than this one. */
    val deviceIdUpdates: PublishSubject<Boolean> = PublishSubject.create()

    /** Store mode's name for [registeredCardSubject]: whether other methods were registered, and the new one's id. */
    val paymentRegistration: Observable<Pair<Boolean, String>> get() = registeredCardSubject.map { Pair(it.first, it.second) }

    /** Checks the pay device of the member's linkage, [deviceId], against this device. */
    fun isDeviceIdDoubleRegistered(deviceId: String): Boolean {
        pending = true
        val doubled = deviceId.isNotEmpty() && deviceId != deviceId()
        deviceIdUpdates.onNext(doubled)
        return doubled
    }

    fun getPaymentStatus(): ProvisionState = cardStatus()

    fun refreshPaymentStatus(): Completable = refreshAccount()

    /** Forgets the pay status and options of this device, as after leaving pay. */
    fun unregisterPayment(): Completable = Completable.fromAction {
        local.savePaymentStatus(ProvisionState.UNREGISTERED.text)
        cache.value = null
        cache.timestamp = 0L
        local.sharedPreferences.edit().remove("card_account_id").apply()
    }

    /** Leaves pay on this device at the server, once more after renewing the device authentication on a 401 when [retry]. */
    fun deleteDeviceWithdrawal(retry: Boolean): Completable =
        repository.deleteDevice().retryOnUnauthorized(errorHandler, retry) { deleteDeviceWithdrawal(false) }

    /** Makes the payment method with [cardId] the one in use. */
    fun setDefaultCard(cardId: String, retry: Boolean): Completable {
        val isBankAccount = accountSubject.value?.bankAccounts?.any { it.registeredBankAccountCode == cardId } == true
        val type = if (isBankAccount) "BANK_ACCOUNT" else "CREDIT_CARD"
        return activatePayment(PaymentRequest(type, cardId, null, null), retry)
    }

    /** Makes the payment method of [request] the one in use, then reads the payment options again. */
    fun activatePayment(request: PaymentRequest, retry: Boolean): Completable =
        repository.api.activatePaymentOption(repository.session.region, repository.session.locale, request, true)
            .handleErrors(repository.resultMapper)
            .retryOnUnauthorized(errorHandler, retry) { activatePayment(request, false) }
            .andThen(Completable.defer { fetchPaymentAccounts(true) })

    /** Starts registering a payment method of [type]: the answer holds the code it goes on with. */
    private fun registerPaymentMethod(type: PaymentType, code: String?, retry: Boolean): Single<PaymentResponseWrapper> =
        repository.registerPayment(PaymentRegistrationRequest(type.code, code))
            .map { it as PaymentResponseWrapper }
            .retryOnUnauthorized(errorHandler, retry) { registerPaymentMethod(type, code, false) }

    fun addCreditCard(retry: Boolean): Single<PaymentResponseWrapper> = startingRegistration(registerPaymentMethod(PaymentType.CREDIT_CARD, null, retry))

    fun addBankAccount(retry: Boolean): Single<PaymentResponseWrapper> = startingRegistration(registerPaymentMethod(PaymentType.BANK_ACCOUNT, null, retry))

    /** After the server gave a registration code: the accounts read again, then a fresh access token for the pay SDK. */
    fun registerPaymentMethod(): Single<String> = fetchPaymentAccounts(true).andThen(observeAccessToken())

    /** Registers the bank account with the pay SDK once [accessToken] is its customer token. */
    fun createBankAccountRegistrationOperator(
        accountNo: String?,
        bankCode: String,
        branchCode: String?,
        depositType: String?,
        accountName: String,
        inputInformation: CSPAccountInstantInputInformationQueryResultDto,
        delegate: CSPAccountBankPayDelegate,
        accessToken: String
    ): Single<CSPAccountRegisterResultDto> =
        cspHelper.createRequest(accessToken).flatMap {
            Single.fromCallable(BankPayRegisterCall(cspHelper, accountNo, branchCode, depositType, bankCode, accountName, inputInformation, delegate))
                .map { it as CSPAccountRegisterResultDto }
        }

    /**
     * Tells the server that the [type] method started under [code] is set up, then reads the
     * payment options again and tells the pay card of the new method on [registeredCardSubject]:
     * whether other methods were registered when it was started, and its id.
     */
    fun registerPayment(code: String, type: PaymentType): Disposable {
        val before = methodsBeforeRegistration
        return registerPaymentMethod(type, code, true).ignoreElement()
            .doOnError { errorSubject.onNext(it) }.onErrorComplete()
            .andThen(Completable.defer { fetchPaymentAccounts(true) })
            .subscribe({
                val added = accountSubject.value?.let { PaymentMethodList(PaymentSettings.from(it), "").paymentMethods }
                    ?.firstOrNull { it.type == type && it.cardId !in before }
                if (added != null) registeredCardSubject.onNext(Triple(before.isNotEmpty(), added.cardId.orEmpty(), type))
            }, {})
    }

    /** The ids of the payment methods registered when the last registration started. */
    private var methodsBeforeRegistration: List<String?> = emptyList()

    private fun <T : Any> startingRegistration(registration: Single<T>): Single<T> = Single.defer {
        methodsBeforeRegistration = accountSubject.value
            ?.let { PaymentMethodList(PaymentSettings.from(it), "").paymentMethods.map { method -> method.cardId } }.orEmpty()
        registration
    }

    /** Starts registering carrier billing with the carrier's [paymentCode]. */
    fun addDPay(paymentCode: String, retry: Boolean): Single<PaymentResponseWrapper> =
        startingRegistration(registerPaymentMethod(PaymentType.D_PAY, paymentCode, retry))

    /** Registers this device for pay, as the device the member now pays with. */
    fun enableAccount(retry: Boolean): Completable =
        repository.registerDevice(DeviceRegistrationRequest(deviceId()))
            .retryOnUnauthorized(errorHandler, retry) { enableAccount(false) }
            .doOnComplete { local.savePaymentStatus(ProvisionState.ENABLE.text) }
            // The pay card reads the new status with the payment options.
            .andThen(Completable.defer { fetchPaymentAccounts(true).onErrorComplete() })

    /** Has the registration coupon of promotion [code] issued and notes that it was. */
    fun registerPromotionCoupon(code: String, retry: Boolean): Completable =
        repository.api.fetchPromotion(repository.session.region, repository.session.locale, code)
            .handleBffMaybeErrors(repository.resultMapper)
            .doOnSuccess { local.saveRegistrationPromotionCouponIssued(true) }
            .ignoreElement()
            .retryOnUnauthorized(errorHandler, retry) { registerPromotionCoupon(code, false) }

    /** Removes the payment method of [type] registered under [code], then reads the payment options again. */
    fun deletePaymentOption(type: String, code: String, retry: Boolean): Completable =
        repository.api.deletePaymentOption(repository.session.region, repository.session.locale, type, code, true)
            .handleErrors(repository.resultMapper)
            .retryOnUnauthorized(errorHandler, retry) { deletePaymentOption(type, code, false) }
            .andThen(Completable.defer { fetchPaymentAccounts(true) })

    /** Whether this device has pay set up. */
    fun isRegistered(): Boolean = !cardStatus().isUnregistered

    /** The pay SDK's helper, which makes the SDK's requests with the customer token. */
    val cspInitializer get() = cspHelper

    /** An error that blocks payment registration for a while, as a card company answered it. */
    val resetSubject: PublishSubject<ErrorCode> = PublishSubject.create()

    /** A fresh access token of the pay SDK, to register a payment method with. */
    fun fetchAccessToken(): Single<String> = observeAccessToken()

    /** Tells the server that the [type] method registered under [code] is set up. */
    fun emitAuthCode(code: String, type: PaymentType): Disposable = registerPayment(code, type)

    /** The app's name, which the push token registration sends along. */
    val appName: String = context.packageName

    /** Registers this device's push token for the pay notifications, once more after renewing the device authentication on a 401 when [retry]. */
    fun register(retry: Boolean): Completable =
        Single.fromCallable { Tasks.await(FirebaseMessaging.getInstance().token) }
            .flatMapCompletable { token ->
                repository.api.registerDeviceToken(repository.session.region, repository.session.locale, DeviceTokenRequest(token), appName)
                    .handleErrors(repository.resultMapper)
            }
            .retryOnUnauthorized(errorHandler, retry) { register(false) }

    fun registerNotification(retry: Boolean): Completable = register(retry)

    /** The suspension screen's name for storing the pay status. */
    fun updateState(state: ProvisionState): Completable = updatePaymentStatus(state)

    // The membership linkage's names: the pay state a linkage read compares and stores.

    /** Whether pay was enabled when last told; a linkage without pay enabled tells false once on [payEnabled]. */
    var isPayEnabled: Boolean = cardStatus().isEnabled

    /** Whether the member is signed up to pay, as [observeLoginState] tells it. */
    val payEnabled: BehaviorSubject<Boolean> get() = loginSubject

    /** The sub of the web account the member's linkage was last read for. */
    var accountLinkageId: String = ""

    fun currentPayStatus(): ProvisionState = cardStatus()

    fun updatePayStatus(state: ProvisionState): Completable = updatePaymentStatus(state)

    fun clearPaymentStatus(): Completable = unregisterPayment()
}
