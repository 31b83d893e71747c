/*
 * Shows the second onboarding screen, binds a DialogModel to its layout and sends the user into
 * the app from either of its two buttons. As on the welcome screen, the model is fetched in
 * onAttach before onCreateView binds it. Every subscription, including the throttle's own, goes
 * into one CompositeDisposable that is cleared in onDestroyView. Confirm logs a continue event and
 * calls navigateToApp(false), while cancel calls navigateToApp(true) without logging anything.
 */
package onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker3
import com.bumptech.glide.Glide
import com.dorritor.sg.catalogue.R
import androidx.databinding.DataBindingUtil
import app.databinding.WelcomeDialogBinding
import app.injection.Injectable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import app.navigation.AppNavigator
import app.config2.DoubleClickMode
import app.config2.ThrottledStateSource
import app.config2.autoCleared
import app.config2.preventDoubleClick
import dialog.DialogModel

class TellUsAboutYouFragment : Fragment(), Injectable {
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var doubleClickPrevent: ThrottledStateSource
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    /**
     * Fragment-scoped and assigned in onAttach; onCreateView depends on it already being set.
     */
    lateinit var tellUsAboutYouViewModel: DialogModel
    var binding by autoCleared<WelcomeDialogBinding>()
    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tellUsAboutYouViewModel = ViewModelProvider(this, viewModelFactory).get(DialogModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<WelcomeDialogBinding>(inflater, R.layout.fragment_tell_us_about_you, container, false).apply {
            setDialogModel(tellUsAboutYouViewModel)
            // The animated GIF is loaded into the view bound as closeIcon, with the request tied
            // to the activity's lifecycle.
            Glide.with(requireActivity()).asGif().load(R.drawable.onboarding_tell_me).into(closeIcon)
        }

        compositeDisposable.add(doubleClickPrevent.observeThrottled())
        // Sent from onCreateView, so the display event is logged again each time the view is
        // recreated, not once per fragment.
        firebaseAnalyticsManager.sendUaEvent(
            category = "on_boarding",
            action = "display_on_boarding",
            label = "tell_us")

        compositeDisposable.add(tellUsAboutYouViewModel.confirmClicks
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPrevent, DoubleClickMode.DEFAULT)
            .subscribe {
                // Logged before navigateToApp, so it is recorded ahead of any screen change that
                // call makes.
                firebaseAnalyticsManager.sendUaEvent(
                    category = "on_boarding",
                    action = "click_on_boarding_continue",
                    label = "tell_us")
                navigator.navigateToApp(false)
            })

        compositeDisposable.add(tellUsAboutYouViewModel.cancelClicks
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPrevent, DoubleClickMode.DEFAULT)
            .subscribe {
                // Apart from the flag it passes, the only difference from the confirm path is that
                // no continue event is logged here.
                navigator.navigateToApp(true)
            })

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super stops both button handlers before view teardown continues, and it
        // keeps the container usable for a later onCreateView.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object
}
