/*
 * Builds the filter screen as one RecyclerView holding four ExpandableGroups, each a
 * FilterHeaderItem above a list item bound to the shared filter view model. onAttach fetches the
 * view models and passes two product streams to the filter view model. onCreateView then
 * initializes that model with the product id, builds the groups and subscribes to three streams on
 * the main thread. Navigation events collapse every section but the named one, filter events close
 * the screen, and errors show a retry prompt; onDestroyView ends all three subscriptions.
 */
package app.dravovex

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.injection.Injectable
import app.ui.showErrorWithRetry
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Filter screen with four collapsible sections. The event view model belongs to this fragment,
 * while the filter and product view models are requested from requireActivity(), so other requests made through
 * requireActivity() receive the same instances.
 */
class RenleRiaAllFilterFragment : Fragment(), Injectable {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var networkStateObserver: app.config2.NetworkStateMonitor
  private lateinit var viewModel: app.storemode.viewmodel.StoreModeEventViewModel
  private lateinit var filterViewModel: app.storemode.viewmodel.RenleRiaFilterViewModel
  private lateinit var productViewModel: app.productdetail.ProductDetailViewModel2
  private lateinit var binding: app.databinding.PlaceholderBinding3
  private val compositeDisposable = CompositeDisposable()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // viewModelFactory must be injected before onAttach reaches this line, since reading an unset
    // lateinit throws.
    viewModel = ViewModelProvider(this, viewModelFactory).get(app.storemode.viewmodel.StoreModeEventViewModel::class.java)
    filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
        app.storemode.viewmodel.RenleRiaFilterViewModel::class.java
    )
    productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
        app.productdetail.ProductDetailViewModel2::class.java
    )
    // Both product streams are handed over here, before onCreateView calls initialize.
    filterViewModel.setSizeFilter(productViewModel.colorStockList)
    filterViewModel.setColorFilter(productViewModel.colorOptionsStream)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val arguments = arguments
    // checkNotNull throws IllegalStateException when the arguments are missing or hold no
    // product_id string.
    val productId = checkNotNull(arguments?.getString("product_id"))
    // This class's simple name is passed to initialize together with the product id.
    filterViewModel.initialize(productId, RenleRiaAllFilterFragment::class.java.simpleName)

    binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
        R.layout.fragment_style_hint_all_filter, container, false, null) as app.databinding.PlaceholderBinding3
    binding.setItemModel(filterViewModel)

    val sizeItem = FilterHeaderItem(viewModel, app.filter.FilterCategory.SIZE)
    val sizeGroup = ExpandableGroup(sizeItem)
    sizeGroup.add(SizeFilterListItem(filterViewModel))

    val colorItem = app.dravovex.FilterHeaderItem(viewModel, app.filter.FilterCategory.COLOR)
    val colorGroup = ExpandableGroup(colorItem)
    colorGroup.add(ColorFilterListItem(filterViewModel))

    val heightItem = app.dravovex.FilterHeaderItem(viewModel, app.filter.FilterCategory.HEIGHT)
    val heightGroup = ExpandableGroup(heightItem)
    heightGroup.add(app.dravovex.HeightFilterItem(filterViewModel))

    val genderItem = app.dravovex.FilterHeaderItem(viewModel, app.filter.FilterCategory.GENDER)
    val genderGroup = ExpandableGroup(genderItem)
    genderGroup.add(app.dravovex.GenderFilterListItem(filterViewModel))

    val adapter = GroupAdapter<GroupieViewHolder>()
    // Sections appear in the order they are added: gender, height, size, colour.
    adapter.add(genderGroup)
    adapter.add(heightGroup)
    adapter.add(sizeGroup)
    adapter.add(colorGroup)
    binding.list.adapter = adapter

    // subscriptions pass only an onNext handler; the other handlers keep their defaults
    compositeDisposable.add(viewModel.navigationEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
          // collapse every other expanded section
          for (expandableItem in listOf<app.dravovex.FilterHeaderItem>(
              sizeItem,
              colorItem,
              heightItem,
              genderItem)) {
            // The section matching the emitted category is left alone, and each other expanded
            // section is toggled closed. Its header is refreshed here because the header reads the
            // group state only when bound or when these update methods run.
            if (expandableItem.filterType != it &&
                expandableItem.expandableGroup.isExpanded) {
              expandableItem.expandableGroup.onToggleExpanded()
              expandableItem.updateExpandIcon()
              expandableItem.updateTypeface()
            }
          }
        }))

    // Any filter event, whatever its value, closes the screen through back navigation.
    compositeDisposable.add(filterViewModel.filterEvents.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
          requireActivity().onBackPressed()
        }))

    // Each error goes to showErrorWithRetry along with the root view, the filter view model and
    // the network monitor.
    compositeDisposable.add(filterViewModel.observeErrorData()
        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
          this.showErrorWithRetry(it, binding.root, filterViewModel, networkStateObserver)
        }))
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // clear() disposes the subscriptions tied to this view but keeps the container usable for the
    // next onCreateView.
    compositeDisposable.clear()
  }
}
