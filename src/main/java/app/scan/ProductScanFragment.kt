package app.scan

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cart.badge.CartBadgeFragment
import app.cart4.CartAddedDialog
import app.catalogue.model2.Failure
import app.config2.ThrottledStateSource as DoubleClickPreventer
import app.config2.NetworkStateMonitor
import app.config2.autoCleared
import app.config2.filterClicks
import app.config2.filterDefault
import app.databinding.ScannerBinding
import app.barcode.scan.BarcodeHistoryItem
import app.barcode.scan.BarcodeResultHandler
import app.barcode.scan.BarcodeScanViewModel
import app.favorite.FavoriteState
import app.storemode2.ErrorDialogFragment
import app.storemode2.StoreCheckinDialog
import app.storemode2.StoreModeFragment
import app.ui.ProductImageType
import app.ui.ViewModelRetryAction
import app.ui.requireCallbackHost
import app.ui.showErrorSnackbar
import util.dp
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Fragment that runs the camera barcode scanner, lists scan history in a grid, and turns view
 * model streams into dialogs, navigation, snackbars and analytics events. As a
 * DialogInterface.OnDismissListener, it starts one more single decode whenever a dialog reporting
 * to it is dismissed.
 */
class ProductScanFragment : CartBadgeFragment(), DialogInterface.OnDismissListener {

    /**
     * Valid only from onCreateView until onDestroyView ends, so every method that reads it
     * (onHiddenChanged, onPause, onDismiss, restartScanner) must only run while the view exists.
     */
    private var binding by autoCleared<ScannerBinding>()
    /**
     * Assigned in onAttach, which runs before onCreateView and onViewCreated; both read it without
     * a check.
     */
    private lateinit var viewModel: BarcodeScanViewModel

    /**
     * Shared throttle: filterClicks, filterDefault and the observeThrottled subscription all use
     * it, so rapid taps on products, the store tab and the clear-history action are filtered by
     * the same source.
     */
    @Inject
    lateinit var doubleClickPreventer: DoubleClickPreventer

    /**
     * Passed to showErrorSnackbar together with the retry action.
     */
    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    /**
     * Built lazily on the first refresh signal of a view and reused on later signals. It is nulled
     * in onDestroyView so a new view builds a dialog from its own context.
     */
    private var removeHistoryDialog: AlertDialog? = null
    /**
     * Built on the first maintenance emission of a view. Later emissions show it again with the
     * title and message from that first build.
     */
    private var maintenanceDialog: AlertDialog? = null
    /**
     * Disposed, not cleared, in onDestroy; in RxJava a disposed CompositeDisposable disposes
     * anything added to it later at once.
     */
    private val attachDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscriptions made here go to attachDisposables, so they follow this fragment instance
        // and not the view: a new instance that gets the same ViewModel (after a configuration
        // change) subscribes once. View-bound subscriptions use compositeDisposable, which is
        // cleared in onDestroyView.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BarcodeScanViewModel::class.java)
        // Local alias for the use case shared by the scan, history and product pipelines below.
        val barcodeScanUseCase = viewModel.barcodeScanUseCase

        // History list combined with the current store, starting from an empty page
        attachDisposables.add(
            Observables.combineLatest(
                viewModel.favoriteListUseCase.observeFavoriteState().startWithItem(FavoriteState(0, 0, emptyList())),
                barcodeScanUseCase.getBarcodeHistories()
            )
                .observeOn(viewModel.observeScheduler)
                .subscribeOn(viewModel.subscribeScheduler)
                .map { viewModel.toHistoryItems(it) }
                .subscribeBy(
                    onError = { viewModel.onHistoryError(it) },
                    onNext = { viewModel.onHistoryLoaded(it) }
                )
        )

        // Raw scan results go through toScanResult before observeOn, so the conversion happens
        // ahead of the switch to the observe scheduler.
        attachDisposables.add(
            barcodeScanUseCase.scanResults()
                .map { viewModel.toScanResult(it) }
                .subscribeOn(viewModel.subscribeScheduler)
                .observeOn(viewModel.observeScheduler)
                .subscribeBy(onNext = { viewModel.onScanResult(it) })
        )

        // Only the last input of a burst gets through: inputs at 0, 40 and 90 ms yield one
        // onBarcodeInput call with the 90 ms value, about 190 ms in. With no observeOn, the call
        // runs on RxJava's computation scheduler used by time-based debounce.
        attachDisposables.add(
            viewModel.barcodeInputSubject.debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeBy(onNext = { viewModel.onBarcodeInput(it) })
        )

