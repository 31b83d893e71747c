package app.storemode2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import a2.FlowOps
import app.barcode.scan.BarcodeScanViewModel
import app.config2.SingletonHolder
import app.config2.ThrottledStateSource
import app.config2.withStateFrom
import app.databinding.AddressFormBinding
import app.injection.Injectable
import androidx.databinding.DataBindingUtil
import com.dorritor.sg.catalogue.R
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class StoreCheckinDialog : DialogFragment(), Injectable {

    /**
     * Runs before super.M() so the subscriptions gathered in t0 are handled before base teardown.
     */
    override fun M() {
        compositeDisposable.d()
        super.M()
    }

    companion object {
        val REQUEST_NONE: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var doubleClickPreventer: ThrottledStateSource

    lateinit var viewModel: BarcodeScanViewModel
    lateinit var binding: AddressFormBinding
    val compositeDisposable = CompositeDisposable()

    override fun I(context: Context) {
        super.I(context)
        viewModel = FlowOps.provideViewModel(g0(), viewModelFactory, BarcodeScanViewModel::class.java) as BarcodeScanViewModel
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Signals navigation on every dismissal, including the ones triggered by the subscriptions
        // in t0.
        viewModel.navigationSignal.e(SingletonHolder)
        super.onDismiss(dialog)
    }

    override fun t0(): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(f0()), R.layout.dialog_store_checkin,
            null, false, null) as AddressFormBinding
        binding.apply {
            address = viewModel
            // Missing arguments become empty strings, so the binding never gets null here.
            postalCode = this@StoreCheckinDialog.z_3?.getString("ARG_STORE_ID") ?: ""
            phoneNumber = this@StoreCheckinDialog.z_3?.getString("ARG_STORE_NAME") ?: ""
        }

        // The throttle source's own subscription sits in the same container, so M() handles it
        // with the rest.
        compositeDisposable.a(doubleClickPreventer.observeThrottled())
        // doneSignal and storeInfoSubject both close the dialog through s0(false, false), each
        // combined with the throttle state.
        compositeDisposable.a(viewModel.doneSignal.withStateFrom(doubleClickPreventer)
            .t(AndroidSchedulers.mainThread()).subscribeBy(onNext = { s0(false, false) }))
        compositeDisposable.a(viewModel.storeInfoSubject.withStateFrom(doubleClickPreventer)
            .t(AndroidSchedulers.mainThread()).subscribeBy(onNext = { s0(false, false) }))


        return AlertDialog.Builder(f0())
            .setView(binding.x)
            .create()
    }
}
