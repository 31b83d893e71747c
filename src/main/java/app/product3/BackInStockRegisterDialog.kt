/*
 * A bottom sheet that shows the completed-registration layout and closes itself as soon as its
 * EventViewModel emits any event. The view model is fetched in onAttach, before setupDialog binds
 * it and subscribes. The subscription is kept in a CompositeDisposable, which onDestroyView
 * clears.
 */
package app.product3

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import app.config2.autoCleared
import app.databinding.ButtonBinding3
import app.injection.Injectable
import app.productdetail.EventViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

internal class BackInStockRegisterDialog : BottomSheetDialogFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val disposables = CompositeDisposable()
    private var binding: ButtonBinding3 by autoCleared()
    private lateinit var viewModel: EventViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to requireActivity() returns the same EventViewModel that the host activity and
        // its other fragments get. viewModelFactory must already be injected here, because reading
        // an unset lateinit throws.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(EventViewModel::class.java)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_back_in_stock_register_completed, null, false)
        binding.item = this.viewModel
        viewModel.events.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                dismiss()
            }
            .addTo(disposables)
        dialog.setContentView(binding.root)
    }

    override fun onDestroyView() {
        // clear rather than dispose leaves the container usable if setupDialog subscribes again.
        disposables.clear()
        super.onDestroyView()
    }

    companion object
}