        // No subscribeOn here, so the upstream is subscribed on the calling thread; only delivery
        // moves to the observe scheduler.
        attachDisposables.add(
            barcodeScanUseCase.productResults().observeOn(viewModel.observeScheduler)
                .subscribeBy(onNext = { viewModel.onProductResult(it) })
        )

        // Feeds setHistoryEmpty with true for an empty product list and false otherwise, on every
        // emission.
        attachDisposables.add(
            viewModel.scannedProducts.map { it.isEmpty() }
                .subscribe { viewModel.setHistoryEmpty(it) }
        )

        attachDisposables.add(
            viewModel.storeDetailUseCase.failureState()
                .subscribeBy(onNext = { viewModel.onStoreChanged(it) })
        )

        // Loading-state values from the barcode reader use case go to onCartUpdated on the main
        // thread.
        attachDisposables.add(
            viewModel.barcodeReaderUseCase.loadingState().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = { viewModel.onCartUpdated(it) })
        )

        // Handled with onSuccess, so this source yields at most one store-mode value per attach.
        attachDisposables.add(
            viewModel.storeModeUseCase.observeStoreMode().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(onSuccess = { viewModel.onConfigLoaded(it) })
        )
    }

    /**
     * Adds the scan menu, whose tutorial item is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.scan, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScannerBinding.inflate(inflater, container, false)

        // The host has a single support action bar; this fragment claims it here and again in
        // onHiddenChanged when shown.
        requireCallbackHost().apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * Dialogs are dismissed and dropped before the view goes away so none outlives it.
     * compositeDisposable is cleared rather than disposed, so it can take subscriptions again when
     * onViewCreated runs for a new view.
     */
    override fun onDestroyView() {
        removeHistoryDialog?.dismiss()
        removeHistoryDialog = null
        maintenanceDialog?.dismiss()
        maintenanceDialog = null
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        attachDisposables.dispose()
        super.onDestroy()
    }

    /**
     * Only re-claims the toolbar on becoming visible; hiding leaves the action bar to whichever
     * fragment takes it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            requireCallbackHost().setSupportActionBar(binding.toolbar)
        }
    }

    /**
     * Returns true for home and tutorial, false otherwise so other handlers may process the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireCallbackHost().onBackPressed()
            // With no nav controller nothing is pushed, yet the item still counts as handled.
            R.id.tutorial -> navigator.navController()?.let {
                it.pushFragment(BarcodeTutorialFragment(), it.defaultTransactionOptions)
            }
            else -> return false
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera preview and decoding while the fragment is not in the foreground.
        binding.barcodeScanner.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        // A null dialog counts as not showing. While either dialog is visible, the scanner stays
        // paused, and that dialog's dismiss listener restarts it instead.
        if (removeHistoryDialog?.isShowing != true && maintenanceDialog?.isShowing != true) {
            restartScanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Delay applied before switching to the store tab, read from an integer resource.
        val delayMillisecond = resources.getInteger(R.integer.delay_ripple).toLong()

        // Cells are built by BarcodeHistoryItemFactory, which receives the view model for its
        // callbacks.
        val adapter =
            PagingAdapter<BarcodeHistoryItem>(
                BarcodeHistoryItemFactory(
                    viewModel,
                    resources),
                false,
                20
            )

        adapter.setupRecyclerView(binding.barcodeHistoryRecyclerView)

        // Spacing of 1 dp, with the column count from resources so that offsets match the grid's
        // span count.
        binding.barcodeHistoryRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                spacing = 1.dp.toInt(),
                spanCount = resources.getInteger(R.integer.barcode_history_list_column_num),
                adapter = adapter
            )
        )

        // Ties the throttle subscription to the view's lifetime.
        compositeDisposable.add(
            doubleClickPreventer.observeThrottled()
        )

        compositeDisposable.add(
            viewModel.historyList.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {adapter.setStatus(it, false)}
            )
        )

        // Skips redundant refreshes. A non-empty list replaces the adapter contents only if it
        // differs from the products now shown: with A,B displayed, [A,B] changes nothing while
        // [B,A] or [A,B,C] replaces them. An empty list is always applied so a cleared history is
        // shown.
        compositeDisposable.add(
            viewModel.scannedProducts.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = { list ->
                    if (list.isNotEmpty()) {
                        // Snapshot of every adapter item by position; non-product cells are
                        // dropped by the filter on the next line.
                        val items = List(adapter.itemCount) { adapter.getItem(it) }
                        if (items.filterIsInstance<BarcodeHistoryItemFactory.ProductCellItem>().map { it.item } != list) {
                            adapter.setContents(list, true)
                            adapter.showContent()
                        }
                    } else {
                        adapter.setContents(list, true)
                        adapter.showContent()
                    }
                }
            )
        )

        compositeDisposable.add(
            viewModel.navigationSignal.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {binding.barcodeHistoryRecyclerView.visibility = View.VISIBLE}
            )
        )

        // Each emission pairs a position with a product, and taps are throttled. Position -99
        // marks the live scan result rather than a history cell, giving the screen name
        // "ProductScan" instead of "ScanHistory"; that name is used both in analytics and when
        // opening the product detail.
        compositeDisposable.add(
            viewModel.resultPairSubject.observeOn(AndroidSchedulers.mainThread())
                .filterClicks(doubleClickPreventer).subscribeBy(
                    onNext = {
                        val position = it.first
                        val item = it.second
                        binding.barcodeHistoryRecyclerView.layoutManager
                        val screenName = if (position == -99) "ProductScan" else "ScanHistory"
                        analyticsManager.sendEvent(screenName, "click_product", item.productId, dimension7 = item.name)
                        firebaseAnalyticsManager.sendUaEvent("scan_product", "click_product", item.productId)
                        navigator.openProductDetail(
                            productId = item.productId,
                            l1Id = item.l1Id,
                            colorId = item.repColorDisplayCode,
                            sizeId = item.sizes.firstOrNull()?.displayCode,
                            screenName = screenName,
                            priceGroup = item.priceGroupSequence,
                            imageType = ProductImageType.THUMBNAIL_SMALL,
                            imageUrl = item.imageUrl
                        )
                    }
                )
        )

        // Throttling happens before the delay, so a double tap yields a single delayed
        // showStoreTab.
        compositeDisposable.add(
            viewModel.storeTabSignal.filterDefault(doubleClickPreventer)
                .delay(delayMillisecond, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onNext = {navigator.showStoreTab()}
                )
        )

        // Asks to confirm clearing the scan history, with the camera paused while the question is
        // open.
        compositeDisposable.add(
            viewModel.refreshSignal.filterDefault(doubleClickPreventer).subscribe {
                // Built once per view; later signals show the same instance again.
                if (removeHistoryDialog == null) {
                    removeHistoryDialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                        .setTitle(R.string.text_clear)
                        .setMessage(R.string.text_scanned_history_remove_confirmation)
                        .setPositiveButton(R.string.text_ok) { _, _ ->
                            viewModel.onRemoveConfirmed()
                        }
                        .setNegativeButton(R.string.text_cancel) { _, _ ->
                        }
                        .setOnDismissListener { restartScanner() }
                        .create()
                }

                removeHistoryDialog?.show()
                // Paused after show so no scan is decoded behind the dialog.
                binding.barcodeScanner.barcodeView.pause()
            }
        )

        // Shows search errors with a retry through the view model, and passes restartScanner as
        // the final callback.
        compositeDisposable.add(
            viewModel.xrefSearchErrorSubject.subscribe {
                showErrorSnackbar(
                    it,
                    binding.root,
                    networkStateObserver,
                    ViewModelRetryAction(viewModel)
                ) { restartScanner() }
            }
        )

        // Opens the cart-added summary, then flags the cart as updated so the cart badge can
        // refresh.
        compositeDisposable.add(
            viewModel.cartAddedSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {
                    val dialog = CartAddedDialog.newInstance(
                        it.subtotalPrice, it.currency, it.count, it.hasAlteration, it.alterationTotalPrice,
                        it.totalPrice, false, null, "")
                    dialog.show(childFragmentManager, null)
                    cartBadgeViewModel.setCartUpdated(true)
                }
            )
        )

        // Runs on every view creation, after the view subscriptions above are in place, to reset
        // scan state and load the history again.
        viewModel.barcodeScanUseCase.resetScan()
        viewModel.scanHistoryUseCase.fetchScanHistory(emptyList(), true)

        // Offers check-in for the store given as an (id, name) pair, passed to the dialog under
        // the same argument keys StoreModeFragment uses.
        compositeDisposable.add(
            viewModel.checkinStoreSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {
                    val storeId = it.first
                    val storeName = it.second
                    val dialog = StoreCheckinDialog()
                    dialog.arguments = Bundle().apply {
                        putString("ARG_STORE_ID", storeId)
                        putString("ARG_STORE_NAME", storeName)
                    }
                    dialog.show(childFragmentManager, null)
                }
            )
        )

        // Opens store mode for the (id, name) pair when a nav controller exists; otherwise the
        // emission is dropped.
        compositeDisposable.add(
            viewModel.storeInfoSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {
                    val storeId = it.first
                    val storeName = it.second
                    navigator.navController()?.let { navController ->
                        val fragment = StoreModeFragment()
                        fragment.arguments = Bundle().apply {
                            putString("ARG_STORE_ID", storeId)
                            putString("ARG_STORE_NAME", storeName)
                        }
                        navController.pushFragment(fragment, navController.defaultTransactionOptions)
                    }
                }
            )
        )

        // Only OFFLINE gets its own error type; every other failure type maps to DEFAULT. The
        // chosen type reaches the dialog as its enum name string.
        compositeDisposable.add(
            viewModel.storeModeErrorSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {
                    val errorType = when (it) {
                        Failure.FailureType.OFFLINE -> ErrorDialogFragment.ErrorType.OFFLINE
                        else -> ErrorDialogFragment.ErrorType.DEFAULT
                    }
                    val dialog = ErrorDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putString("ARG_ERROR_TYPE", errorType.name)
                    }
                    dialog.show(childFragmentManager, null)
                }
            )
        )

        // Lets the view model resume scanning, under the same lifecycle guard as other callers.
        compositeDisposable.add(
            viewModel.restartScannerSignal.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {restartScanner()}
            )
        )

        // Shows a maintenance notice built from a (title, HTML message) pair.
        compositeDisposable.add(
            viewModel.maintenanceSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {
                    var dialog = maintenanceDialog
                    if (dialog == null) {
                        val title = it.first
                        var message = HtmlCompat.fromHtml(it.second, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        // Markup that renders to nothing but whitespace, e.g. "<p> </p>", counts
                        // as blank and falls back to the default maintenance description.
                        if (message.isBlank()) {
                            message = HtmlCompat.fromHtml(
                                resources.getString(R.string.text_maintenance_description),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                        }
                        // Dismissing resumes the scanner, as with the clear-history dialog.
                        dialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(R.string.text_ok) { _, _ ->
                            }
                            .setOnDismissListener { restartScanner() }
                            .create()
                        // Stored so later emissions reuse this dialog instead of building another.
                        maintenanceDialog = dialog
                    }

                    dialog.show()
                    dialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            )
        )

        // Opens the given string as a Uri through the navigator.
        compositeDisposable.add(
            viewModel.openUrlSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {navigator.openUri(Uri.parse(it), "")}
            )
        )

        // The scan-grid animation restarts each time a view is created.
        AnimationUtils.loadAnimation(requireContext(), R.anim.scan_grid).apply {
            binding.scanGridView.startAnimation(this)
        }
    }

    /**
     * Starts one more single decode with a fresh handler; this reads binding, so it relies on the
     * view still existing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding.barcodeScanner.decodeSingle(BarcodeResultHandler(viewModel))
    }

    /**
     * Matches the name used for clicks on the live scan result.
     */
    override val screenName: String get() {
        return "ProductScan"
    }

    /**
     * Only sends an analytics event for the cart click in the header menu; nothing here sets up
     * the view model.
     */
    override fun setUpViewModel() {
        val screenName = "header_menu"
        firebaseAnalyticsManager.sendUaEvent(screenName, "click_cart", "scan")
    }

    /**
     * Resumes the camera and arms one single decode; each further scan needs another call. Calls
     * arriving before STARTED or after the fragment stops, such as a dialog dismissed during
     * teardown, are ignored. onResume also comes here, and RESUMED passes the check.
     */
    fun restartScanner() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        binding.barcodeScanner.barcodeView.resume()
        binding.barcodeScanner.decodeSingle(BarcodeResultHandler(viewModel))
    }

    /**
     * Grid spacing: the first row gets top spacing, every column but the last gets right spacing,
     * and every cell gets bottom spacing. With spanCount 3 and spacing 1, position 0 gets top 1,
     * right 1 and bottom 1; position 2 gets top 1, right 0 and bottom 1; position 4 (row 4/3=1,
     * column 4%3=1) gets top 0, right 1 and bottom 1.
     */
    inner class GridSpacingDecoration(val spacing: Int, val spanCount: Int, val adapter: PagingAdapter<BarcodeHistoryItem>) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With no items in the adapter, cells get no offsets.
            if (adapter.hasNoItems()) {
                return
            }

            if ((parent.getChildAdapterPosition(view) / spanCount) < 1) {
                outRect.top = spacing
            }

            if ((parent.getChildAdapterPosition(view) % spanCount) != (spanCount - 1)) {
                outRect.right = spacing;
            }

            outRect.bottom = spacing;
        }
    }
}
