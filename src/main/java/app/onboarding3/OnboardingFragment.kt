package app.onboarding3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config2.autoCleared
import app.injection.Injectable
import com.dorritor.ja.catalogue.databinding.FragmentOnboardingBinding
import com.dorritor.ja.catalogue.screen.onboarding.Onboarding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OnboardingFragment : Fragment(), Injectable {

    /**
     * Other classes can read the binding, but only this fragment assigns it.
     */
    var binding by autoCleared<FragmentOnboardingBinding>()
        private set
    private val disposables = CompositeDisposable()
    /**
     * When set, W() calls h() on the animation once and then clears the flag, so each request runs
     * at most once.
     */
    var pendingStart = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)

        // The non-null cast throws if the "onboarding" argument is missing or is not an
        // Onboarding.
        val item = arguments?.getSerializable("onboarding") as Onboarding
        binding.setMessage(item)

        return binding.root
    }

    override fun M() {
        disposables.d()
        super.M()
    }

    override fun W() {
        super.W()
        if (pendingStart) {
            binding.animation.h()
            pendingStart = false
        }
    }

    companion object {
    }
}
