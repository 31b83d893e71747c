/*
 * Runs an in-store scanning screen: a barcode view and a grid of scanned products are bound to a
 * PersonalCheckoutViewModel shared through the activity, and its event streams are turned into
 * dialogs, snackbars, navigation and scanner restarts. Subscriptions made in onAttach live in
 * attachDisposables until onDetach, while those made in onViewCreated live in compositeDisposable
 * until onDestroyView, so only the latter touch the binding. Scanning is one decode at a time:
 * most dialogs built here use the fragment as dismiss listener, so onDismiss starts the next
 * single decode, and updateSummary resumes the camera and decodes once when started. A login
 * opened with request code 2012 finishes in onActivityResult through the LoginManager state
 * listener installed in onCreateView.
 */
package app.storemode2

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.sg.catalogue.R
import app.listener.DialogShowListener
import alert.ErrorDialogFragment
import app.analytics.AnalyticsTracker3
import app.auth.LoginManager
import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.checkout.scan.ClearPendingRunnableHandler
import app.checkout.scan.DeviceIdChangeHandler
import app.checkout.scan.EmptyListPredicate
import app.checkout.scan.ErrorHandler
import app.checkout.scan.FlagHandler
import app.checkout.scan.ItemListMapper
import app.checkout.scan.ItemMapper
import app.checkout.scan.ListResultHandler
import app.checkout.scan.NonBlankStringPredicate
import app.checkout.scan.PaymentSettingHandler
import app.checkout.scan.PersonalCheckoutViewModel
import app.checkout.scan.ResetEventHandler
import app.checkout.scan.ResultHandler
import app.checkout.scan.ScanProductItem
import app.checkout.scan.ScanResetHandler
import app.checkout.scan.QrScanCallback
import app.checkout.scan.StoreModeHandler
import app.home.banner.ReadyCallback
import app.config2.AppConfigBase
import app.config2.SingletonHolder
import app.error.EventType
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.databinding.FragmentStoremodeBinding
import app.injection.Injectable
import app.payment.bank.ConfirmClickHandler
import app.listener.DefaultDialogShowListener
import app.home.StoreModeViewModel
import app.product3.LoginPromptDialogFragment
import app.navigation.AppNavigator
import app.storemode.CartRule
import app.ui.getHostOrReport
import app.ui.handleBackPress
import app.ui.showErrorSnackbar
import app.ui.UnitAction
import app.ui.requireCallbackHost
import app.ui.throttleClicks
import util.dp
import app.payment2.ModelChangeNewDialog
import com.quamenix.design.paging.PagingAdapter
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import v4.showSafely

/**
 * Acts as DialogInterface.OnDismissListener so closing a dialog hands control back to the scanner,
 * and as ReadyCallback so a host can route leaving this screen through setOnReady.
 */
class StoreModeFragment : Fragment(), Injectable, DialogInterface.OnDismissListener, ReadyCallback {

    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor
    /**
     * Its observeThrottled() disposable is added to compositeDisposable in onViewCreated, tying it
     * to the view's lifetime.
     */
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource
    /**
     * Its session and stateListener carry a login started here through to completion in
     * onActivityResult.
     */
    @Inject
    lateinit var paymentHelper: LoginManager
    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase

    /**
     * Activity-scoped and assigned in onAttach, so every callback that reads it must run after
     * attachment.
     */
    lateinit var viewModel: PersonalCheckoutViewModel
    /**
     * Only touched when the scan menu opens: isStoreOpen is set and storeModeEvents emits before
     * ScanMenuFragment is shown.
     */
    lateinit var scanActionMenuViewModel: StoreModeViewModel
    /**
     * Holds only the most recent AlertDialog built by an event handler here; dialogs from
     * buildDialog are not stored. onResume reads it to avoid restarting the scanner behind a
     * visible dialog.
     */
    private var currentDialog: AlertDialog? = null
    /**
     * The last pay-setting sheet shown; onResume reads its dialog to refresh isDialogShowing.
     */
    private var destinationSheet: PaySettingBottomSheetDialog? = null
    private val compositeDisposable = CompositeDisposable()
    private val attachDisposables = CompositeDisposable()
    /**
     * Starts as an empty disposable so dispose() in onActivityResult and onDestroyView is valid
     * before any login has happened.
     */
    private var loginDisposable: Disposable = Disposable.empty()

