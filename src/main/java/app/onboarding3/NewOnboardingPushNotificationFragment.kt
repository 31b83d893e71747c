/*
 * Shows the push-notification page of onboarding. It inflates its layout and hands both the
 * onboarding step from its arguments and the activity-scoped OnboardingViewModel to the data
 * binding, which drives the page content.
 */
package app.onboarding3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config2.autoCleared
import app.injection.Injectable
import app.databinding.OnboardingBinding3 as FragmentNewOnboardingPushNotificationBinding
import onboarding2.OnboardingStep as NewOnboarding
import onboarding2.OnboardingViewModel
import javax.inject.Inject

class NewOnboardingPushNotificationFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the activity scope in onAttach, so this page shares one view model with the other
     * onboarding pages and the activity.
     */
    lateinit var newOnboardingViewModel: OnboardingViewModel

    /**
     * autoCleared drops the binding with the view; reading it outside the view's lifetime is not
     * allowed.
     */
    private var binding by autoCleared<FragmentNewOnboardingPushNotificationBinding>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        newOnboardingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewOnboardingPushNotificationBinding.inflate(inflater, container, false)

        // The cast fails if the "onboarding" argument is missing or has another type, so this
        // fragment must be created with that argument set, as the pager adapter does.
        val item = arguments?.getSerializable("onboarding") as NewOnboarding

        binding.setItemState(item)
        binding.setItemData(newOnboardingViewModel)

        return binding.root
    }

    companion object {
    }
}
