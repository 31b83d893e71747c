package app.payment.bank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.auth.PaymentHelper
import app.auth.SessionFragment
import app.databinding2.ToolbarBinding
import app.extensions.withResources
import app.listener.ItemCounter
import app.listener.PaymentWebFragment
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import com.dorritor.sg.catalogue.R
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * The home button pops the back stack, and back navigation is always allowed.
 */
class BankAgreementFragment : SessionFragment(), BackNavigable, BackPressable {

    lateinit var paymentHelper: PaymentHelper
    lateinit var viewModel: BankPaymentViewModel
    val compositeDisposable = CompositeDisposable()
    lateinit var binding: ToolbarBinding

    //region(Life Cycle)----------------------------------------------------------------------------

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)

        k0()

        // The ViewModel is created here so that it is ready before onCreateView binds it.
        viewModel = ViewModelProvider(this).get(BankPaymentViewModel::class.java)
        val bankName = getBankName()
        val termsUrl: String? = z_3?.getString("termsUrl")
        // Terms are shown only when a non-empty termsUrl argument exists; a missing argument
        // counts as empty.
        val termsVisible = (termsUrl ?: "").isNotEmpty()

        viewModel.bankName.m(bankName)
        viewModel.termsVisible.m(termsVisible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ToolbarBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val activity = e0() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.m(true)

        return binding.x
    }

    override fun N() {
        compositeDisposable.d()
        X = true
    }

    override fun R(item: MenuItem): Boolean =
            when (item.itemId) {
                // Returns true to consume the up button; other menu items return false so other
                // handlers can take them.
                android.R.id.home -> {
                    r()?.supportFragmentManager?.P()
                    true
                }

                else -> {
                    false
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        compositeDisposable.a(viewModel.openTermsBank.withResources(w()).subscribeBy(onNext = {
            val title = w().getString(R.string.text_selnolin_bankpay_bank_terms_of_use, getBankName())
            // A missing termsUrl becomes an empty URL rather than null.
            val url: String = z_3?.getString("termsUrl").orEmpty()

            // If the host activity is not an ItemCounter, the click is ignored and no page opens.
            var itemCount = e0() as? ItemCounter ?: return@i
            val transaction = e0().supportFragmentManager.beginTransaction()
            val fragment = PaymentWebFragment()
            // The capacity of 3 matches the url, title and onboarding-button entries.
            fragment.j0(Bundle(3).apply {
                putString("url", url)
                putString("title", title)
                putBoolean("show_onboarding_start_button", false)
            })
            transaction.e(itemCount.itemCount, fragment, null)
            transaction.c(null)
            transaction.g()
        }))

        compositeDisposable.a(viewModel.openBankInputForm.withResources(w()).subscribeBy(onNext = {
            paymentHelper.trackClick("UqpayAddBank3")
            val bankCode: String = z_3?.getString("bankCode").orEmpty()
            val bankName: String = getBankName()

            // As with the terms page, nothing opens unless the host is an ItemCounter.
            var itemCount = e0() as? ItemCounter ?: return@i
            val transaction = e0().supportFragmentManager.beginTransaction()
            val fragment = BankInputFragment()
            fragment.j0(Bundle(2).apply {
                putString("bankCode", bankCode)
                putString("bankName", bankName)
            })
            // Unlike the terms page, this fragment gets the tag "BankInputForm".
            transaction.e(itemCount.itemCount, fragment, "BankInputForm")
            transaction.c(null)
            transaction.g()
        }))
    }

    override fun canNavigateBack(): Boolean {
        return true
    }

    //endregion-------------------------------------------------------------------------------------

    fun getBankName(): String =
            z_3?.getString("bankName").orEmpty()
}
