/*
 * Shows the option list for a single filter category, chosen through the fragment arguments. In
 * onAttach it fetches activity-scoped view models and feeds the product view model's streams into
 * the filter view model. onCreateView then reads the required product id and origin, initialises
 * the filter view model and inflates the list with one item for the category. It also subscribes
 * to filter events, which close the sheet through a back press, and to errors, which show a retry
 * prompt. onDestroyView clears those subscriptions.
 */
package app.dravovex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config2.NetworkStateMonitor
import app.databinding.AbstractRecyclerBinding3
import app.filter.FilterCategory
import app.injection.Injectable
import app.productdetail.ProductDetailViewModel2
import app.storemode.viewmodel.RenleRiaFilterViewModel
import app.ui.showErrorWithRetry
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class FilterSheetFragment : Fragment(), Injectable {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateMonitor

    lateinit var filterViewModel: RenleRiaFilterViewModel

    lateinit var productViewModel: ProductDetailViewModel2

    lateinit var binding: AbstractRecyclerBinding3

    val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the activity means every fragment or item fetching these classes with
        // requireActivity() and the same factory shares one instance, and with it the same filter
        // state.
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RenleRiaFilterViewModel::class.java)
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel2::class.java)
        // onAttach runs before onCreateView, so these streams are already set when initialize is
        // called.
        filterViewModel.setSizeFilter(productViewModel.colorStockList)
        filterViewModel.setColorFilter(productViewModel.colorOptionsStream)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Both arguments are mandatory; checkNotNull throws IllegalStateException if the fragment
        // was created without them.
        val productId = checkNotNull(arguments?.getString("product_id"))
        val requestFrom = checkNotNull(arguments?.getString("request_from"))
        // Runs on every onCreateView, so each recreation of the view initialises the view model
        // again with the same arguments.
        filterViewModel.initialize(productId, requestFrom)
        binding = AbstractRecyclerBinding3.inflate(LayoutInflater.from(context), container, false).apply {
            listItem = filterViewModel
            listState = filterType
        }
        binding.recyclerView.adapter = createFilterAdapter()

        // Subscribes with an onNext handler only, observed on the main thread.
        compositeDisposable.add(filterViewModel.filterEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            requireActivity().onBackPressed()
        }))

        // Subscribed after binding is assigned, because the handler reads binding.root to anchor
        // the error.
        compositeDisposable.add(filterViewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            showErrorWithRetry(it, binding.root, filterViewModel, networkStateObserver)
        }))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() instead of dispose() lets a later onCreateView add new subscriptions to the same
        // container.
        compositeDisposable.clear()
    }

    /**
     * Reads the argument again on each access; it throws IllegalStateException if missing and
     * ClassCastException if it is not a FilterCategory.
     */
    private val filterType: FilterCategory
        get() = checkNotNull(arguments?.getSerializable("filter_type")) as FilterCategory

    private fun createFilterAdapter(): GroupAdapter<GroupieViewHolder> {
        val adapter = GroupAdapter<GroupieViewHolder>()
        // Each category yields exactly one top-level item in the adapter.
        when (filterType) {
            FilterCategory.COLOR -> adapter.add(ColorFilterListItem(filterViewModel))
            FilterCategory.GENDER -> adapter.add(GenderFilterListItem(filterViewModel))
            FilterCategory.HEIGHT -> adapter.add(HeightFilterItem(filterViewModel))
            FilterCategory.SIZE -> adapter.add(SizeFilterListItem(filterViewModel))
        }
        return adapter
    }

}
