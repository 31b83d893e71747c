/*
 * Shows a vertical list of fashion-taste groups for one onboarding step, using the
 * OnboardingViewModel scoped to the host activity. onCreateView binds the step and view model and
 * requests fashion tastes. It then rebuilds all group rows when the taste list loads and rebinds
 * every row when the gender list loads. The adapter outlives the view, while the subscriptions are
 * dropped in onDestroyView.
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
import app.injection.Injectable
import app.config2.autoCleared
import androidx.databinding.DataBindingUtil
import app.databinding.NestedScrollBinding
import com.dorritor.sg.catalogue.R
import onboarding2.OnboardingStep as NewOnboarding
import onboarding2.OnboardingViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class FashionTasteFragment : Fragment(), Injectable {

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	private lateinit var newOnboardingViewModel: OnboardingViewModel
	private val bindingDelegate = autoCleared<NestedScrollBinding>()
	private var binding: NestedScrollBinding by bindingDelegate
	private val disposables = CompositeDisposable()
	private val adapter = GroupAdapter<GroupieViewHolder>()


	override fun onAttach(context: Context) {
		super.onAttach(context)
		newOnboardingViewModel =
			ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?,
		bundle: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater, R.layout.fragment_new_onboarding_fashion_taste,
			group,
			false
		)
		// Reads the same "onboarding" argument key as the category step; a missing argument makes
		// the cast throw.
		binding.setSortOption(arguments?.getSerializable(onboardingArgKey) as NewOnboarding)
		binding.setFilterOption(newOnboardingViewModel)
		newOnboardingViewModel.fetchFashionTastes()

		// Each fashionTasteListLoaded emission rebuilds all rows from fashionTasteList; the emitted
		// value is ignored.
		disposables.add(newOnboardingViewModel.fashionTasteListLoaded
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				binding.recyclerView.also { recyclerView ->
					recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
					recyclerView.adapter = adapter
					adapter.clear()
					adapter.update(newOnboardingViewModel.fashionTasteList.map {
						FashionTasteHeaderItem(it, newOnboardingViewModel)
					})
				}
			}
			)
		// Rebinding a header row recreates its inner grid, so this refreshes every taste cell
		// against the current view model state.
		disposables.add(
			newOnboardingViewModel.genderListLoaded
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {
					adapter.notifyDataSetChanged()
				}
		)
		return binding.root
	}


	override fun onDestroyView() {
		// clear rather than dispose, so the same container accepts subscriptions when the view is
		// created again.
		disposables.clear()
		super.onDestroyView()
	}
	companion object {
		private const val onboardingArgKey = "onboarding"
	}
}
