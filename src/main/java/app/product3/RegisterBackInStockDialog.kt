/*
 * Bottom sheet that registers a back-in-stock notice for one sku through the activity-scoped
 * ProductDetailViewModel. The sku is written into the view model when the sheet attaches. The
 * sheet is dismissed on the view model's click or registration-completed events. Its subscriptions
 * live until onDestroy.
 */
package app.product3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.config2.ThrottledStateSource
import app.config2.preventDoubleClick
import app.databinding.ButtonProgressBinding
import app.injection.Injectable
import app.productdetail.ProductDetailViewModel
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Asks for a back-in-stock notice on the sku in the "l2Id" argument. The activity's back-in-stock
 * view model registers it; the sheet closes on cancel and once the notice is registered.
 */
class RegisterBackInStockDialog : BottomSheetDialogFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsManager: AnalyticsTracker
    @Inject
    lateinit var doubleClickPreventer: ThrottledStateSource
    /**
     * Shared with the activity's other screens, so the l2Id written here replaces any value
     * already set there.
     */
    private lateinit var viewModel: ProductDetailViewModel
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs viewModelFactory to be injected by this point; it is read during onAttach.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel::class.java)
        // Null when the sheet was created without the argument; newInstance always supplies it.
        viewModel.l2Id = arguments?.getString("l2Id")
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val binding: ButtonProgressBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_register_back_in_stock, null, false)
        binding.setViewModel(viewModel)
        // Keeps the throttle source subscribed for as long as the sheet's disposables live.
        doubleClickPreventer.observeThrottled().addTo(disposables)
        // Any click event or registration completion closes the sheet. Both pass through the same
        // double-click throttle and are dismissed on the main thread.
        viewModel.clickSubject.mergeWith(viewModel.registrationCompleted())
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { dismiss() })
            .addTo(disposables)
        dialog.setContentView(binding.root)
    }

    /**
     * Cleared here rather than per dialog, so the subscriptions outlive a dismissed view until the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the sku under the key onAttach reads.
         */
        fun newInstance(l2Id: String) = RegisterBackInStockDialog().apply {
            arguments = Bundle().apply { putString("l2Id", l2Id) }
        }
    }
}
