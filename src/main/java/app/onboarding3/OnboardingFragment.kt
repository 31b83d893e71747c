/*
 * Shows one page of the older onboarding flow: a message from its "onboarding" argument and an
 * animation. Other code can read the binding to pause or resume the animation. It can also set
 * pendingStart so the next onStart resumes the animation.
 */
package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config2.autoCleared
import app.injection.Injectable
import androidx.databinding.DataBindingUtil
import app.databinding.LottieMessageBinding as FragmentOnboardingBinding
import com.dorritor.sg.catalogue.R
import onboarding2.OnboardingPage as Onboarding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnboardingFragment : Fragment(), Injectable {

    /**
     * Readable from outside so the page-change listener can pause and resume the animation, but
     * only this fragment assigns it.
     */
    var binding by autoCleared<FragmentOnboardingBinding>()
        private set
    private val disposables = CompositeDisposable()
    /**
     * When set, onStart() resumes the animation once and then clears the flag, so each request runs
     * at most once.
     */
    var pendingStart = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)

        // The cast fails if the "onboarding" argument is missing or of another type.
        val item = arguments?.getSerializable("onboarding") as Onboarding
        binding.setMessage(item)

        return binding.root
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (pendingStart) {
            // Runs in onStart, after onCreateView, so the binding is already set when the flag is
            // acted on.
            binding.animation.resumeAnimation()
            pendingStart = false
        }
    }

    companion object {
    }
}
