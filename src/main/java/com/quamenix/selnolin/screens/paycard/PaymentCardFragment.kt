/*
 * Runs the payment card screen. onAttach gets a PaymentCardViewModel and subscribes the data
 * manager's streams to handlers, holding those subscriptions in the view model's own composite.
 * onViewCreated subscribes the view model's UI events and a combineLatest of seven streams; that
 * stream yields a PaymentMode and an optional error code, and updateViewMode turns them into card
 * state and text. Three CompositeDisposables keep separate lifetimes: one for view subscriptions,
 * one for the brightness overlay animation and one for the session timer. Screen brightness is
 * kept in savedBrightness and written back on pause, on view destruction and when the overlay is
 * turned off.
 */
package com.quamenix.selnolin.screens.paycard

import alert.ErrorDialogFragment as AlertDialogFragment
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProvider
import cardpay.AccountsErrorHandler
import cardpay.AccountsMapper
import app.payment2.BiometricAuthCallback as AuthenticationResultHandler
import app.payment2.BooleanSetLambda as CardUpdatedHandler
import cardpay.CardViewModeCombiner
import app.payment2.CouponReceivedDialog as CouponDialog
import app.payment2.ErrorReportLambda as CspErrorHandler
import app.payment2.ModelChangeOldDialog as ExpiredDeviceDialog
import app.payment2.UsageRestrictionsDialog as InformationDialog
import app.payment2.MaintenanceDialog
import app.payment2.NotBlankPredicate as MemberIdFilter
import app.payment2.MemberIdChangeHandler as MemberIdHandler
import app.payment2.ProfileLoadedHandler as MemberResponseHandler
import app.payment2.ModelChangeNewDialog
import cardpay.NetworkAvailablePredicate
import app.payment2.DeactivateDialog as NoticeDialog
import app.payment2.LoadingFlagHandler as OnboardingChangedHandler
import app.payment2.PaymentCardMarginLambda as OverlayTickHandler
import app.payment2.IsWithinLimitPredicate as OverlayTickPredicate
import app.payment2.PaymentCardViewModel
import app.payment2.DeviceIdChangeHandler
import app.payment2.LinkageHandler
import app.payment2.PaymentMode
import cardpay.QrUnlockHandler
import cardpay.RefreshErrorMapper
import cardpay.RefreshEventHandler
import cardpay.RegisteredCardFilter
import app.payment2.DeleteCardAction as RegistrationConfirmHandler
import app.payment2.RetryAction as RegistrationDismissHandler
import app.payment2.AddCardIdAction as RegistrationNegativeHandler
import app.payment2.CardSubmitAction as RegistrationPositiveHandler
import app.payment2.LandingRouteHandler as RegistrationRequestedHandler
import cardpay.ReloadRequestedHandler
import cardpay.ServiceStateHandler
import cardpay.SessionTimeoutHandler
import app.payment2.ShowEventHandler as StatusEventHandler
import app.payment2.UsageRestrictionsDialog
import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity
import com.dorritor.sg.catalogue.R
import common.CardStatus
import com.quamenix.selnolin.utils.NetworkObserver
import app.auth.LoginManager
import app.auth.SessionFragment
import app.databinding2.CardBinding
import app.listener.BiometricPromptHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import jp.wasabeef.blurry.Blurry
import membership.PaymentType as PaymentMethodType
import app.ui.throttleClicks as withResources
import screen.ContinuousDisplayer
import timber.log.Timber
import app.ui.isConnected
import util.setupOnce
import util.showDialog
import app.error.showError
import java.util.concurrent.TimeUnit

/**
 * Implements ContinuousDisplayer. Dialogs from card events mostly go to childFragmentManager; the
 * coupon and information dialogs go to parentFragmentManager.
 */
class PaymentCardFragment : SessionFragment(), ContinuousDisplayer {

