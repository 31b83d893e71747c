/*
 * Bottom sheet that lists options from CardOptionAdapter in one column and shares the
 * PaymentViewModel of the fragment that shows it.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.RecyclerBindingBase
import app.payment.ui.BackNavigable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import app.viewmodel.obtainViewModel as chooseViewModel

/*choose new payment option*/
class PaymentOptionDialog : BottomSheetDialogFragment(), BackNavigable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var parentViewModel: PaymentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the parent fragment, so the adapter works on the same PaymentViewModel
        // instance the parent uses; requireParentFragment throws if the sheet is not shown as a
        // child fragment.
        parentViewModel =  chooseViewModel(requireParentFragment(), viewModelFactory, PaymentViewModel::class.java)
        val binding = RecyclerBindingBase.inflate(LayoutInflater.from(context), container, false);
        binding.optionList.apply {
            adapter =  CardOptionAdapter(null, parentViewModel)
            // A span count of 1 gives a single column.
            layoutManager = GridLayoutManager(context,1).apply {

            }
        }
        return binding.root
    }
}
