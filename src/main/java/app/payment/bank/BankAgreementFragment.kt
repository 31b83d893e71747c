/*
 * Shows a bank's terms-agreement screen and turns its two button events into fragment navigation.
 * onAttach fills the fragment-scoped BankPaymentViewModel from the arguments bundle, onCreateView
 * binds that view model to the layout and installs the toolbar, and onViewCreated subscribes to
 * the openTermsBank and openBankInputForm subjects. Each event replaces the container whose id the
 * activity exposes through ItemCounter, then adds the transaction to the back stack.
 */
package app.payment.bank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.auth.SessionFragment
import app.databinding2.ToolbarBinding
import app.ui.throttleClicks
import app.listener.ItemCounter
import app.listener.PaymentWebFragment
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import com.dorritor.sg.catalogue.R
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class BankAgreementFragment : SessionFragment(), BackNavigable, BackPressable {

    /**
     * Must be assigned before an openBankInputForm event fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentHelper: LoginManager
    lateinit var viewModel: BankPaymentViewModel
    /**
     * Holds both subscriptions made in onViewCreated; onDestroyView clears it rather than
     * disposing it, so it can take new subscriptions when the view is recreated.
     */
    val compositeDisposable = CompositeDisposable()
    lateinit var binding: ToolbarBinding

    //region(Life Cycle)----------------------------------------------------------------------------

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Without this, onOptionsItemSelected would not receive the toolbar's home item.
        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(this).get(BankPaymentViewModel::class.java)
        val bankName = getBankName()
        val termsUrl: String? = arguments?.getString("termsUrl")
        // A null or empty termsUrl both give false: null becomes "" and isNotEmpty() is false.
        val termsVisible = (termsUrl ?: "").isNotEmpty()

        viewModel.bankName.set(bankName)
        viewModel.termsVisible.set(termsVisible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.lib_payment_fragment_bank_agreement, container, false)
        binding.viewModel = viewModel

        val activity = requireActivity() as AppCompatActivity
        // Makes the layout's toolbar the activity's action bar, so its up arrow arrives as
        // android.R.id.home.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onDestroyView() {
        // Ends the click subscriptions together with the view they belong to, so no event handler
        // outlives it.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    // Up pops the activity's most recent back-stack entry.
                    activity?.supportFragmentManager?.popBackStack()
                    true
                }

                else -> {
                    false
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Opens PaymentWebFragment with termsUrl (empty if absent) and a title built from the bank
        // name; if the activity is not an ItemCounter, the event is ignored.
        compositeDisposable.add(viewModel.openTermsBank.throttleClicks(resources).subscribeBy(onNext = {
            val title = resources.getString(R.string.text_selnolin_bankpay_bank_terms_of_use, getBankName())
            val url: String = arguments?.getString("termsUrl").orEmpty()

            var itemCount = requireActivity() as? ItemCounter ?: return@subscribeBy
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            val fragment = PaymentWebFragment()
            fragment.arguments = (Bundle(3).apply {
                putString("url", url)
                putString("title", title)
                putBoolean("show_onboarding_start_button", false)
            })
            transaction.replace(itemCount.itemCount, fragment, null)
            transaction.addToBackStack(null)
            transaction.commit()
        }))

        // Tracks the click, then opens BankInputFragment with the bank code and name; the
        // "BankInputForm" tag lets findFragmentByTag locate it later.
        compositeDisposable.add(viewModel.openBankInputForm.throttleClicks(resources).subscribeBy(onNext = {
            paymentHelper.trackClick("UqpayAddBank3")
            val bankCode: String = arguments?.getString("bankCode").orEmpty()
            val bankName: String = getBankName()

            var itemCount = requireActivity() as? ItemCounter ?: return@subscribeBy
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            val fragment = BankInputFragment()
            fragment.arguments = (Bundle(2).apply {
                putString("bankCode", bankCode)
                putString("bankName", bankName)
            })
            transaction.replace(itemCount.itemCount, fragment, "BankInputForm")
            transaction.addToBackStack(null)
            transaction.commit()
        }))
    }

    /**
     * Always true, so this screen never blocks back navigation.
     */
    override fun canNavigateBack(): Boolean {
        return true
    }

    //endregion-------------------------------------------------------------------------------------

    fun getBankName(): String =
            arguments?.getString("bankName").orEmpty()
}