    /**
     * onAttach reads this to build the view model, so it must be injected before super.onAttach
     * returns.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used for screen and event tracking. Its tracker is nullable, and every tracker call here is
     * skipped when it is null.
     */
    @Inject
    lateinit var paymentHelper: LoginManager

    /**
     * Holds the subscriptions made in onViewCreated. onDestroyView clears it so that no handler
     * touches the binding of a destroyed view.
     */
    val viewDisposables = CompositeDisposable()
    /**
     * Holds the overlay tick interval. It is cleared each time the saved brightness is written
     * back, which stops the animation.
     */
    val brightnessDisposables = CompositeDisposable()
    /**
     * Holds at most one session timer, because each sessionTimerEvent clears it before adding a
     * new one. onPause also clears it.
     */
    val timerDisposables = CompositeDisposable()
    lateinit var viewModel: PaymentCardViewModel
    lateinit var binding: CardBinding
    /**
     * Read by onResume and updateViewMode. onPause sets it to false.
     */
    var isPaused = false
    /**
     * Brightness to restore. It is captured at the end of onViewCreated and again just before the
     * overlay sets full brightness.
     */
    var savedBrightness: Float = 0.0f
    /**
     * Last mode passed to updateViewMode. The next call compares against it to decide whether to
     * clear the session.
     */
    var viewMode = PaymentMode.MODE_LOADING

