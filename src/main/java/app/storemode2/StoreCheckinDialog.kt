/*
 * Shows a store check-in dialog bound to the barcode scan view model and closes itself when that
 * view model signals. onCreateDialog binds the view model and the store id and name arguments into
 * the layout, with an empty string for a missing argument. It then subscribes to doneSignal and
 * storeInfoSubject, each passed through preventDoubleClick with the injected source and delivered
 * on the main thread, so an emission on either stream dismisses the dialog. All subscriptions sit
 * in one CompositeDisposable that onDestroy clears. Each dismissal emits on navigationSignal.
 */
package app.storemode2

import android.app.Dialog
import android.os.Bundle
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.barcode.scan.BarcodeScanViewModel
import app.config2.SingletonHolder
import app.config2.ThrottledStateSource
import app.config2.preventDoubleClick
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
     * Runs before super.onDestroy() so the subscriptions gathered in t0 are handled before base teardown.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        val REQUEST_NONE: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var doubleClickPreventer: ThrottledStateSource

    lateinit var viewModel: BarcodeScanViewModel
    lateinit var binding: AddressFormBinding
    /**
     * Created with the fragment instance, so it spans every dialog creation until onDestroy;
     * clear() disposes the contents and leaves the composite usable.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[BarcodeScanViewModel::class.java]
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Fires on every dismissal, whether it comes from the stream handlers' dismiss() or from
        // the user closing the dialog.
        viewModel.navigationSignal.onNext(SingletonHolder.INSTANCE)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_store_checkin,
            null, false, null) as AddressFormBinding
        binding.apply {
            setAddress(viewModel)
            // The layout's postalCode variable receives the store id and its phoneNumber variable
            // receives the store name.
            setPostalCode(this@StoreCheckinDialog.arguments?.getString("ARG_STORE_ID") ?: "")
            setPhoneNumber(this@StoreCheckinDialog.arguments?.getString("ARG_STORE_NAME") ?: "")
        }

        // The throttling source's own subscription joins the same composite, so onDestroy releases
        // it together with the two stream subscriptions.
        compositeDisposable.add(doubleClickPreventer.observeThrottled())
        compositeDisposable.add(viewModel.doneSignal.preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { dismiss() }))
        compositeDisposable.add(viewModel.storeInfoSubject.preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { dismiss() }))


        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }
}
