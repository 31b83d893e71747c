/*
 * Shows a bottom sheet about changing the pickup store, with buttons to save the store or go to
 * checkout. The previous and new store names come from the fragment arguments and are written into
 * a view model shared with the parent fragment, which the layout binds to. Both click streams pass
 * through the shared filter, wait out the ripple delay, and are then handled on the main thread.
 * The subscriptions are cleared when the view is destroyed.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import app.config2.FlowFilters
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.databinding.DialogPickupStoreChangeBottomSheetBinding
import app.injection.Injectable
import app.navigation.AppNavigator
import app.productdetail.AnalyticsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PickupStoreChangeBottomSheet : BottomSheetDialogFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var navigator: AppNavigator

    @Inject lateinit var doubleClickPreventer: ThrottledStateSource

    private var binding: DialogPickupStoreChangeBottomSheetBinding by autoCleared()
    private lateinit var viewModel: AnalyticsViewModel
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view model is owned by the parent fragment, so the store names set below are visible
        // to that screen too.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(AnalyticsViewModel::class.java)
    }

    override fun onDestroyView() {
        // Clearing cancels clicks still in their delay, so no navigation or dismiss runs after the
        // view is torn down.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogPickupStoreChangeBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)
        binding.dialogData = viewModel
        // Both store names are required. checkNotNull throws IllegalStateException if the
        // arguments or either key is missing.
        viewModel.pickUpContainerPreviousStoreName.set(checkNotNull(arguments?.getString(ARG_PREVIOUS_STORE_NAME)))
        viewModel.pickUpContainerStoreName.set(checkNotNull(arguments?.getString(ARG_STORE_NAME)))

        // Clicks are handled after the ripple delay.
        val widgetClickingDelay = resources.getInteger(R.integer.delay_ripple).toLong()

        // Saving the store only dismisses the sheet here.
        compositeDisposable.add(
                FlowFilters.filterDefault(viewModel.ctaSaveStore, doubleClickPreventer)
                .delay(widgetClickingDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { dismiss() })
        )

        // Checkout opens order review first and then dismisses the sheet. Both steps run on the
        // main thread after the ripple delay.
        compositeDisposable.add(
                FlowFilters.filterDefault(viewModel.ctaCheckout, doubleClickPreventer)
                .delay(widgetClickingDelay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    navigator.openOrderReview()
                    dismiss()
                })
        )
        dialog.setContentView(binding.root)
    }

    companion object {
        const val ARG_PREVIOUS_STORE_NAME = "arg_prev_store_name"
        const val ARG_STORE_NAME = "arg_store_name"
    }
}
