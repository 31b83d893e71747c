/*
 * Shows a caution dialog whose layout is bound to the login view model taken from the hosting
 * activity. The model is fetched in onAttach, so it exists before onCreateDialog binds it and
 * calls initialize. Each finish event from the model is delayed, moved to the main thread and then
 * dismisses the dialog through CautionDismissAction. The subscription lives in a composite
 * disposable that onDestroy clears.
 */
package login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonTextBinding3
import com.dorritor.sg.catalogue.R
import app.injection.Injectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.login.LoginViewModel

class LoginCautionDialog : DialogFragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: ButtonTextBinding3

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Shared with the hosting activity's login screen
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_login_caution, null, false)
        binding.setData(viewModel)

        viewModel.initialize()

        // The delay length is an integer resource read as milliseconds; delay emits on RxJava's
        // computation scheduler, so observeOn brings the dismissal back to the main thread.
        compositeDisposable.add(viewModel.finishEvents
                .delay(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CautionDismissAction(this)))

        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .create()
    }

    override fun onDestroy() {
        // Clearing disposes the pending subscription, so a delayed finish event cannot dismiss a
        // destroyed fragment, and the container stays reusable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
