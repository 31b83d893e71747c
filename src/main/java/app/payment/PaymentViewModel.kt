package app.payment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.payment.PaymentMethod as PaymentType
import app.auth.AuthViewModel
import app.auth.LoginManager
import app.error.ErrorData
import app.error.EventType
import app.payment3.PaymentDataManager
import app.payment3.PaymentFeatureFlags
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorritor.sg.catalogue.R
import membership.PaymentMethod
import membership.PaymentMethodList
import membership.ProvisionState
import io.reactivex.rxjava3.kotlin.subscribeBy as subscribeCompletable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import util.DrawableUtils
import timber.log.Timber

/** The card list's view model; the card list's dialogs name it PaymentViewModel. */
typealias PaymentViewModel = CardListViewModel

class CardListViewModel(
    val manager: PaymentDataManager,
    val paymentHelper: LoginManager
) : AuthViewModel() {

    val isProcessing = ObservableBoolean(false)

    val isRefreshing = ObservableBoolean(false)

    val isSaving = ObservableBoolean(false)

    // handle loading
    val loadingSignal = PublishSubject.create<EventType>()

    val refreshSignal = PublishSubject.create<EventType>()

    val bankSignal = PublishSubject.create<EventType>()

    val creditCardSignal = PublishSubject.create<EventType>()

    val dpaySignal = PublishSubject.create<EventType>()

    val closeSignal = PublishSubject.create<EventType>()

    // when user click on card
    val cardSelectedEvents = PublishSubject.create<PaymentMethod>()

    val accountEvents = PublishSubject.create<PaymentMethod>()

    val removedCardEvents = PublishSubject.create<PaymentMethod>()

    val defaultCardEvents = PublishSubject.create<PaymentMethod>()

    val hasCardsEvents = PublishSubject.create<Boolean>()

    val isDefaultChanged = PublishSubject.create<Boolean>()

    // ui state
    val creditCardCount = ObservableInt(0)

    val bankCount = ObservableInt(0)

    val hasDpayCards = ObservableBoolean(false)

    val isFeatureEnabled = ObservableBoolean(true)

    val isCardListVisible = ObservableBoolean(true)

    /** True while the payment is suspended: the cards show the privacy badge instead of the check. */
    val isPrivacyMode = ObservableBoolean(false)

    fun setPaymentFeature(isEnabled: Boolean) {
        // Ignored for a rapid second tap or while the manager reports the payment
        // feature as blocked, so nothing is tracked or sent then.
        if (DrawableUtils.isRapidClick()) return
        if (manager.cardStatus().isBlocked) return

        paymentHelper.trackClick("SelnolinResume")
        paymentHelper.analyticsListener?.onEvent("uniqlo_pay", "uniqlo_pay_suspension", "restart")

        // setting with loading bar
        loadingSignal.onNext(EventType.DEFAULT)
        val state = if (isEnabled) ProvisionState.ENABLE else ProvisionState.DISABLE
        // isFeatureEnabled changes only when updatePaymentStatus completes, not when it is sent.
        // The observer goes into disposables so it is released with the view model.
        val observer = CallbackCompletableObserver({ }, { isFeatureEnabled.set(isEnabled); isPrivacyMode.set(!isEnabled) })
        manager.updatePaymentStatus(state).subscribe(observer)
        disposables.add(observer)
    }

    fun emitAccount(account: PaymentMethod) {
        if (DrawableUtils.isRapidClick()) return
        accountEvents.onNext(account)
    }

    fun selectCard(paymentMethod: PaymentMethod) {
        if (DrawableUtils.isRapidClick()) return

        // loading with progress bar
        loadingSignal.onNext(EventType.DEFAULT)
        cardSelectedEvents.onNext(paymentMethod)
    }

    fun setDefaultCard(paymentMethod: PaymentMethod) {
        Timber.d("putDefaultCardId : $paymentMethod")
        // A null cardId is still sent, as an empty string.
        val cardId = paymentMethod.cardId ?: ""
        manager.registerDevice(deviceToken = cardId, designated = true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError {
                Timber.e("Error : put designated card id ")
            }
            .subscribeCompletable(onError = { }) {
                     // Once the designated card is saved, the list reloads without the loading
                     // view, and then listeners get the new default card.
                     fetchCards(false)
                     defaultCardEvents.onNext(paymentMethod)
            }.let { disposables.add(it) }
    }

    fun putDefaultCardById(id: String) {
        Timber.d("putDefaultCardID : $id")
        manager.registerDevice(deviceToken = id, designated = true)
            .andThen(CallbackListener(this))
            .subscribe()
            .let { disposables.add(it) }
    }

    /**
     * fetch payment method
     * after getting the access token
     */
    fun fetchCards(isForced: Boolean) {
        // Only a forced fetch shows loading. Other refreshes stay silent.
        if (isForced) {
            showLoading()
        }

        // Accounts are requested only after the access token emits. The token value itself is not
        // used. They are read again, not taken from the cache, so the rows follow the loading row.
        val cards = manager.observeAccessToken().flatMapCompletable { _: String ->
            manager.fetchPaymentAccounts(true)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError { error ->
                Timber.d("CardList fetchCards error = $error")
                val exception = error as Exception
                // Retry forces the fetch, so loading is shown again.
                emitError(ErrorData(true, errorMessageRes(exception), R.string.text_try_again) {
                    fetchCards(isForced = true)
                })
            }
            .onErrorComplete()
        // The loading a forced fetch showed ends with it.
        cards.doFinally { isProcessing.set(false); if (isForced) hideLoading() }
            .subscribeCompletable()
            .let { disposables.add(it) }
    }

    fun onTabSelected(item: PaymentType) {
        if (DrawableUtils.isRapidClick()) return

        when (item) {
            // A tab starts its add flow only while there is room: credit cards while fewer than 2
            // exist, bank accounts and DPay only while none exist. Other types do nothing.
            PaymentType.CREDITCARD -> creditCardCount.get().takeIf { it < 2 }
                ?.let {
                    loadingSignal.onNext(EventType.DEFAULT)
                    creditCardSignal.onNext(EventType.DEFAULT)
                }
            PaymentType.BANK -> bankCount.get().takeIf { it < 1 }
                ?.let {
                    loadingSignal.onNext(EventType.DEFAULT)
                    bankSignal.onNext(EventType.DEFAULT)
                }
            PaymentType.DPAY -> hasDpayCards.get().takeIf { it == false}
                ?.let{
                    loadingSignal.onNext(EventType.DEFAULT)
                    dpaySignal.onNext(EventType.DEFAULT)
                }
            else -> {
            }
        }
    }

    // The card list screen's names for the streams and states above.
    val repository: PaymentDataManager get() = manager
    val compositeDisposable get() = disposables
    val clearSelectionEvent get() = defaultCardEvents
    val isListVisible get() = isCardListVisible
    val optionItemClicked get() = closeSignal
    val addBankAccount get() = bankSignal
    val addCreditCard get() = creditCardSignal
    val addDPay get() = dpaySignal
    val paymentCardClicked get() = cardSelectedEvents
    val accountRemoved get() = removedCardEvents
    val deleteAccountClicked get() = accountEvents
    val isCardListShow get() = loadingSubject
    val isLoading get() = loadingSubject

    /** The add button's tap, which opens the choice of payment methods to add. */
    @JvmField
    val addPaymentEvent = PublishSubject.create<EventType>()
    val addCardClicked get() = addPaymentEvent
    /** The usage limit note's tap, which opens the page about it. */
    @JvmField
    val usageLimitClickEvent = PublishSubject.create<EventType>()
    val openUsageLimit get() = usageLimitClickEvent

    val isAddButtonVisible = ObservableBoolean(false)
    /** true fades the add button out, false in. */
    val addButtonEvent = PublishSubject.create<Boolean>()
    val isLoginVisible = ObservableBoolean(false)
    /** Whether the member's identity is confirmed, where pay requires it. */
    val isConfirmed = ObservableBoolean(false)
    /** Whether pay is limited: fewer than two methods registered, none usable or identity unconfirmed. */
    val isLimited = ObservableBoolean(false)
    val registeredCount = ObservableInt(0)
    val usableCount = ObservableInt(0)

    fun loadAccounts(isForced: Boolean) = fetchCards(isForced)

    fun observeErrors() = errorStream()

    fun updateDefaultAccount(id: String) = putDefaultCardById(id)

    /** The card list's mode: logged out, else as the pay status and the methods registered give it. */
    fun resolveScreenMode(state: Pair<Boolean, PaymentMethodList>): PaymentScreenMode {
        val list = state.second
        registeredCount.set(list.paymentMethods.size)
        usableCount.set(list.paymentMethods.count { it.active != false })
        if (!state.first) return PaymentScreenMode.MODE_LOGIN
        return CardListModeMapper(this)(Pair(manager.cardStatus(), list))
    }

    /** The pay settings (D Pay offered, maintenance) that the option sheets and the removal read. */
    val checkPasscodeEnabled by lazy { PaymentFeatureFlags(FirebaseRemoteConfig.getInstance()) }
    val bankAccountCount get() = bankCount
    @JvmField
    val paymentDataManager: PaymentDataManager = manager
    val dPayRegistered get() = hasDpayCards
    val inProgress get() = loadingSubject

    fun setLoading(loading: Boolean) = loadingSubject.onNext(loading)

    fun refresh() = fetchCards(false)

    /** The option sheet closes and the removal of [account] is asked for. */
    fun deletePayment(account: PaymentMethod) {
        closeSignal.onNext(EventType.DEFAULT)
        emitAccount(account)
    }

    /** The option sheet closes and the add flow of the method starts, where there is room for one. */
    fun registerPaymentMethod(type: PaymentType) {
        closeSignal.onNext(EventType.DEFAULT)
        onTabSelected(type)
    }

    fun addCard() = registerPaymentMethod(PaymentType.CREDITCARD)

    fun addBank() = registerPaymentMethod(PaymentType.BANK)

    fun registerDPay() = registerPaymentMethod(PaymentType.DPAY)

    /** The option sheet closes and [account] becomes the method payments use. */
    fun selectAccount(account: PaymentMethod) {
        closeSignal.onNext(EventType.DEFAULT)
        setDefaultCard(account)
    }

    /** The store list entry of the card menu: the sheet closes and the store list is asked for. */
    val storeListEvent = PublishSubject.create<EventType>()

    fun onStoreClick() {
        closeSignal.onNext(EventType.DEFAULT)
        storeListEvent.onNext(EventType.DEFAULT)
    }
}
