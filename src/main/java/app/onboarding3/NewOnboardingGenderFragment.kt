/*
 * Shows the gender-choice page of onboarding as a Groupie list. The page shares the
 * activity-scoped OnboardingViewModel with the other onboarding pages. A load started from the
 * view model's gender use case feeds GenderListConsumer. The fragment then rebuilds its rows when
 * the view model signals onGenderListLoaded, and refreshes single rows from onPositionSubject. The
 * listening subscriptions live only as long as the view.
 */
package app.onboarding3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.autoCleared
import app.injection.Injectable
import app.databinding.GenderSelectBinding as FragmentNewOnboardingGenderBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import onboarding2.GenderListConsumer
import onboarding2.OnboardingStep as NewOnboarding
import onboarding2.OnboardingViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions

class NewOnboardingGenderFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: OnboardingViewModel

    /**
     * autoCleared drops the binding with the view, so it must only be read between onCreateView
     * and onDestroyView.
     */
    private var binding by autoCleared<FragmentNewOnboardingGenderBinding>()

    private val disposables = CompositeDisposable()
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoping to requireActivity() gives every onboarding page the same view model instance,
        // so a selection made here stays visible to the activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewOnboardingGenderBinding.inflate(inflater, container, false)

        // The cast fails if the "onboarding" argument is missing or has another type, so the
        // fragment must be created with it set.
        val item = arguments?.getSerializable("onboarding") as NewOnboarding

        binding.setSummary(item)
        binding.setDetail(viewModel)

        viewModel.genderUseCase.getNewOnboardingGenderList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GenderListConsumer(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).also {
                    // The load subscription goes into the view model's disposable, not the
                    // fragment's, so clearing the view does not cancel it.
                    viewModel.compositeDisposable.add(it)
                }

        viewModel.onGenderListLoaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.recycler.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = this@NewOnboardingGenderFragment.adapter
                    }
                    // Clearing before addAll means a repeated load signal replaces the rows rather
                    // than appending a second copy.
                    adapter.clear()
                    adapter.addAll(viewModel.genderList.map {
                        NewOnboardingGenderItem(it, viewModel)
                    })
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).also {
                    disposables.add(it)
                }

        viewModel.onPositionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emitted value is used as an adapter position, so it must fall within
                    // the current list.
                    adapter.notifyItemChanged(it)
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).also {
                    disposables.add(it)
                }

        return binding.root
    }

    override fun onDestroyView() {
        // Disposing here stops both subscriptions before autoCleared drops the binding their
        // callbacks use.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
    }
}
