/*
 * Shows a wrapping grid of category rows for one onboarding step, using the OnboardingViewModel
 * scoped to the host activity and so shared with it and the other step fragments. onAttach fetches
 * that view model, which onCreateView needs. onCreateView binds the step and view model, asks for
 * categories and subscribes to two streams. A category-list emission rebuilds every row from
 * categoryItems, and a pageSubject emission rebinds a single row, until onDestroyView drops the
 * subscriptions.
 */
package app.onboarding3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.injection.Injectable
import app.config2.autoCleared
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerScrollBinding
import com.dorritor.sg.catalogue.R
import onboarding2.OnboardingStep as NewOnboarding
import onboarding2.OnboardingViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class CategoryOnboardingFragment : Fragment(), Injectable
{
    // Must be injected before onAttach reads it, or the lateinit access throws.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var newOnboardingViewModel: OnboardingViewModel
    private val bindingDelegate = autoCleared<RecyclerScrollBinding>()
    private var binding: RecyclerScrollBinding by bindingDelegate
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
            inflater, R.layout.fragment_new_onboarding_category,
            group,
            false
        )
        // Throws if the "onboarding" argument is missing, since null cannot be cast to the
        // non-null step type.
        binding.setHeader(arguments?.getSerializable("onboarding") as NewOnboarding)
        binding.setFooter(newOnboardingViewModel)
        newOnboardingViewModel.fetchCategories()
        disposables.add(newOnboardingViewModel.categoryListLoaded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.recyclerView.also { recyclerView ->
                    val flexBox =
                        FlexboxLayoutManager(recyclerView.context, FlexDirection.ROW, FlexWrap.WRAP)
                    flexBox.justifyContent = 0
                    recyclerView.layoutManager = flexBox
                    recyclerView.adapter = adapter
                    // Clearing first makes update a full replacement instead of a diff against the
                    // previous rows.
                    adapter.clear()
                    adapter.update(newOnboardingViewModel.categoryItems.map {
                        OnboardingCategoryItem(newOnboardingViewModel, it)
                    })
                }
            })
        // Each emitted Int is used as an adapter position, so only that row is rebound.
        disposables.add(
            newOnboardingViewModel.pageSubject.observeOn(AndroidSchedulers.mainThread()).subscribe { index ->
                adapter.notifyItemChanged(index)
            }
        )
        return binding.root
    }


    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a recreated view can add new
        // subscriptions.
        disposables.clear()
        super.onDestroyView()
    }
}