    /**
     * Every subscription made here goes into the view model's compositeDisposable. None of this
     * fragment's clear calls stop them, so they keep running across view recreation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to this fragment. A later get on the same owner returns the same view model
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentCardViewModel::class.java)

        // Set here because onCreateView registers this observer with the view lifecycle and
        // onViewCreated reads its networkStream. Both of those run after onAttach.
        viewModel.networkObserver = NetworkObserver(requireActivity().applicationContext)

        val dataManager = viewModel.paymentDataManager
        viewModel.compositeDisposable.run {
            // Subscribed with no consumer, so only the work triggered by subscribing matters. An
            // error here goes to RxJava's global error handler.
            add(
                dataManager.getPaymentFeature()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )

            add(
                dataManager.onboardingSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OnboardingChangedHandler(viewModel))
            )

            add(
                dataManager.reloadSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReloadRequestedHandler(viewModel))
            )

            add(
                viewModel.statusEvent
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StatusEventHandler(viewModel))
            )

            add(
                dataManager.cardUpdateSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CardUpdatedHandler(viewModel))
            )

            add(
                dataManager.registrationSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RegistrationRequestedHandler(viewModel))
            )

            // subscribeOn puts the refresh on the IO scheduler wherever it sits in the chain.
            // onErrorReturn turns a failure into a normal value, so the stream ends without an
            // error.
            add(
                dataManager.refreshAccounts(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn(RefreshErrorMapper())
                    .subscribe()
            )

            add(
                dataManager.memberResponseSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MemberResponseHandler(viewModel))
            )

            // Each check of the member's pay device (another device opens the onboarding again),
            // and each change of the member's pay sign-up (leaving it resets the card).
            add(
                dataManager.deviceIdUpdates.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeviceIdChangeHandler(viewModel))
            )
            add(
                dataManager.observeLoginState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LinkageHandler(viewModel))
            )

            // Requested registration coupon that has not been issued yet
            if (viewModel.paymentDataManager.local.sharedPreferences.getBoolean(
                    "registration_coupon_requested", false
                ) && !viewModel.paymentDataManager.local.sharedPreferences.getBoolean(
                    "registration_promotion_coupon_issued", false
                )
            ) {
                // Runs only when the requested flag is true and the issued flag is false. Both
                // default to false when missing, so a device with neither key stored skips this.
                viewModel.refreshToken()
            }

            // There is no observeOn here, so RefreshEventHandler runs on whichever thread emits on
            // refreshSubject.
            add(
                dataManager.refreshSubject.hide()
                    .subscribeBy(onNext = RefreshEventHandler(viewModel))
            )

            add(
                dataManager.cspHelper.errorSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = CspErrorHandler(viewModel))
            )

            add(
                dataManager.serviceStateSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ServiceStateHandler(viewModel))
            )
        }

        // Only ids that pass MemberIdFilter reach MemberIdHandler. addTo gives this subscription
        // the same lifetime as the ones added in the run block.
        viewModel.paymentDataManager.memberIdSubject.hide()
            .filter(MemberIdFilter)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = MemberIdHandler(viewModel))
            .addTo(viewModel.compositeDisposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is assigned before executePendingBindings, so the first binding pass
        // already reads its fields. invalidateAll then marks every expression for re-evaluation.
        binding = CardBinding.inflate(inflater, container, false).apply {
            viewModel = this@PaymentCardFragment.viewModel
            setupOnce(requireContext())
            executePendingBindings()
            invalidateAll()
        }
        // Tied to viewLifecycleOwner, so the network observer follows the view's lifecycle events
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.networkObserver)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each error shows a message on the root view and then forces MODE_PAYMENT_ERROR with no
        // error code.
        viewModel.errorStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                showError(it, binding.root)
                updateViewMode(PaymentMode.MODE_PAYMENT_ERROR, null)
            })
            .addTo(viewDisposables)

        // throttleFirst lets through only the first tap in each 200 ms window: taps at 0, 150 and
        // 250 ms pass at 0 and 250. The action depends on viewModel.displayMode, not on this
        // fragment's viewMode field.
        viewDisposables.add(
            viewModel.paymentEvent
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    when (viewModel.displayMode.get()) {
                        PaymentMode.MODE_PAYMENT_NOT_SET -> {
                            requireActivity().startActivity(Intent(context, CardListActivity::class.java))
                        }

                        // Logs the registration click, clears registrationFlag on the view model's
                        // data manager, and then emits the helper data manager's registrationFlag
                        // on its registrationSubject.
                        PaymentMode.MODE_PAY_UNREGISTERED -> {
                            paymentHelper.tracker?.sendEvent("UniqloPay", "Click_Registaration", "BelowQRCode")
                            paymentHelper.tracker?.logEvent(
                                "membership", "uniqlo_pay_registration", "uniqlo_pay_button"
                            )
                            val helper = viewModel.paymentHelper
                            helper.tracker?.logEvent("membership", "uniqlo_pay_registration", "uniqlo_pay_button")
                            viewModel.paymentDataManager.registrationFlag = false
                            val helperDataManager = helper.paymentDataManager
                            helperDataManager.registrationSubject.onNext(helperDataManager.registrationFlag)
                        }

                        // Taps are ignored while the card is loading.
                        PaymentMode.MODE_LOADING -> {
                        }

                        // Both maintenance modes log a display event and show the same maintenance
                        // dialog.
                        PaymentMode.MODE_PAY_UNREGISTERED_MAINTENANCE,
                        PaymentMode.MODE_MAINTENANCE -> {
                            paymentHelper.trackDisplay("SelnolinMaintenance")
                            MaintenanceDialog().show(childFragmentManager, "")
                        }

                        // The error and registration-blocked modes both show the usage
                        // restrictions dialog.
                        PaymentMode.MODE_PAYMENT_ERROR,
                        PaymentMode.MODE_PAYMENT_REGISTRATION_BLOCKED -> {
                            paymentHelper.trackDisplay("SelnolinRestricted")
                            UsageRestrictionsDialog().show(childFragmentManager, "")
                        }

                        else -> {
                            // Every mode not listed above, such as MODE_QR or
                            // MODE_PAYMENT_NETWORK_ERROR, opens the card list.
                            requireActivity().startActivity(Intent(context, CardListActivity::class.java))
                        }
                    }
                })
        )

        // Opens onboarding at the SMS authentication page, with the same 200 ms throttle as the
        // other card events.
        viewDisposables.add(
            viewModel.deleteEvent
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val activity = requireActivity()
                    val intent = Intent(requireContext(), OnboardingActivity::class.java)
                    intent.putExtra("isSmsAuthPage", true)
                    activity.startActivity(intent)
                })
        )

        // Logs the device-change screen and shows the new-model dialog.
        viewDisposables.add(
            viewModel.addCardEvent
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    paymentHelper.trackScreen("SelnolinChangeDevice")
                    ModelChangeNewDialog().show(childFragmentManager, "")
                })
        )

        // The boolean turns the overlay on when true. isBrightnessOff stores its inverse. False
        // writes savedBrightness back, hides the overlay and only then stops the tick interval.
        viewDisposables.add(
            viewModel.errorEvent
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val helper = paymentHelper
                    helper.tracker?.sendEvent("Membership", "Click", "BrightnessButton")
                    helper.tracker?.logEvent("membership", "click_menu", "brightness_button")
                    viewModel.isBrightnessOff.set(!it)
                    if (it) {
                        showBrightnessOverlay()
                    } else {
                        val attributes = requireActivity().window.attributes.apply {
                            screenBrightness = savedBrightness
                        }
                        requireActivity().window.attributes = attributes
                        hideBrightnessOverlay()
                        brightnessDisposables.clear()
                    }
                })
        )

        val dataManager = viewModel.paymentDataManager
        // doOnError runs AccountsErrorHandler and still passes the error on. That error ends the
        // combineLatest below.
        val accounts = dataManager.getPaymentAccounts(false)
            .map(AccountsMapper(viewModel))
            .doOnError(AccountsErrorHandler(viewModel))
        // combineLatest emits only after every source has emitted once. startWithItem gives
        // cardUnlock, cardStatus and errors a first value, so the first mode waits only on
        // accounts, registrationStatus, smsAuth and network.
        val cardUnlock = viewModel.cardUnlockSubject.hide().startWithItem(false)
        val registrationStatus = dataManager.registrationStatus()
        val smsAuth = dataManager.smsAuthSubject.hide()
        val network = viewModel.networkObserver.networkStream.hide()
        val cardStatus = dataManager.cardStatusSubject.hide().startWithItem(CardStatus.DEFAULT)
        val errors = dataManager.errorSubject.hide().startWithItem(Throwable(""))
        // CardViewModeCombiner maps the latest value of all seven sources to a pair: the mode and
        // an optional error code.
        viewDisposables.add(
            Observable.combineLatest(
                accounts,
                cardUnlock,
                registrationStatus,
                smsAuth,
                network,
                cardStatus,
                errors,
                CardViewModeCombiner(viewModel)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(Pair(PaymentMode.MODE_PAYMENT_ERROR, null))
                .subscribeBy(onNext = {
                    Timber.d("[PayCardFragment] cardViewUpdateStream mode = $it")
                    updateViewMode(it.first, it.second)
                })
        )

        // Each item that passes RegisteredCardFilter is a triple: first chooses which dialog to
        // show, second is the card id and third is the payment type. Items are throttled to one
        // per 500 ms.
        viewDisposables.add(
            viewModel.paymentDataManager.registeredCardSubject.hide()
                .filter(RegisteredCardFilter)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { registered ->
                    Timber.d("[PayCardFragment] registeredPaymentCard, registered id = $registered")
                    viewModel.fetchPaymentAccounts()
                    paymentHelper.trackDisplay("SelnolinSuccessAddpayment")
                    when (registered.third) {
                        PaymentMethodType.CREDIT_CARD -> paymentHelper.tracker?.logEvent(
                            "uniqlo_pay", "uniqlo_pay_registration", "creditcard_registration_completed"
                        )

                        PaymentMethodType.BANK_ACCOUNT -> paymentHelper.tracker?.logEvent(
                            "uniqlo_pay", "uniqlo_pay_registration", "bankaccount_registration_completed"
                        )

                        PaymentMethodType.D_PAY -> paymentHelper.tracker?.logEvent(
                            "uniqlo_pay", "uniqlo_pay_registration", "dpayaccount_registration_completed"
                        )

                        else -> {
                        }
                    }
                    val cardId = registered.second
                    if (registered.first) {
                        // Yes/no dialog. The listeners are bound to viewLifecycleOwner, so results
                        // arrive only while the view is started, and the listeners are removed
                        // when the view is destroyed.
                        val bundle = Bundle()
                        val fragmentManager = checkNotNull(childFragmentManager)
                        val owner = viewLifecycleOwner
                        bundle.putInt("title", R.string.text_selnolin_regist_payment_complete_title)
                        bundle.putInt("message", R.string.text_selnolin_regist_payment_complete_description_02)
                        // Registering a listener under a key that is already in use replaces the
                        // earlier one. Both branches reuse "positive_listener", so only the latest
                        // card's handler stays active.
                        fragmentManager.setFragmentResultListener(
                            "positive_listener", owner, { _, _ -> RegistrationPositiveHandler(this, cardId)() }
                        )
                        bundle.putInt("positive_label", R.string.text_yes)
                        fragmentManager.setFragmentResultListener(
                            "negative_listener", owner, { _, _ -> RegistrationNegativeHandler(this, cardId)() }
                        )
                        bundle.putInt("negative_label", R.string.text_no)
                        val dialog = AlertDialogFragment()
                        dialog.arguments = bundle
                        showDialog(dialog, childFragmentManager, "")
                    } else {
                        // Single-button dialog. OK runs RegistrationConfirmHandler with the card
                        // id, and a dismiss result runs RegistrationDismissHandler.
                        val bundle = Bundle()
                        val fragmentManager = checkNotNull(childFragmentManager)
                        val owner = viewLifecycleOwner
                        bundle.putInt("title", R.string.text_selnolin_regist_payment_complete_title)
                        bundle.putInt("message", R.string.text_selnolin_regist_payment_complete_description_01)
                        fragmentManager.setFragmentResultListener(
                            "positive_listener", owner, { _, _ -> RegistrationConfirmHandler(this, cardId)() }
                        )
                        bundle.putInt("positive_label", android.R.string.ok)
                        fragmentManager.setFragmentResultListener(
                            "dismiss_listener", owner, { _, _ -> RegistrationDismissHandler(this)() }
                        )
                        val dialog = AlertDialogFragment()
                        dialog.arguments = bundle
                        showDialog(dialog, childFragmentManager, "")
                    }
                })
        )

        viewDisposables.add(
            viewModel.sessionTimerEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each event restarts a 300-second timer. Events at 0 s and 120 s make
                    // SessionTimeoutHandler run at 420 s, unless onPause clears the timer first.
                    timerDisposables.clear()
                    timerDisposables.add(
                        Observable.timer(300L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onNext = SessionTimeoutHandler(this))
                    )
                }
        )

        viewDisposables.add(
            viewModel.detailsEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each details request opens the biometric prompt, and the result goes to
                    // AuthenticationResultHandler.
                    BiometricPromptHelper.authenticate(this, AuthenticationResultHandler(this))
                }
        )

        // QrUnlockHandler runs through doOnNext on the emitting thread, before the switch to the
        // main thread.
        viewDisposables.add(
            viewModel.paymentDataManager.qrCodeUnlockedSubject.hide()
                .doOnNext(QrUnlockHandler(viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isUnlocked ->
                    Timber.d(
                        "qrCodeUnlockedStream : $isUnlocked, blurEffectState : ${viewModel.blurEffectState.get()}"
                    )
                    // Blur is added only when the code is locked and QR display is enabled. In
                    // every other case an existing blur is removed. blurEffectState stops a second
                    // locked event from stacking another blur.
                    if (!isUnlocked && viewModel.isQrCodeEnabled.get()) {
                        val layout = binding.containerLayout
                        val blurEffectState = viewModel.blurEffectState
                        if (blurEffectState.get()) {
                            return@subscribe
                        }
                        blurEffectState.set(true)
                        // Blur the QR code area while it is locked
                        Blurry.with(context)
                            .async()
                            .color(Color.argb(204, 255, 255, 255))
                            .sampling(1)
                            .radius(10)
                            .onto(layout)
                        return@subscribe
                    }
                    val layout = binding.containerLayout
                    val blurEffectState = viewModel.blurEffectState
                    if (blurEffectState.get()) {
                        blurEffectState.set(false)
                        Blurry.delete(layout)
                    }
                }
        )

        viewDisposables.add(
            viewModel.showLockEvent
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The pending flag lives in the view model and nothing here clears it. After
                    // the first event, later events show no dialog, even after the view is
                    // recreated.
                    if (!viewModel.modelChangeDialogPending) {
                        viewModel.modelChangeDialogPending = true
                        paymentHelper.trackDisplay("SelnolinExpiredDevice")
                        ExpiredDeviceDialog().show(childFragmentManager, "")
                    }
                }
        )

        viewDisposables.add(
            viewModel.noticeEvent
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Shows the notice dialog for every event that passes the 500 ms throttle.
                    NoticeDialog().show(childFragmentManager, "")
                }
        )

        // Goes through withResources(resources) and then opens onboarding at the onboarding page.
        viewDisposables.add(
            viewModel.selectEvent
                .withResources(resources)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val intent = Intent(requireContext(), OnboardingActivity::class.java)
                    intent.putExtra("isOnboardingPage", true)
                    startActivity(intent)
                }
        )

        // Opens onboarding at the landing page.
        viewDisposables.add(
            viewModel.refreshEvent
                .withResources(resources)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val intent = Intent(requireContext(), OnboardingActivity::class.java)
                    intent.putExtra("isLandingPage", true)
                    startActivity(intent)
                }
        )

        val networkObserver = viewModel.networkObserver
        // When connected, never() does not complete, so the replacer never runs. When offline,
        // takeUntil emits the first item that matches NetworkAvailablePredicate and then
        // completes, which triggers the replacement.
        val reconnectStream: Observable<Boolean> = if (isConnected()) {
            Observable.never()
        } else {
            networkObserver.networkStream.hide()
                .takeUntil(NetworkAvailablePredicate)
                .observeOn(AndroidSchedulers.mainThread())
        }
        // Reload the screen once the network becomes available
        viewDisposables.add(reconnectStream.subscribeBy(onComplete = FragmentReplacer(this)))

        viewDisposables.add(
            viewModel.accountOtaEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The image URL may be null. The dialog goes to parentFragmentManager under
                    // the tag "coupon_dialog".
                    val dialog = CouponDialog()
                    val bundle = Bundle()
                    bundle.putString("image", it?.url)
                    dialog.arguments = bundle
                    dialog.show(parentFragmentManager, "coupon_dialog")
                }
        )

        viewDisposables.add(
            viewModel.informationEvent
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The flag lives in the view model, so the information dialog is shown at most
                    // once per view model, across view recreations.
                    if (!viewModel.isInformationDialogShown) {
                        viewModel.isInformationDialogShown = true
                        showDialog(InformationDialog(), parentFragmentManager, "")
                    }
                }
        )

        // Not throttled, so each event shows another restrictions dialog.
        viewDisposables.add(
            viewModel.showBlockedEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    UsageRestrictionsDialog().show(childFragmentManager, "")
                })
        )

        // Runs after all subscriptions above are in place.
        viewModel.clearSession()

        // Captured last. The brightness written back in onPause and onDestroyView is the window
        // value at this point, unless the overlay has replaced it since.
        savedBrightness = requireActivity().window.attributes.screenBrightness
    }

    /**
     * clear rather than dispose leaves the containers reusable. A new view built for the same
     * fragment can then add to them again; after dispose, added subscriptions would be disposed at
     * once.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        // Window attributes must be assigned back for the brightness change to take effect. The
        // same pattern is used in onPause and when the overlay is turned off.
        val attributes = requireActivity().window.attributes.apply {
            screenBrightness = savedBrightness
        }
        requireActivity().window.attributes = attributes

        // Runs while the binding still refers to this view, before super.onDestroyView.
        hideBrightnessOverlay()
        brightnessDisposables.clear()

        super.onDestroyView()
    }

    override fun onPause() {
        val attributes = requireActivity().window.attributes.apply {
            screenBrightness = savedBrightness
        }
        requireActivity().window.attributes = attributes

        hideBrightnessOverlay()
        brightnessDisposables.clear()
        isPaused = false
        Timber.d("onPause : ${viewMode.name}")

        super.onPause()

        // Stops the pending session timeout while paused. A new timer starts only on the next
        // sessionTimerEvent.
        timerDisposables.clear()
    }

    /**
     * Rechecks device security on every resume, because the user may have changed the screen lock
     * or biometrics while away.
     */
    override fun onResume() {
        super.onResume()

        val context = requireContext()
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A missing KeyguardManager counts as not secure.
        val isSecure = keyguardManager?.isDeviceSecure ?: false
        // The QR code needs a screen lock or usable biometrics
        val hasPasscode = isSecure ||
            BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        val wasQrEnabled = viewModel.isQrCodeEnabled.get()

        // Stores whether QR display is allowed, based on the passcode check.
        viewModel.isQrCodeEnabled.set(hasPasscode)
        val deviceIdCheck = viewModel.paymentDataManager.isDeviceIdCheckPending
        if (!isPaused) {
            // Flips isDeviceIdCheckPending when QR permission changed or when
            // isDefaultCardUpdating equals the pending value. For example, with both false the
            // pending value becomes true.
            if (wasQrEnabled != hasPasscode || viewModel.isDefaultCardUpdating.get() == deviceIdCheck) {
                viewModel.paymentDataManager.isDeviceIdCheckPending = !deviceIdCheck
            }
        }

        if (!hasPasscode) {
            // Without any passcode, terminal authentication is turned off.
            viewModel.paymentDataManager.setTerminalAuthEnabled(false)
        }

        val isBiometricAvailable =
            BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // Marks the QR code unlocked only when biometrics are usable. A device with only a screen
        // lock gets false.
        viewModel.paymentDataManager.setQrCodeUnlocked(isBiometricAvailable)
        viewModel.setQrCodeEnabled(true)

        // Reloads the accounts on every resume.
        viewModel.fetchPaymentAccounts()
    }

