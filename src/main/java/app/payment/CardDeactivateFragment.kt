/*
 * Hosts the pay suspension and withdrawal screen. It takes its view model from the injected
 * factory when attached, then binds the layout and the toolbar. It turns the view model's streams
 * into dialogs, toasts and the end of the activity: a withdrawal tap opens the confirm dialog, a
 * failed withdrawal opens the error dialog, and a finished suspension or withdrawal finishes the
 * activity. The subscriptions last from view creation until the view is destroyed.
 */
package app.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.databinding2.PaymentIntroBinding
import app.payment.ui.BackNavigable
import app.ui.listeners.DialogClickListener
import app.ui.throttleClicks
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/** The pay setting's detail: suspend pay, or leave it after a confirmation. */
class CardDeactivateFragment : Fragment(), BackNavigable {
    @Inject
    lateinit var paymentHelper: LoginManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: CardDeactivateViewModel

    lateinit var binding: PaymentIntroBinding

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory must already be injected when this runs, since reading an unset
        // lateinit field throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[CardDeactivateViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.lib_payment_fragment_card_deactivate, container, false)
        // The view model also serves as the toolbar's binding model.
        binding.setToolbarModel(viewModel)
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(DialogClickListener(3, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialogs find the view model through their parent fragment, so they go in this
        // fragment's child fragment manager.
        compositeDisposable.add(viewModel.successEvents.throttleClicks(resources).subscribeBy(onNext = {
            WithdrawalConfirmDialog().show(childFragmentManager, "")
        }))
        // Each stream moves to the main thread before it touches dialogs, toasts or the activity.
        compositeDisposable.add(viewModel.withdrawErrorEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            WithdrawErrorDialog().show(childFragmentManager, "")
        }))
        // An error without a message resource shows no toast.
        compositeDisposable.add(viewModel.errorStream().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { error ->
            error.errorMessageRes?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }))
        // Closing finishes the whole host activity, not only this fragment.
        compositeDisposable.add(viewModel.closeEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            requireActivity().finish()
        }))
    }

    override fun onDestroyView() {
        // clear rather than dispose leaves the container usable, so a view created again can add
        // its subscriptions once more.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/** The setting screen's name for its detail. */
typealias SettingDetailFragment = CardDeactivateFragment
