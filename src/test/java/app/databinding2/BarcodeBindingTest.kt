/*
 * Checks that a click on the membership card view reaches its view model. The layout is bound
 * through data binding to a PaymentCardViewModel built on a real PaymentDataManager and
 * LoginManager. The root view is then clicked, and the view model's paymentEvent must hold a
 * value.
 */
package app.databinding2

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import api.client.ErrorMapper
import api.client.LocaleProvider
import app.async.DeviceAuthRepository
import app.auth.LoginManager
import app.payment2.PaymentCardViewModel
import app.payment3.PaymentDataManager
import app.payment3.PaymentRemoteRepository
import com.dorritor.sg.catalogue.R
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeBindingTest {

    @Test
    fun aTapOnTheMembershipCardGoesToItsViewModel() {
        val context = RuntimeEnvironment.getApplication()
        // Auth that always succeeds with fixed hashes, and a logout that completes at once.
        val auth = object : DeviceAuthRepository {
            override fun getDeviceHash(force: Boolean): Single<String> = Single.just("")
            override fun observeLoginHash(): Single<String> = Single.just("")
            override fun observeDeviceHash(): Single<String> = Single.just("")
            override fun logout(): Completable = Completable.complete()
        }
        val locale = object : LocaleProvider {
            override val locale = "ja"
            override val region = "jp"
            override val brand = "catalogue"
            override fun getMarketCode(isOnline: Boolean) = ""
        }
        // Retrofit service on a local base URL, with no converter or call adapter factory added.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(PaymentRemoteRepository.PaymentApi::class.java)
        val data = PaymentDataManager(context, auth, PaymentRemoteRepository(api, locale, ErrorMapper(Gson())))
        // The same data manager backs both the view model and its LoginManager.
        val viewModel = PaymentCardViewModel(data, LoginManager(data))
        val binding = DataBindingUtil.inflate<BarcodeBinding>(
            LayoutInflater.from(context), R.layout.lib_payment_view_membership_card, null, false
        )
        // Binds the view model to the layout's variable, then applies the binding at once so that
        // the bound click handling is in place before performClick.
        binding.setVariable(167, viewModel)
        binding.executePendingBindings()
        binding.root.performClick()
        // hasValue is true once the click has pushed a payment event.
        assertTrue(viewModel.paymentEvent.hasValue())
    }
}