    /**
     * Applies a mode from the combined card stream or the error stream. Each mode sets the card
     * switch, loading and visibility flags, and sets the message text where the mode has one.
     */
    fun updateViewMode(mode: PaymentMode, errorCode: Int?) {
        Timber.d("CardViewMode = $mode")
        // Only a real change to a mode other than loading clears the session and disables QR.
        // LOADING to QR clears, QR to QR does not, and any mode to LOADING does not.
        if (viewMode != mode && mode != PaymentMode.MODE_LOADING && !isPaused) {
            viewModel.clearSession()
            viewModel.setQrCodeEnabled(false)
        }

        // Updated for every mode, LOADING included, so the step from LOADING to a result counts as
        // a change.
        viewMode = mode

        when (mode) {
            PaymentMode.MODE_LOADING -> {
                viewModel.updateCardState(isSwitchChecked = false, isCardLoading = true)
            }

            PaymentMode.MODE_PAYMENT_NOT_SET -> {
                viewModel.updateCardState(isSwitchChecked = true)
                viewModel.cardNumberText.set(getString(R.string.text_selnolin_error_not_payment))
            }

            PaymentMode.MODE_PAYMENT_FEATURE_DISABLE -> {
                viewModel.updateCardState(isSwitchChecked = true)
                viewModel.cardNumberText.set(getString(R.string.text_selnolin_error_pause))
            }

            // Unregistered users still see the code area, with an empty card number.
            PaymentMode.MODE_PAY_UNREGISTERED -> {
                viewModel.updateCardState(isSwitchChecked = true, isProductTypeVisible = true)
                viewModel.apply {
                    isCodeVisible.set(true)
                    cardNumberText.set("")
                }
            }

            PaymentMode.MODE_PAY_UNREGISTERED_MAINTENANCE -> {
                // This branch sets no text, so cardNumberText keeps whatever the previous mode
                // set.
                viewModel.updateCardState(isSwitchChecked = false, isDetailsVisible = false)
            }

            PaymentMode.MODE_MAINTENANCE -> {
                viewModel.updateCardState(isSwitchChecked = true)
                viewModel.cardNumberText.set(getString(R.string.text_selnolin_maintenance_title))
            }

            PaymentMode.MODE_QR -> {
                viewModel.updateCardState(isSwitchChecked = true)
                viewModel.apply {
                    isCodeVisible.set(true)
                    cardNumberText.set("")
                }
            }

            PaymentMode.MODE_PAYMENT_CARD_EXPIRED,
            PaymentMode.MODE_PAYMENT_ERROR -> {
                viewModel.updateCardState(isSwitchChecked = true)
                viewModel.cardNumberText.set(getString(R.string.text_selnolin_error_not_available))
            }

            PaymentMode.MODE_PAYMENT_NETWORK_ERROR -> {
                viewModel.updateCardState(isSwitchChecked = false)
                viewModel.cardNumberText.set(getString(R.string.text_no_internet_connection))
            }

            PaymentMode.MODE_PAYMENT_REGISTRATION_BLOCKED -> {
                viewModel.updateCardState(isSwitchChecked = true)
                viewModel.cardNumberText.set(getString(R.string.text_selnolin_error_usage_restrictions))
            }

            PaymentMode.MODE_SYSTEM_ERROR -> {
                viewModel.updateCardState(isSwitchChecked = false)
                // A null errorCode becomes "null" in the message. A code of 503 is inserted as
                // "503".
                viewModel.cardNumberText.set(
                    resources.getString(R.string.text_app_error_occurred_with_code, errorCode.toString())
                )
            }
        }
    }

