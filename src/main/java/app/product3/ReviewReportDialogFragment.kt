/*
 * A confirmation dialog for reporting a review as abuse, with OK and Cancel buttons wired to click
 * handlers. The product detail view model is fetched from the activity scope once the fragment
 * attaches, so it is shared with other users of that activity's scope. show falls back to a commit
 * that allows state loss when the normal show throws IllegalStateException.
 */
package app.product3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.injection.Injectable
import app.payment.bank.DialogClickHandler
import app.payment.bank.DismissClickHandler
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class ReviewReportDialogFragment : DialogFragment(), Injectable {

    companion object {

        const val REQUEST_CODE = 0

    }

    /**
     * Read in onAttach, so it has to be injected by the time onAttach runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    lateinit var viewModel: ProductDetailViewModel2


    override fun onAttach(context: Context) {

        super.onAttach(context)

        // Using requireActivity as the owner returns the same instance that other users of this
        // activity's scope get.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                .setTitle(R.string.text_review_report_abuse)
                .setMessage(R.string.text_review_abuse_report_confirmation)
                .setPositiveButton(R.string.text_ok,DialogClickHandler(4,this))
                .setNegativeButton(R.string.text_cancel, DismissClickHandler(4))


        return builder.create()

    }

    override fun show(manager: FragmentManager, tag: String?) {

        try {

            // The normal show commits with the state check and throws IllegalStateException once
            // the manager's state is saved.
            super.show(manager, tag)

        } catch (exception: IllegalStateException) {

            // The state may already be saved, so add the dialog without the state check
            manager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss()

        }

    }
}
