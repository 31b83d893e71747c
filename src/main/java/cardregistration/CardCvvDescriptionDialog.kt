package cardregistration

import android.os.Bundle
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import databinding.LibPaymentFragmentCardCvvDescriptionBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.appcompat.app.AlertDialog

/**
 * Dialog describing the card security code.
 */
class CardCvvDescriptionDialog : DialogFragment() {

    lateinit var viewModel: CvvDescriptionViewModel

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireParentFragment()).get(CvvDescriptionViewModel::class.java)
    }

    override fun onDestroy() {
        // Releases the close-event subscription added in onCreateDialog before the parent's teardown runs.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val binding =
            LibPaymentFragmentCardCvvDescriptionBinding.inflate(inflater).apply {
                viewModel = this@CardCvvDescriptionDialog.viewModel
            }
        // Mask 3 leaves onError and onComplete at their defaults.
        val disposable = viewModel.closeEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = CloseDialogLambda(this))
        // Kept in disposables so that onDestroy can release it.
        disposables.add(disposable)

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }
}
