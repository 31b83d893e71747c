/*
 * Shows a bottom sheet after an item is added to the cart, built from four view models: one shared
 * with the parent fragment and three shared with the activity. onAttach must run before
 * setupDialog, which fills the parent-scoped model from the fragment arguments, resets quantity
 * and loading flags, and picks the image. setupDialog also mirrors four activity-level
 * ObservableBoolean flags into the parent model's `adding` and `loading` fields. It then
 * subscribes to price and dismiss events, showing the quantity sheet or closing this one.
 * onDestroy removes every tracked callback and disposes the subscriptions.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker3
import app.databinding.DialogCartAddedBottomSheetBinding
import app.flow.StoreSearchViewModel
import app.injection.Injectable
import app.navigation.AppNavigator
import app.config2.ThrottledStateSource as ProductPreferences
import app.config2.autoCleared
import app.config2.filterDefault
import app.product.ProductImage
import app.product.detail.ProductDetailViewModel
import app.product3.QuantityDialogFragment as SelectQuantityBottomSheet
import app.productdetail.ProductDetailViewModel2
import app.productdetail.ProductFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import v4.showSafely as showDialog

class AddedToCartBottomSheet : BottomSheetDialogFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var doubleClickPreventer: ProductPreferences

    @Inject lateinit var navigator: AppNavigator

    @Inject lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if the sheet is not hosted by
     * a fragment; the other three are shared by every screen of the activity.
     */
    private lateinit var viewModel: ProductFilterViewModel
    private lateinit var productViewModel: ProductDetailViewModel2
    private lateinit var storeListViewModel: StoreSearchViewModel
    private lateinit var storeListProductViewModel: ProductDetailViewModel

    private var binding: DialogCartAddedBottomSheetBinding by autoCleared()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Records each callback added to an activity-scoped observable, because those observables
     * outlive this sheet and would keep calling into it unless removed in onDestroy.
     */
    private val propertyCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel =
            ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductFilterViewModel::class.java)
        productViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)

        storeListViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StoreSearchViewModel::class.java)
        storeListProductViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(app.product.detail.ProductDetailViewModel::class.java)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        // Unregisters in one pass every callback that addTrackedCallback recorded, then clears the
        // list so a second call removes nothing twice.
        propertyCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        propertyCallbacks.clear()
        super.onDestroy()
    }

    private fun Observable.addTrackedCallback(callback: Observable.OnPropertyChangedCallback) {
        addOnPropertyChangedCallback(callback)
        // Registering and recording happen together, so every callback added through here is also
        // removed in onDestroy.
        propertyCallbacks.add(this to callback)
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so returning to the sheet logs the event again.
        firebaseAnalyticsManager.sendUaEvent("store_inventory", "display_update_quantity")
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        binding = DialogCartAddedBottomSheetBinding.inflate(layoutInflater, null, false)
        binding.product = viewModel
        binding.variant = productViewModel

        // A missing arguments bundle or missing key yields an empty string, or false for
        // pldHidden, rather than null.
        val limitPurchaseDescription = arguments?.getString("limitPurchaseDescription") ?: ""
        val storeName = arguments?.getString("storeName") ?: ""
        val productColor = arguments?.getString("productColor") ?: ""
        val productSize = arguments?.getString("productSize") ?: ""
        val pldName = arguments?.getString("pldName") ?: ""
        val pldHidden = arguments?.getBoolean("pldHidden") ?: false

        viewModel.apply {
            this.limitPurchaseDescription.set(limitPurchaseDescription)
            this.storeName.set(storeName)
            this.productColor.set(productColor)
            this.productSize.set(productSize)
            this.pldName.set(pldName)
            this.pldHidden.set(pldHidden)
        }
        productViewModel.apply {
            // These resets run before the callbacks below are registered, so they do not change
            // `adding` or `loading` on the parent-scoped model.
            quantityState.set(1)
            isAddingToCart.set(false)
        }
        storeListViewModel.storeListLoading.set(false)

        // The throttle subscription joins compositeDisposable so it is disposed with the other
        // streams in onDestroy.
        doubleClickPreventer.throttle()
            .addTo(compositeDisposable)

        val millis = resources.getInteger(R.integer.delay_ripple).toLong()

        // Use the first image when available, otherwise fall back to the second one.
        var url = ""
        if (productViewModel.sectionCountState.isNotEmpty()) {
            // `as ProductImage` throws ClassCastException if the entry is another type. For
            // example, with [unavailable A, B] the URL is B's, and with only [unavailable A] it
            // stays empty.
            if ((productViewModel.sectionCountState[0] as ProductImage).imageAvailable) {
                url = (productViewModel.sectionCountState[0] as ProductImage).imageUrl
            } else {
                if (productViewModel.sectionCountState.size > 1) {
                    url = (productViewModel.sectionCountState[1] as ProductImage).imageUrl
                }
            }
        }

        // Inside StoreActivity the URL chosen above is not used; selectedImage takes the current
        // priceText value instead.
        if (requireActivity() is StoreActivity) {
            val url2 = storeListProductViewModel.priceText.get()
            viewModel.selectedImage.set(url2)
        } else {
            viewModel.selectedImage.set(url)
        }

        viewModel.apply {
            // Both this flag and storeListLoading write to `adding`, so whichever changed last
            // decides its value; any sender that is not an ObservableBoolean throws.
            productViewModel.isAddingToCart.addTrackedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    when (sender) {
                        is ObservableBoolean -> adding.set(sender.get())
                        else -> throw IllegalStateException(
                            "onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                                "which is not holder of listener: ${productViewModel.isAddingToCart}"
                        )
                    }
                }
            })
            storeListViewModel.storeListLoading.addTrackedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    when (sender) {
                        is ObservableBoolean -> adding.set(sender.get())
                        else -> throw IllegalStateException(
                            "onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                                "which is not holder of listener: ${storeListViewModel.storeListLoading}"
                        )
                    }
                }
            })

            // isLoadingState and storeListState likewise share `loading`, with the most recent
            // change winning.
            productViewModel.isLoadingState.addTrackedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    when (sender) {
                        is ObservableBoolean -> loading.set(sender.get())
                        else -> throw IllegalStateException(
                            "onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                                "which is not holder of listener: ${productViewModel.isLoadingState}"
                        )
                    }
                }
            })
            storeListViewModel.storeListState.addTrackedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    when (sender) {
                        is ObservableBoolean -> loading.set(sender.get())
                        else -> throw IllegalStateException(
                            "onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                                "which is not holder of listener: ${storeListViewModel.storeListState}"
                        )
                    }
                }
            })
        }

        val disposable: Disposable = viewModel.run {
            // Events pass filterDefault with doubleClickPreventer and are then debounced. With a
            // 300 ms delay, taps at 0, 100 and 200 ms produce one event at 500 ms, delivered on
            // the main thread.
            priceEvents
                .filterDefault(doubleClickPreventer)
                .debounce(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    navigator.activityNavController?.fragmentManager?.let {
                        // Nothing is shown when the navigator has no nav controller or fragment
                        // manager.
                        SelectQuantityBottomSheet().showDialog(it, "")
                    }
                })
        }
        disposable.addTo(compositeDisposable)

        val disposable2: Disposable = viewModel.run {
            dismissEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    this@AddedToCartBottomSheet.dismiss()
                })
        }

        disposable2.addTo(compositeDisposable)

        // Binding values and callbacks are set before the view is attached to the dialog.
        dialog.setContentView(binding.root)
    }

    companion object
}