    /**
     * Replaces savedBrightness with the current window value, then forces full brightness. 1.0f is
     * the top of the 0 to 1 range.
     */
    private fun showBrightnessOverlay() {
        // Set the brightness to maximum, so that the card is readable
        savedBrightness = requireActivity().window.attributes.screenBrightness
        val attributes = requireActivity().window.attributes.apply {
            screenBrightness = 1.0f
        }
        requireActivity().window.attributes = attributes

        // The overlay layout is made visible before the tick animation starts.
        binding.frameLayout.visibility = View.VISIBLE

        // Emits at once and then every 125 ms, eight ticks per second, until OverlayTickPredicate
        // fails. Each tick reaches OverlayTickHandler on the main thread.
        Observable.interval(0L, 125L, TimeUnit.MILLISECONDS)
            .takeWhile(OverlayTickPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = OverlayTickHandler(this))
            .addTo(brightnessDisposables)
    }

    /**
     * Resets the overlay to a top margin of 0 and hides it. The cast expects FrameLayout
     * parameters, and the parameters are assigned back so the new margin applies.
     */
    fun hideBrightnessOverlay() {
        with(binding.frameLayout) {
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = 0
            this.layoutParams = layoutParams
            visibility = View.GONE
            invalidate()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        @BindingAdapter(value = ["formatBarcode"])
        @JvmStatic
        fun TextView.setFormattedBarcode(barcode: String) {

            text = StringBuilder().apply {
                barcode.forEachIndexed { index, c ->
                    append(c)
                    if (index % 4 == 3 && index != 11) append(" ")
                }
            }.toString()
        }

        @BindingAdapter(value = ["qrCode"])
        @JvmStatic
        fun ImageView.setQrImage(data: Bitmap) {
            setImageBitmap(data)
        }
    }
}
