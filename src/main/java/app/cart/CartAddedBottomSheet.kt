/*
 * Shows a bottom sheet confirming that items were added to the cart, and offers two buttons: go to
 * the cart or keep shopping. The fragment arguments hold the store name, product count, subtotal
 * and currency. These are copied into a status view model owned by the parent fragment, and the
 * layout binds to it together with a product view model shared across the activity. Each button's
 * click stream is filtered, delayed by the ripple duration and handled on the main thread. The
 * subscriptions live in one CompositeDisposable, which is cleared when the view is destroyed.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import app.config2.FlowFilters
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.databinding.DialogCartAddedCompleteBottomSheetBinding
import app.injection.Injectable
import app.navigation.AppNavigator
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductUiStateViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CartAddedBottomSheet : BottomSheetDialogFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var navigator: AppNavigator

    @Inject lateinit var doubleClickPreventer: ThrottledStateSource

    private var binding: DialogCartAddedCompleteBottomSheetBinding by autoCleared()
    private lateinit var viewModel: ProductUiStateViewModel
    private lateinit var productViewModel: ProductDetailViewModel2
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the parent fragment shares this view model with the screen that opened the
        // sheet, so that screen sees the values set below. The sheet must be shown as a child
        // fragment, or requireParentFragment throws.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductUiStateViewModel::class.java)
        // Scoped to the activity, so any fragment in the same activity gets this same product view
        // model instance.
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)
    }

    override fun onDestroyView() {
        // Clearing disposes any click still waiting out its delay, so no dismiss or navigation
        // runs after the view is gone. Unlike dispose, clear leaves the container usable if
        // setupDialog adds subscriptions again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded.
        (dialog as? BottomSheetDialog)?.apply {
            // design_bottom_sheet is the id of the Material bottom sheet container. If it is
            // absent, the sheet keeps its default state.
            findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Runs after onAttach, so both view models are already set when they are bound here.
        binding = DialogCartAddedCompleteBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)
        binding.status = viewModel
        binding.item = productViewModel
        // Clicks are handled after the ripple delay.
        val widgetClickingDelay = resources.getInteger(R.integer.delay_ripple).toLong()

        val storeName = arguments?.getString(ARG_STORE_NAME) ?: ""
        // getInt returns 0 for a missing key, so the count becomes "0". A count of 3 becomes "3".
        val totalCount = arguments?.getInt(ARG_PRODUCT_COUNT).toString()
        val totalAmount = arguments?.getFloat(ARG_SUBTOTAL) ?: 0f
        val currency = arguments?.getString(ARG_CURRENCY) ?: ""
        viewModel.productStoreName.set(storeName)
        viewModel.productCount.set(totalCount)
        viewModel.totalAmount.set(totalAmount)
        viewModel.currency.set(currency)
        // delay runs on RxJava's computation scheduler, so observeOn brings the handler back to
        // the main thread for navigation and dismiss. The cart is opened before the sheet is
        // dismissed.
        compositeDisposable.add(
                FlowFilters.filterDefault(viewModel.ctaAddToCart, doubleClickPreventer)
                .delay(widgetClickingDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    navigator.openCart(null)
                    dismiss()
                })
        )

        compositeDisposable.add(
                FlowFilters.filterDefault(viewModel.ctaContinueShopping, doubleClickPreventer)
                .delay(widgetClickingDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { dismiss() })
        )
        // The dialog shows the inflated layout only once both click subscriptions exist.
        dialog.setContentView(binding.root)
    }

    companion object {
        const val ARG_STORE_NAME = "storeName"
        const val ARG_PRODUCT_COUNT = "productCount"
        const val ARG_SUBTOTAL = "subtotal"
        const val ARG_CURRENCY = "currency"
    }
}
