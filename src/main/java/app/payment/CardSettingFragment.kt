/*
 * Card settings screen where the user toggles device lock authentication and opens help, inquiry
 * and withdrawal pages. A BioauthViewModel created in onAttach holds the state: account data from
 * paymentDataManager feeds its card count and lock flag, and onResume starts a fresh account load.
 * Events from the view model show a toast, launch the biometric prompt, or run fragment
 * transactions into the activity's container. Biometric results come back through
 * BiometricAuthCallback, which reads viewModel and binding.
 */
package app.payment

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.auth.LoginManager
import app.databinding2.CardSettingBindingBase
import app.listener.BiometricPromptHelper
import app.listener.ItemCounter
import app.listener.PaymentWebFragment
import app.payment.ui.BackNavigable
import app.payment.ui.BackPressable
import com.dorritor.sg.catalogue.R
import app.ui.throttleClicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.payment3.CardCountMapper

class CardSettingFragment : Fragment(), BackNavigable, BackPressable {

    private val compositeDisposable = CompositeDisposable()

    private var refreshDisposable: Disposable? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: LoginManager

    lateinit var viewModel: BioauthViewModel

    lateinit var binding: CardSettingBindingBase

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory must be injected before this runs, since the lateinit field is read
        // here; the view model must also exist before onCreate subscribes to its events.
        viewModel = ViewModelProvider(this, viewModelFactory)[BioauthViewModel::class.java].apply {
            // Maps each account emission to a card count: ViewModelUpdater sets hasCards, then
            // ViewModelStateUpdater syncs the lock flag. On error, 0 reaches only
            // ViewModelStateUpdater, because doOnNext sits upstream of onErrorReturnItem, and the
            // stream then ends.
            val disposable = paymentDataManager.accountSubject.map(CardCountMapper)
                .doOnNext(ViewModelUpdater(this))
                .onErrorReturnItem(0)
                .subscribe(ViewModelStateUpdater(this))
            // Held in the view model's disposables rather than compositeDisposable, so it is not
            // cleared in onDestroy.
            disposables.add(disposable)

    }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val availableDisposable = viewModel.bioauthAvailableEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Toast.makeText(context, R.string.text_selnolin_device_authentication_available, Toast.LENGTH_SHORT).show()
            }
        // Every event subscription goes into compositeDisposable, which onDestroy clears.
        compositeDisposable.add(availableDisposable)

        val requestDisposable = viewModel.bioauthRequestEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                BiometricPromptHelper.authenticate(this, BiometricAuthCallback(this))
            }
        compositeDisposable.add(requestDisposable)

        val contactUsDisposable = viewModel.inquiryEvent.throttleClicks(resources).subscribe {
            val url = getString(R.string.lib_payment_setting_contact_us_web_url)
            val title = getString(R.string.text_selnolin_inquiry)
            openWebPage(this, url, title)
        }
        compositeDisposable.add(contactUsDisposable)

        val howToUseDisposable = viewModel.helpEvent.throttleClicks(resources).subscribe {
            val url = getString(R.string.lib_payment_setting_how_to_use_web_url)
            val title = getString(R.string.text_selnolin_how_to_selnolin)
            openWebPage(this, url, title)
        }
        compositeDisposable.add(howToUseDisposable)

        val detailDisposable = viewModel.withdrawEvent.throttleClicks(resources).subscribe {
            // The activity's itemCount is used as the container id; if the activity is not an
            // ItemCounter, nothing happens.
            val counter = requireActivity() as? ItemCounter
            counter?.let {
                val containerId = it.itemCount
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.addToBackStack("")
                // Added on top rather than replacing the screen, with a back stack entry so that
                // back removes the detail page.
                transaction.add(containerId, SettingDetailFragment())
                transaction.commit()
            }
        }
        compositeDisposable.add(detailDisposable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.lib_payment_fragment_card_setting, container, false)
        binding.cardModel = viewModel
        // binding is kept in a field because BiometricAuthCallback reads its switch.
        binding.deviceLockCell.switchView.setOnCheckedChangeListener (BioauthSwitchListener(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Removing the previous refresh from the composite also disposes it, so repeated resumes
        // leave at most one refresh running.
        refreshDisposable?.let { viewModel.disposables.remove(it) }
        // Errors are swallowed and the work runs on the io scheduler; nothing here reads the
        // result.
        val disposable = viewModel.paymentDataManager.refreshAccount().onErrorComplete().subscribeOn(Schedulers.io()).subscribe()
        refreshDisposable = disposable
        viewModel.disposables.add(disposable)
        val context = requireContext()
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A missing KeyguardManager counts as an unsecured device.
        val deviceSecure = keyguardManager?.isDeviceSecure ?: false
        val biometricAvailable =
            BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // Neither a screen lock nor biometrics can be used on this device
        if (!deviceSecure && !biometricAvailable) {
            viewModel.updateBioauth(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
    companion object {
        const val defaultIndex = 0

        /**
         * Replaces the activity's container, whose id comes from ItemCounter.itemCount, with a
         * PaymentWebFragment that shows url under title with its onboarding start button off, and
         * adds a back stack entry. Does nothing when the activity is not an ItemCounter.
         */
        fun openWebPage(context: CardSettingFragment, url: String, title: String, ) {
            val fm = context.requireActivity() as? ItemCounter
            fm?.let {
                val entCount = it.itemCount
                val transaction = context.requireActivity().supportFragmentManager.beginTransaction()
                val fragment = PaymentWebFragment().apply {
                    arguments = Bundle(3).apply {
                        putString("url", url)
                        putString("title", title)
                        putBoolean("show_onboarding_start_button", false)
                    }
                }
                transaction.replace(entCount, fragment)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }
}
