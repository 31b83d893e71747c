/*
 * A bottom sheet for buying from store inventory, bound to an inventory view model taken from its
 * parent fragment. When that view model emits on basketUpdates, the emission passes a double-click
 * filter and a ripple delay. The sheet then refreshes the basket on the product or store-list view
 * model, chosen by the parent fragment's type, and dismisses itself. viewModelFactory must be
 * injected before onAttach uses it, and onAttach must fetch the view models before setupDialog
 * binds them.
 */
package app.store2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.config2.FlowFilters
import app.injection.Injectable
import app.productdetail.ProductDetailViewModel2
import app.product3.ProductFragment
import app.config2.ThrottledStateSource as ProductPreferences
import app.config2.SingletonHolder
import app.flow.StoreInventoryViewModel
import app.flow.StoreSearchViewModel
import app.config2.autoCleared
import app.databinding.CheckBoxButtonBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class StoreInventoryPurchaseDialog : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: ProductPreferences

    lateinit var viewModel: StoreInventoryViewModel
    lateinit var productViewModel: ProductDetailViewModel2
    lateinit var storeListViewModel: StoreSearchViewModel

    private var binding by autoCleared<CheckBoxButtonBinding>()

    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the parent fragment, so the sheet shares that fragment's inventory state. The
        // next two are scoped to the activity and shared across its fragments.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(StoreInventoryViewModel::class.java)
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)
        storeListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreSearchViewModel::class.java)
    }

    override fun onDestroyView() {
        // clear, not dispose, so the same CompositeDisposable can take new subscriptions if the
        // dialog is set up again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Looks up the sheet container by the Material library's design_bottom_sheet id. If the
        // dialog isn't a BottomSheetDialog or the view is absent, nothing happens.
        val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Opens the sheet fully on every start instead of at its peek height.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    @SuppressLint("InflateParams")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = LayoutInflater.from(requireContext())
        // Inflated without a parent because the dialog provides the container. The view becomes
        // the dialog content at the end of this method.
        binding = CheckBoxButtonBinding.inflate(contentView, null, false)
        binding.setModel(viewModel)
        // start returns a Disposable, which is held here so it is cleared together with the view.
        compositeDisposable.add(doubleClickPreventer.start())
        // The integer resource is read as milliseconds; for example, a value of 300 holds each
        // emission back by 300 ms.
        val delay = resources.getInteger(R.integer.delay_ripple).toLong()
        // Each basket update that gets through the double-click filter, after the delay and on the
        // main thread, refreshes the basket. A ProductFragment parent makes sure the basket is
        // linked, and a StoreListFragment parent fetches the basket. A parent of any other type
        // only dismisses the sheet.
        compositeDisposable.add(
            FlowFilters.preventDoubleClick(viewModel.basketUpdates, doubleClickPreventer)
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { _: SingletonHolder ->
                    when (parentFragment) {
                        is ProductFragment -> productViewModel.ensureBasketLinked()
                        is StoreListFragment -> storeListViewModel.fetchBasket()
                    }
                    dismiss()
                })
        )
        dialog.setContentView(binding.root)
    }
}