    private var binding: FragmentStoremodeBinding by autoCleared()

    /**
     * True while a pay-setting sheet is open; setOnReady then runs its callback without asking the
     * user to confirm leaving.
     */
    private var isDialogShowing: Boolean = false

    companion object {
        /**
         * Builds but does not show a single-button alert whose OK only closes it; since the
         * fragment is the dismiss listener, closing it restarts single decoding through onDismiss.
         * The result is not assigned to currentDialog, so onResume does not see it.
         */
        fun buildDialog(fragment: StoreModeFragment, @StringRes titleResId: Int, @StringRes messageResId: Int): AlertDialog {
            return AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialog).apply {
                setTitle(titleResId)
                setMessage(messageResId)
                setPositiveButton(R.string.text_ok) { _, _ -> }
                setOnDismissListener(fragment)
            }.create().also {
                it.setOnShowListener(DefaultDialogShowListener(1))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancelled login, is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 2012 is the request code passed to navigator.openLogin in the loginRequest handler
        // below.
        if (requestCode == 2012) {
            paymentHelper.reset()
            // The previous subscription is disposed before being replaced, so at most one
            // loginSubject subscription is alive at a time.
            loginDisposable.dispose()
            // Each emission marks the login as completed and calls stateListener.onTimeout(),
            // which links the account when onCreateView installed a listener; with the email
            // verification flag off the listener may be null and only the flag is set.
            loginDisposable = paymentHelper.session.loginSubject.hide()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val helper = paymentHelper
                        helper.session.isLoginCompleted = true
                        helper.stateListener?.onTimeout()
                    }
        }
    }

    /**
     * Everything here depends on the injected viewModelFactory, so injection must already have
     * happened when onAttach runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // Scoped to the activity, so the same instance survives this fragment and is shared with
        // other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PersonalCheckoutViewModel::class.java]
        // The view model follows this fragment's lifecycle events in addition to living in the
        // activity scope.
        lifecycle.addObserver(viewModel)
        scanActionMenuViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[StoreModeViewModel::class.java]

        // Arguments are copied to locals first: inside with(viewModel) the view model is the
        // innermost receiver, so a bare storeId would resolve to viewModel.storeId rather than the
        // argument getter.
        val storeId = this.storeId
        val storeName = this.storeName
        with(viewModel) {
            this.storeId = storeId
            // These subscriptions go into attachDisposables, which is cleared in onDetach. Their
            // lifetime follows the fragment's attachment, not the fragment's view.
            this@StoreModeFragment.attachDisposables.add(storeModeUseCase.observeStoreMode()
                    .observeOn(observeOnScheduler)
                    .subscribeOn(subscribeOnScheduler)
                    .subscribeBy(onSuccess = StoreModeHandler(this, storeId, storeName)))
            // The mapper is created once per attachment and reused for every emitted list.
            val itemListMapper = ItemListMapper(this)
            this@StoreModeFragment.attachDisposables.add(storeModeUseCase.observeProductList()
                    .observeOn(observeOnScheduler)
                    .subscribeOn(subscribeOnScheduler)
                    .map { itemListMapper(it) }
                    .subscribeBy(onError = ErrorHandler(this), onNext = ListResultHandler(this)))
            val itemMapper = ItemMapper(this)
            this@StoreModeFragment.attachDisposables.add(storeModeUseCase.observeScannedProducts()
                    .map { itemMapper(it) }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribeBy(onNext = ResultHandler(this)))
            // scannedItems is reduced to an empty-or-not flag before reaching the handler.
            val flagHandler = FlagHandler(this)
            this@StoreModeFragment.attachDisposables.add(scannedItems
                    .map { EmptyListPredicate(it) }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe { flagHandler(it) })
            // distinctUntilChanged stops an identical account value from running
            // ClearPendingRunnableHandler twice in a row.
            this@StoreModeFragment.attachDisposables.add(membershipUseCase.observeAccount()
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .distinctUntilChanged()
                    .subscribeBy(onNext = ClearPendingRunnableHandler(this)))
            this@StoreModeFragment.attachDisposables.add(loginRequest
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribeBy(onNext = ScanResetHandler(this)))
            // Seeds isUnregistered synchronously from the current status, so it holds a value
            // before the observing subscription below delivers anything.
            isUnregistered.set(paymentDataManager.getPaymentStatus().isUnregistered)
            this@StoreModeFragment.attachDisposables.add(paymentDataManager.observePaymentStatus(true)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribeBy(onNext = PaymentSettingHandler(this)))
            val deviceIdChangeHandler = DeviceIdChangeHandler(this)
            // hide() exposes the subject only as an Observable; with no subscribeOn the
            // subscription is made on the calling thread.
            this@StoreModeFragment.attachDisposables.add(paymentDataManager.deviceIdUpdates.hide()
                    .observeOn(observeOnScheduler)
                    .subscribe { deviceIdChangeHandler(it) })
            val resetEventHandler = ResetEventHandler(this)
            this@StoreModeFragment.attachDisposables.add(paymentDataManager.eventSubject.hide()
                    .observeOn(observeOnScheduler)
                    .subscribe { resetEventHandler(it) })
        }
    }

    /**
     * clear() rather than dispose() disposes the current subscriptions but keeps the composite
     * usable, so a later onAttach can add new ones.
     */
    override fun onDetach() {
        super.onDetach()
        attachDisposables.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleBackPress {
            false
        }
    }

