/*
 * Shows a bottom sheet bound to a login view model scoped to the sheet itself, linking to the
 * privacy policy and the terms of use. setupDialog builds the content, initializes the model and
 * subscribes to its two event streams on the main thread. An error event opens the privacy policy
 * and a retry event opens the terms-of-use page, and in both cases the sheet then dismisses
 * itself. onDestroy clears the subscriptions.
 */
package login

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding.LabelsBinding
import com.dorritor.sg.catalogue.R
import app.injection.Injectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import app.navigation.AppNavigator
import app.login.LoginViewModel

class TermsOfUseDialog : BottomSheetDialogFragment(), Injectable {

    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: LabelsBinding

    private lateinit var viewModel: LoginViewModel

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this dialog, so its state is not shared with the login fragment's model or the
        // activity's model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    /**
     * The framework passes in the created dialog, and the bound view is set on it directly instead
     * of being returned from onCreateView.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_termsofuse_privacypolicy, null, false)
        binding.setModel(viewModel)

        viewModel.initialize()

        compositeDisposable.add(viewModel.errorEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigator.openPrivacyPolicy()
                    dismiss()
                }))

        compositeDisposable.add(viewModel.retryEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The page title comes from a string resource resolved through the navigator's
                    // activity, not this dialog's context.
                    navigator.openUrl(navigator.urls.termsOfUseUrl(),
                            navigator.activity.getString(R.string.text_termsof_conditions))
                    dismiss()
                }))

        dialog.setContentView(binding.root)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_THEME = 0
    }
}
