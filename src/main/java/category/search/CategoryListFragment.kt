/*
 * Shows one gender's categories in a grid and turns a tapped category into a navigation request.
 * It shares GenderPickerViewModel with its parent fragment, which is GenderTabsFragment when
 * CategoryPagerAdapter creates it. The SelectedCategories pushed onto stateSubject here is what
 * that parent debounces and navigates on. A tap also saves a history entry and sends an analytics
 * event.
 */
package category.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.catalogue.model2.Taxonomy
import app.gender.GenderPickerViewModel
import app.injection.Injectable
import com.quamenix.design.paging.PagingAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerBinding7
import com.dorritor.sg.catalogue.R
import filter.CategoryEvent
import filter.CategoryEventType
import filter.FilterItem
import java.util.ArrayList
import javax.inject.Inject

class CategoryListFragment : Fragment(), Injectable {
	companion object {
		/**
		 * These must match the literal keys that CategoryPagerAdapter writes.
		 */
		private const val KEY_CATEGORIES = "args_categories"
		private const val KEY_GENDER_INDEX = "args_gender_index"
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private lateinit var categoryViewModel: GenderPickerViewModel

	private val categories by lazy {
		arguments?.getSerializable(KEY_CATEGORIES) as ArrayList<FilterItem>
	}

	private val genderIndex by lazy {
		requireArguments().getInt(KEY_GENDER_INDEX)
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Scoped to the parent fragment rather than this one, so every page of the pager gets the
		// same instance.
		categoryViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[GenderPickerViewModel::class.java]
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_child_category_content, container,
			false)

		return binding.root
	}

	private lateinit var binding: RecyclerBinding7

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val columns = resources.getInteger(R.integer.product_search_category_list_column_num)
		val adapter = PagingAdapter(
			SearchResultCellFactory(
				columns,
				binding.recyclerView,
				{
					// Nothing happens until the view model holds a selected gender taxonomy.
					// Inside, this is that taxonomy and it is the tapped category.
					categoryViewModel.selectedGender?.run {
						// Picks the gender at this page's position, e.g. page 1 takes the second
						// GENDER item, so pager order and GENDER item order must agree.
						val parentGender = getItems(Taxonomy.GENDER, null)[genderIndex]
						val saving = categoryViewModel.selectedGender

						if (parentGender != null) {
							// Subcategories of the tapped item, or an empty list.
							val categories = saving?.let { taxonomy ->
								taxonomy.getItems(Taxonomy.CATEGORY, it.id)
							} ?: emptyList()

							val item = SelectedCategories(parentGender, it, categories)

							// Either event item is null when its source has no name.
							val parentGenderEvent = parentGender.let { gender ->
								gender.name?.let { name ->
									CategoryEvent.Item(
										gender.id,
										name,
										gender.key
									)
								}
							}
							val childGenderEvent = it.let { itItem ->
								itItem.name?.let { name ->
									CategoryEvent.Item(
										itItem.id,
										name,
										itItem.key
									)
								}
							}

							categoryViewModel.useCase.saveHistory(
								CategoryEvent(
									type = CategoryEventType.CATEGORY,
									gender = parentGenderEvent,
									parent = childGenderEvent,
									depth = Taxonomy.CLASS.ordinal
								)
							)

							// History is saved first. The navigation itself happens in the
							// parent's stateSubject observer after its 200 ms debounce.
							categoryViewModel.stateSubject.onNext(item)

							categoryViewModel.firebaseAnalyticsManager.sendUaEvent(
								"search_by_category",
								"click_category",
								it.name
							)
						}
					}
				}
			), false, 20)

		adapter.setupRecyclerView(binding.recyclerView)
		adapter.setContents(categories, true)
	}
}