    /**
     * Supplies the home and tutorial actions handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.scan, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is created here, so every view-scoped handler in onViewCreated relies on
        // this having run first.
        binding = FragmentStoremodeBinding.inflate(inflater, container, false)

        val context = requireCallbackHost()
        // The host's support action bar becomes this screen's toolbar with an up arrow, whose
        // click arrives as android.R.id.home.
        context.setSupportActionBar(binding.toolbar)
        context.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Hands the view model to the layout's data binding variable.
        binding.barcode = viewModel
        // The listener is installed only with email verification enabled; otherwise
        // paymentHelper.stateListener is left as it was.
        if (featureFlagsConfiguration.isEmailVerificationEnabled()) {
            paymentHelper.stateListener = object : LoginManager.StateListener {
                // Opens the email-verification deep link in-app whatever Boolean it receives.
                override fun onLoadingChanged(itemIndex: Boolean) {
                    navigator.openWebPage("exampleapp://email_verification_done", external = false)
                }
                override fun onSuccess() {
                    // Pops this fragment only when a host is found.
                    getHostOrReport()?.let {
                        it.popFragment()
                    }
                }
                // Reached from the loginSubject subscription in onActivityResult after a
                // successful login.
                override fun onTimeout() {
                    viewModel.membershipUseCase.linkAccount(true, true)
                }
            }
        }
        return binding.root
    }

    /**
     * Clearing the view-scoped subscriptions stops delayed or pending events from reaching the
     * binding after the view is gone; the login subscription is disposed with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        loginDisposable.dispose()
    }

    /**
     * Each time the fragment becomes visible again its toolbar is re-installed as the support
     * action bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            val activity = requireCallbackHost()
            activity.setSupportActionBar(binding.toolbar)
        }
    }

    /**
     * Returns true only for the two handled ids; anything else returns false for default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            android.R.id.home -> {
                val activity = requireCallbackHost()
                activity.onBackPressed()
            }
            R.id.tutorial -> {
                navigator.openUrl(
                        navigator.featureFlags.faqUrl(),
                        title = navigator.activity.getString(R.string.text_faq))
            }
            else -> return false
        }

        return true
    }

    /**
     * Pauses the camera preview; updateSummary is the place that resumes it.
     */
    override fun onPause() {
        super.onPause()
        binding.barcodeView.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        // A visible dialog restarts scanning itself through onDismiss when closed, so scanning is
        // only restarted here when none is showing.
        if (currentDialog?.isShowing != true) {
            updateSummary()
        }
        // Refreshes the flag from the sheet itself, since it may have been closed while the
        // fragment was paused.
        isDialogShowing = destinationSheet?.dialog?.isShowing == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalyticsManager.sendFragmentScreen(
                this, storeId = storeId
        )
        // A new adapter is built for each view; the scannedItems handler compares against its
        // current rows.
        val adapter = PagingAdapter(
                ScanListItemMapper(viewModel, resources), false, 20
        )

        adapter.setupRecyclerView(binding.scanProductsRecyclerView)
        // 1 dp converted to pixels is used as the gap, with the column count taken from resources.
        binding.scanProductsRecyclerView.addItemDecoration(
                ScanItemDecoration(
                        1.dp.toInt(),
                        resources.getInteger(R.integer.store_mode_list_column_num),
                        adapter
                )
        )

        compositeDisposable.add(doubleClickPreventer.observeThrottled())
        // firstElement means only the first expiry event shows a dialog. It cannot be cancelled,
        // has no dismiss listener so scanning is not restarted, and OK leaves the screen via back.
        compositeDisposable.add(viewModel.storeModeExpired
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    currentDialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                        setTitle(R.string.text_app_instore_mode_terminated)
                        setMessage(R.string.text_app_in_store_mode_expired)
                        setPositiveButton(R.string.text_ok) { _, _ ->
                            requireCallbackHost().onBackPressed()
                        }
                    }.create()

                    currentDialog?.apply {
                        setOnShowListener(DefaultDialogShowListener(1))
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }?.show()
                })
        compositeDisposable.add(viewModel.showScanMenu
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    scanActionMenuViewModel.isStoreOpen = true
                    scanActionMenuViewModel.storeModeEvents.onNext(SingletonHolder.INSTANCE)
                    ScanMenuFragment().show(childFragmentManager, null)
                })
        // Example: with rows showing [A, B], a new list [A, B] keeps the scroll position, while
        // [A, B, C] replaces contents and scrolls to the top; an empty list always resets.
        compositeDisposable.add(viewModel.scannedItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { list: List<ScanProductItem> ->
                    if (list.isNotEmpty()) {
                        // Only refresh when the shown products differ from the new ones.
                        val shown = (0 until adapter.itemCount)
                                .map { adapter.getItem(it) }
                                .filterIsInstance<ScanListItemMapper.Item>()
                                .map { it.product }
                        if (shown != list) {
                            adapter.setContents(list, true)
                            binding.scanProductsRecyclerView.scrollToPosition(0)
                        }
                    } else {
                        adapter.setContents(list, true)
                        binding.scanProductsRecyclerView.scrollToPosition(0)
                    }
                    // The title sums each item's amount, e.g. amounts 2 and 3 give 5 formatted
                    // with the store name; an empty list shows the store name alone.
                    val total = list.map { it.amount }.sum()
                    binding.message = if (list.isEmpty()) {
                        storeName
                    } else {
                        resources.getString(R.string.format_pco_store_name, storeName, total)
                    }
                })
        compositeDisposable.add(viewModel.showList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    binding.scanProductsRecyclerView.visibility = View.VISIBLE
                })
        // Every scan failure shares one title; only the message varies, with any unlisted type
        // getting a general message.
        compositeDisposable.add(viewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread()).subscribe {
            errorData: ErrorData ->
            when (errorData.errorType) {
                Failure.FailureType.DUPLICATE_SCAN -> { // duplicated same product.
                    buildDialog(this,
                            R.string.text_app_error_failed_scan_qr_code_general,
                            R.string.text_app_error_scan_duplication).show()
                }
                Failure.FailureType.OVER_MAX_SCAN -> { // reach the max scan limit.
                    buildDialog(this,
                            R.string.text_app_error_failed_scan_qr_code_general,
                            R.string.text_app_error_scan_over_limit).show()
                }
                Failure.FailureType.SCAN -> {
                    buildDialog(this,
                            R.string.text_app_error_failed_scan_qr_code_general,
                            R.string.text_app_error_scan_failed_addcart).show()
                }
                Failure.FailureType.OFFLINE -> { // offline
                    buildDialog(this,
                            R.string.text_app_error_failed_scan_qr_code_general,
                            R.string.text_no_network_connection).show()
                }
                else -> {
                    buildDialog(this,
                            R.string.text_app_error_failed_scan_qr_code_general,
                            R.string.text_withdraw_from_app_membership_error02
                    ).show()
                }
            }
        })
        // delay emits off the main thread, hence the observeOn after it; 3000 ms later scanning
        // restarts, and updateSummary skips it if the fragment is no longer started.
        compositeDisposable.add(viewModel.scanFinished
                .delay(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    updateSummary()
                })

        // itemScanned is subscribed twice: this subscription restarts scanning after 3000 ms, the
        // next shows a snackbar at once.
        compositeDisposable.add(viewModel.itemScanned
                .delay(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    updateSummary()
                })
        compositeDisposable.add(viewModel.itemScanned
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    Snackbar.make(binding.root, R.string.text_app_successfully_scanned_item, Snackbar.LENGTH_SHORT).show()
                })
        // Delete removes only the requested item; either button closes the dialog, and onDismiss
        // then restarts decoding.
        compositeDisposable.add(viewModel.removeItemRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { item ->
                    currentDialog =
                            AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                                setTitle(R.string.text_remove_item_title)
                                setMessage(
                                        "${getString(R.string.text_app_remove_scanned_item_confirmation)}\n${getString(R.string.text_app_remove_multiple_scanned_items)}"
                                )

                                setPositiveButton(R.string.text_delete) { _, _ ->
                                    viewModel.removeItem(item)
                                }
                                setNegativeButton(R.string.text_cancel) { _, _ ->
                                }
                                setOnDismissListener(this@StoreModeFragment)
                            }.create().apply {
                                setOnShowListener(DefaultDialogShowListener(3))
                            }
                    currentDialog?.show()
                })
        // Same flow as single removal, but Delete clears every scanned item through
        // removeAllItems.
        compositeDisposable.add(viewModel.removeAllRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    currentDialog =
                            AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                                setTitle(R.string.text_app_remove_all_scanned_products)
                                setMessage(R.string.text_app_remove_all_scanned_item_confirmation)
                                setPositiveButton(R.string.text_delete) { _, _ ->
                                    viewModel.removeAllItems()
                                }
                                setNegativeButton(R.string.text_cancel) { _, _ ->
                                }
                                setOnDismissListener(this@StoreModeFragment)
                            }.create().apply {
                                setOnShowListener(DialogShowListener(1))
                            }
                    currentDialog?.show()
                })
        // OK ends store mode with terminateStoreMode(false); Cancel just closes, and closing
        // restarts decoding.
        compositeDisposable.add(viewModel.terminatedByCustomer
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    currentDialog =
                            AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                                setTitle(R.string.text_app_in_store_mode_terminated_by_customer01)
                                setMessage(R.string.text_app_in_store_mode_terminated_by_customer02)
                                setPositiveButton(R.string.text_ok) { _, _ ->
                                    viewModel.terminateStoreMode(false)
                                }
                                setNegativeButton(R.string.text_cancel) { _, _ ->
                                }
                                setOnDismissListener(this@StoreModeFragment)
                            }.create().apply {
                                setOnShowListener(DialogShowListener(0))
                            }
                    currentDialog?.show()
                })
        // The target's name goes into the sheet's arguments under "destination"; the flag is set
        // before showing so setOnReady will not prompt while the sheet is open.
        compositeDisposable.add(viewModel.openPaySetting
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { destination: PersonalCheckoutViewModel.CheckoutTarget ->
                    val sheet = PaySettingBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString("destination", destination.name)
                    sheet.arguments = bundle
                    destinationSheet = sheet
                    isDialogShowing = true
                    sheet.show(childFragmentManager, null)
                })
        // Restarts scanning when the sheet reports closing and clears the flag set when it opened.
        compositeDisposable.add(viewModel.paySettingClosed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    updateSummary()
                    isDialogShowing = false
                })

        compositeDisposable.add(viewModel.purchaseError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { purchaseError ->
                    Timber.d("storeMode errorForPurchase $purchaseError")
                    // Login is asked for through a prompt dialog; every other rule shows an alert
                    // with one shared title and a rule-specific message.
                    when (purchaseError) {
                        CartRule.REQUIRE_LOGIN -> {
                            LoginPromptDialogFragment.Factory.newInstance(getString(R.string.text_store_inventory_purchase_require_login))
                                    .show(childFragmentManager, null)
                        }
                        CartRule.PRODUCT_QUANTITY -> {
                            buildDialog(this,
                                    R.string.text_personal_checkout_failed_to_checkout,
                                    R.string.text_error_personal_checkout_failed_to_add_to_cart_purchase_quantity_limit_message_01).show()
                        }
                        CartRule.UQ_PAY_STATUS -> {
                            buildDialog(this,
                                    R.string.text_personal_checkout_failed_to_checkout,
                                    R.string.text_error_personal_checkout_failed_to_add_to_cart_uq_pay_disabled_or_blocked).show()
                        }
                        CartRule.PAYMENT_AMOUNT -> {
                            buildDialog(this,
                                    R.string.text_personal_checkout_failed_to_checkout,
                                    R.string.text_error_personal_checkout_failed_to_add_to_cart_over_uq_pay_maximum_payment_amount_message_01).show()
                        }
                        else -> {
                            buildDialog(this,
                                    R.string.text_personal_checkout_failed_to_checkout,
                                    R.string.text_error_personal_checkout_failed_to_add_to_cart_general_error_message_01).show()
                        }
                    }
                })

        compositeDisposable.add(viewModel.loginRequest.throttleClicks(resources)
                .subscribeBy {
                    Timber.d("storeMode openLogin")
                    // Request code 2012 is matched in onActivityResult. The analytics store id
                    // falls back to 0 when the argument is not numeric, e.g. a missing argument
                    // gives "" and thus 0.
                    navigator.openLogin(this, 2012)
                            .also {
                                firebaseAnalyticsManager.sendUaEvent(
                                        category = "personal_check_out",
                                        action = "login",
                                        label = "in_pco_modal_dialog",
                                        storeId = storeId.toLongOrNull() ?: 0L
                                )
                            }
                })
        compositeDisposable.add(viewModel.openCart.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    val n = navigator
                    val endPoint = n.storeContext.endPoint
                    val params = n.storeContext.parameter
                    // The cart address is built from the endpoint's base URL, region and locale
                    // followed by a fixed cart path, and opened externally with a close control.
                    navigator.openWebPage("${endPoint.getBaseUrl()}/${params.region}/${params.locale}/personal/cart",
                            title = navigator.activity.getString(R.string.text_cart),
                            closeable = true,
                            external = true)
                })
        // Only emissions accepted by NonBlankStringPredicate reach the dialog; the pair's second
        // value is the code handed to PaymentCodeAction.
        compositeDisposable.add(viewModel.paymentDataManager.paymentRegistration.hide()
                .subscribeOn(viewModel.subscribeOnScheduler)
                .observeOn(viewModel.observeOnScheduler)
                .filter { NonBlankStringPredicate(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { result ->
                    val code = result.second
                    val bundle = Bundle()
                    val fragmentManager = checkNotNull(childFragmentManager)
                    val owner = viewLifecycleOwner
                    bundle.putInt("title", R.string.text_selnolin_regist_payment_complete_title)
                    bundle.putInt("message", R.string.text_selnolin_regist_payment_complete_description_01)
                    // Result listeners are registered on the child fragment manager before the
                    // dialog is shown and are bound to the view lifecycle; registering again under
                    // the same key replaces the earlier listener.
                    fragmentManager.setFragmentResultListener("positive_listener", owner) { _, _ -> }
                    bundle.putInt("positive_label", R.string.text_ok)
                    val onDismissed = PaymentCodeAction(this, code)
                    // Only dismissal does anything: it runs PaymentCodeAction with the
                    // registration code, while the positive result is ignored.
                    fragmentManager.setFragmentResultListener("dismiss_listener", owner) { _, _ -> onDismissed() }
                    val dialog = ErrorDialogFragment()
                    dialog.arguments = bundle
                    dialog.showSafely(childFragmentManager, "")
                })
        compositeDisposable.add(viewModel.networkError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { error ->
                    showErrorSnackbar(error, binding.root, networkStateObserver, { error.failure?.resolution?.invoke() }, UnitAction)
                })
        // throttleFirst drops repeats within 200 ms, so a double tap starts the onboarding
        // activity once, opened on its SMS authentication page.
        compositeDisposable.add(viewModel.openSmsAuth
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    val activity = requireActivity()
                    val intent = Intent(requireContext(), OnboardingActivity::class.java)
                    intent.putExtra("isSmsAuthPage", true)
                    activity.startActivity(intent)
                })
        // Throttled the same way, so at most one device-change dialog is requested per 200 ms
        // window, after recording the display.
        compositeDisposable.add(viewModel.changeDevice
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    paymentHelper.trackDisplay("SelnolinChangeDevice")
                    ModelChangeNewDialog().show(childFragmentManager, "")
                })
        binding.closeButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.scan_grid))
    }

    /**
     * Called for every dialog that registered this fragment as dismiss listener, whichever button
     * closed it; it starts one more decode without resuming the camera.
     */
    override fun onDismiss(di: DialogInterface) {
        binding.barcodeView.decodeSingle(
                QrScanCallback(viewModel)
        )
    }

    /**
     * Resumes the camera before asking for a single decode, so it also restarts scanning after
     * onPause.
     */
    private fun updateSummary() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Nothing to resume while the fragment is not started.
            return
        }
        binding.barcodeView.barcodeView.resume()
        binding.barcodeView.decodeSingle(
                QrScanCallback(viewModel)
        )
    }

    /**
     * Read from the arguments on every access; a missing value becomes an empty string.
     */
    private val storeId: String
        get() {
            return arguments?.getString("ARG_STORE_ID") ?: ""
        }

    private val storeName: String
        get() {
            return arguments?.getString("ARG_STORE_NAME") ?: ""
        }

    /**
     * With the pay-setting sheet open the callback runs at once; otherwise the user must confirm
     * leaving the scanned list. Cancel drops the callback, and closing the dialog either way
     * restarts decoding through onDismiss.
     */
    override fun setOnReady(callback: () -> Unit) {
        if (isDialogShowing) {
            callback()
        } else {
            currentDialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                setTitle(R.string.text_app_alert_leave_scanned_item_list)
                setMessage(R.string.text_app_alert_transition_from_pco_screen)
                setPositiveButton(R.string.text_ok) { _, _ ->
                    callback()
                }
                setNegativeButton(R.string.text_cancel) { _, _ ->
                }
                setOnDismissListener(this@StoreModeFragment)
            }.create().apply {
                setOnShowListener(DialogShowListener(2))
            }
            currentDialog?.show()
        }
    }

    /**
     * Spaces a grid of scanned products: only the first row gets a top gap, every column but the
     * last gets a right gap, and every cell gets a bottom gap.
     */
    class ScanItemDecoration(
            private val spacing: Int,
            private val spanCount: Int,
            private val adapter: PagingAdapter<ScanProductItem>
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // An empty adapter gets no offsets at all.
            if (adapter.hasNoItems()) return

            // Example with spanCount 2: positions 0 and 1 divide to 0 and get a top gap, position
            // 2 divides to 1 and does not.
            if ((parent.getChildAdapterPosition(view) / spanCount) < 1) {
                outRect.top = spacing
            }
            // With spanCount 2, position 0 (remainder 0) gets a right gap and position 1
            // (remainder 1, the last column) does not.
            if (parent.getChildAdapterPosition(view) % spanCount != spanCount - 1) {
                outRect.right = spacing
            }
            outRect.bottom = spacing
        }
    }
}
