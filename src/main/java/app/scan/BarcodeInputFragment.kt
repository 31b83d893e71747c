/*
 * Screen for typing a product barcode by hand. onAttach gets a history view model scoped to this
 * fragment and a home view model scoped to the activity. onCreateView inflates the layout and
 * binds the history view model to it. onViewCreated then loads the barcode history and subscribes
 * to item selection, search results and errors. Every subscription goes into one
 * CompositeDisposable that is cleared when the view is destroyed, so each new view subscribes
 * again. The bottom panel index is set to 1 when the view is created and -1 when it is destroyed.
 * The keyboard is shown when the view is created and hidden on stop.
 */
package app.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.barcode.scan.BarcodeHistoryAddHandler
import app.barcode.scan.BarcodeHistoryMapper
import app.barcode.scan.BarcodeHistoryViewModel
import app.catalogue.model2.ErrorData
import app.config2.NetworkStateMonitor
import app.config2.autoCleared
import app.databinding.FragmentBarcodeInputBinding
import app.home.HomeViewModel
import app.injection.Injectable
import app.injection.Trackable
import app.navigation.AppNavigator
import app.ui.requireCallbackHost
import app.ui.showErrorWithRetry
import app.util.LocaleUtils
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * The fragment layout shows the input field for manually input product barcode.
 */

class BarcodeInputFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    /**
     * It is cleared, never disposed, so it stays usable and takes new subscriptions when the view
     * is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: BarcodeHistoryViewModel
    private var binding: FragmentBarcodeInputBinding by autoCleared()
    private lateinit var bottomNavigationViewModel: HomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, the toolbar's up button would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this, viewModelFactory).get(BarcodeHistoryViewModel::class.java)
        // Obtained through e0() rather than this fragment, unlike viewModel, so selectIndex calls
        // reach the activity's bottom panel.
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBarcodeInputBinding.inflate(inflater, container, false)

        // Makes this layout's toolbar the activity's action bar with an up arrow, whose clicks
        // arrive as android.R.id.home.
        requireCallbackHost().run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        // Shows the bottom panel again when leaving. It runs before subscriptions are disposed and
        // before super.
        bottomNavigationViewModel.selectIndex(-1)
        // Disposes the subscriptions added to this fragment's container, the history one included.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Up acts like the back button. Any other item returns false, so the host can handle it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireCallbackHost().onBackPressed()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Pairs with showKeyboard in onViewCreated, so the keyboard does not stay open after the
     * screen leaves.
     */
    override fun onStop() {
        LocaleUtils.hideKeyboard(requireActivity())
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The history stream is mapped through BarcodeHistoryMapper. Each result goes to
        // BarcodeHistoryAddHandler, on the view model's own subscribe and observe schedulers.
        val values  = viewModel.scanUseCase.getBarcodeHistories()
        val populator = BarcodeHistoryMapper(viewModel)
        val mappedList = values.map(populator)
        val historyDisposable = mappedList.subscribeOn(this@BarcodeInputFragment.viewModel.subscribeOnScheduler)
                  .observeOn(this@BarcodeInputFragment.viewModel.observeOnScheduler)
                  .subscribeBy(onNext = BarcodeHistoryAddHandler(viewModel))
        // Held by this fragment's container, so it ends with the view and a new view subscribes once.
        compositeDisposable.add(historyDisposable)

        //Handle item selected
        compositeDisposable.add(viewModel.historySubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            val id = it.l1Id
            val categoryId = it.l2Id
            analyticsManager.sendEvent(category = "ProductScan",
                action = "click_product",
                label = id, value = 0L, dimension7 = categoryId ?: "")
            val color = if (it.colors.size == 1) {
                // A product with exactly one colour opens on that colour. With 0 or 2 or more
                // colours it opens on the representative colour code. Size and PLD codes use the
                // first entry, or null when the list is empty.
                it.colors.first().displayCode
            } else {
                it.repColorDisplayCode
            }
            val sizeDisplayCode = it.sizes.firstOrNull()?.displayCode
            val exclusiveFlag = it.plds.firstOrNull()?.displayCode
            navigator.openProductDetail(productId = it.productId, colorId = color, sizeId = sizeDisplayCode, pldCode = exclusiveFlag,
                fromScan = true, priceGroup = it.priceGroupSequence)
        }))

        //Handle search successful result
        compositeDisposable.add(viewModel.productSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            LocaleUtils.hideKeyboard(requireActivity())
        }))

        //Handle common errors
        val showError: (ErrorData) -> Unit = {
            showErrorWithRetry(it, binding.snackbarContainer, viewModel, networkStateObserver)
        }
        // Errors are shown as a retry snackbar in the binding's snackbar container. If the error
        // stream itself fails, the failure goes to RxJava's global error handler, because
        // ON_ERROR_MISSING is passed.
        compositeDisposable.add(viewModel.observeErrorData().subscribe(showError, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION))
        // Hides the bottom panel each time the view is created; onDestroyView shows it again.
        bottomNavigationViewModel.selectIndex(1)

        //Bring up the keyboard
        binding.searchField.requestFocus()
        // Focus is requested first so the shown keyboard types into the search field.
        LocaleUtils.showKeyboard(requireActivity(), binding.searchField)
    }

    /**
     * Tracking and page tracking are both on. The screen name and category are null.
     */
    override val isTrackingEnabled get() = true

    override val isPageTrackingRequired: Boolean get() = true

    override val screenName: String? get() {
        return null
    }

    override val screenCategory: String? get() {
        return null
    }

    companion object
}
