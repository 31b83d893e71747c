/*
 * Hosts the login screen: the layout is bound to a login view model, the toolbar becomes the
 * action bar, and a menu item opens the caution dialog. After the view is created, the fragment
 * initializes the model, attaches a listener that toggles password masking, and subscribes on the
 * main thread to the model's streams. Each stream maps to one reaction: finishing the activity,
 * opening registration or the reset-password page, showing the terms dialog, or flagging the email
 * error. onDestroyView clears these subscriptions and detaches the listener, so they last only as
 * long as the view.
 */
package login

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import com.dorritor.sg.catalogue.R
import app.injection.Injectable
import app.injection.Trackable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import app.navigation.AppNavigator
import app.ui.requireCallbackHost
import app.config2.autoCleared
import app.login.LoginViewModel

class LoginFragment : Fragment(), Injectable, Trackable {

    /**
     * Tracking is on and page tracking is required, but no screen name or category is supplied.
     */
    override val isTrackingEnabled get() = true
    override val isPageTrackingRequired get() = true
    override val screenName: String? get() = null
    override val screenCategory: String? get() = null

    private var binding: FormBinding by autoCleared()

    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel

    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept so onDestroyView can remove the same callback instance that was added; it is null while
     * no view exists.
     */
    private var passwordVisibilityListener: PasswordVisibilityListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, the framework does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)

        // Scoped to this fragment, not the activity, so this is a separate instance from the one
        // the caution dialog takes from the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.login, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        binding.setViewModel(viewModel)

        val callbackHost = requireCallbackHost()
        callbackHost.setSupportActionBar(binding.toolbar)
        // The safe call skips the up arrow when the host has no action bar.
        callbackHost.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.caution_button -> {
            // Shown in the child fragment manager with an empty tag; returning true marks the item
            // as handled.
            LoginCautionDialog().show(childFragmentManager, "")
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.initialize()

        // The listener watches isProgressVisible, so password masking follows that flag and not a
        // separate toggle.
        val listener = PasswordVisibilityListener(viewModel.isProgressVisible, this)
        passwordVisibilityListener = listener
        viewModel.isProgressVisible.addOnPropertyChangedCallback(listener)

        // When login data is emitted, the whole hosting activity is finished, not just this
        // fragment.
        compositeDisposable.add(viewModel.useCase.fetchLoginData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ requireActivity().finish() }))

        // The emitted value is ignored; every message event opens account registration with both
        // arguments null.
        compositeDisposable.add(viewModel.messageEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigator.openAccountRegistration(null, null) }))

        // Each toast event opens the reset-password page, titled with a string resolved through
        // the navigator's activity.
        compositeDisposable.add(viewModel.toastEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigator.openUrl(navigator.urls.resetPasswordUrl(),
                            navigator.activity.getString(R.string.text_reset_pw))
                }))

        // Every event shows a new terms dialog, so several events in a row stack several dialogs.
        compositeDisposable.add(viewModel.navigateEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ TermsOfUseDialog().show(childFragmentManager, "") }))

        // Any emitted error data only sets the email error flag; nothing here ever clears it.
        compositeDisposable.add(viewModel.observeErrorData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.isEmailErrorVisible.set(true) }))
    }

    override fun onDestroyView() {
        // Clearing here rather than in onDestroy stops callbacks from reaching a binding whose
        // view is already gone.
        compositeDisposable.clear()
        // Removes the exact instance added in onViewCreated; the fragment-scoped model outlives
        // the view and would otherwise keep calling the listener.
        passwordVisibilityListener?.let { viewModel.isProgressVisible.removeOnPropertyChangedCallback(it) }
        passwordVisibilityListener = null
        super.onDestroyView()
    }

    // Masks or reveals the password field when the observed flag changes
    class PasswordVisibilityListener(private val observable: ObservableBoolean,
                                     private val fragment: LoginFragment) :
            Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The listener reads the flag with get, so any sender other than an ObservableBoolean
            // is rejected with an exception.
            if (sender !is ObservableBoolean) {
                throw IllegalStateException(
                        "onPropertyChanged called with sender: " + sender.javaClass.simpleName +
                                " which is not holder of listener: " + observable)
            }

            val isVisible = sender.get()

            // The !! throws if the binding has no second field view.
            val previewField = fragment.binding.secondField!!
            // True masks the text with dots; false removes the transformation so the text shows as
            // typed.
            if (isVisible) {
                previewField.transformationMethod = PasswordTransformationMethod()

            } else {
                previewField.transformationMethod = null
            }
            // The cursor is placed after the last character, for example at 8 for an
            // eight-character entry, so typing continues at the end after the mask changes.
            val length = previewField.text.length
            previewField.setSelection(length)
        }
    }

    companion object
}
