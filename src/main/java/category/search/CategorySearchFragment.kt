/*
 * Shows a two-list category browser for the gender passed in the fragment arguments: a grid of
 * top-level categories and a list of the selected category's children. onViewCreated builds both
 * paging adapters and subscribes on the main thread to the view model's error, category data,
 * click and selection streams. It then asks the view model to load categories. All subscriptions
 * share one CompositeDisposable, which onDestroyView clears. A click on a category that has
 * children moves the selection and refills the child list; otherwise a web destination is opened,
 * and a selected CategoryDestination is routed as a deep link.
 */
package category.search

import app.analytics.AnalyticsTracker3
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import app.renleria.SpacingItemDecoration
import app.catalogue.model.CategoryDestination
import app.catalogue.model.WebDestination
import app.payment.bank.DialogClickHandler
import app.payment.bank.DismissClickHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import endpoint.ApiEnvironment
import app.injection.Injectable
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.databinding.DualListBinding
import app.home.banner.DeepLinkRouter
import app.listener.DefaultDialogShowListener
import app.navigation.AppNavigator
import paging.PagingStatusComplete
import paging.PagingStatusFailure
import app.config2.AppConfigBase
import app.config2.DeepLinkRouter2
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.util.dpToPx
import app.gender.CategoryViewModel
import java.util.Locale

class CategorySearchFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var featureFlagsConfiguration: AppConfigBase
    @Inject
    lateinit var endpoint: ApiEnvironment
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    private lateinit var binding: DualListBinding
    lateinit var viewModel: CategoryViewModel
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built on the first error and then kept, so later errors show this same dialog instead of
     * creating new ones.
     */
    private var dialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the injected factory, so injection must be done before this line; an unset
        // lateinit throws here. The view model is scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CategoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_category_content, container, false, null) as DualListBinding
        return binding.root
    }

    /**
     * Clears every subscription added in onViewCreated, which subscribes again for the next view.
     */
    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container accepting new disposables for the next
        // onViewCreated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sub category
        val subCategoryAdapter = PagingAdapter(SubCategorySearchFactory(resources, viewModel), false, 20)
        subCategoryAdapter.initialCount = 8
        subCategoryAdapter.setStatus(PagingStatusComplete(), true)
        subCategoryAdapter.setupRecyclerView(binding.listSubCategory)

        // Category
        val categorySearchAdapter = Ref.ObjectRef<PagingAdapter<CategoryCellFactory.CategoryItem>>()
        val columnNum = resources.getInteger(R.integer.product_search_category_list_column_num)
        val categoryItemAdapter = PagingAdapter(CategoryCellFactory(columnNum, viewModel), false, 20)
        categoryItemAdapter.initialCount = 16
        categoryItemAdapter.setStatus(PagingStatusComplete(), true)
        categoryItemAdapter.setupRecyclerView(binding.listCategory)
        categorySearchAdapter.element = categoryItemAdapter

        // Sub category
        val margin = 8.dpToPx(resources.displayMetrics).toInt()
        val decoration = SpacingItemDecoration(margin)
        binding.listSubCategory.addItemDecoration(decoration)

        compositeDisposable.add(viewModel.observeErrorData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                dialog = dialog ?: run {
                    val message = requireContext().getString(R.string.text_app_error_general) + "\nOS: Offline"
                    AlertDialog
                        .Builder(requireContext(), R.style.CustomDialog)
                        .setTitle(R.string.text_system_error)
                        .setMessage(message)
                        .setPositiveButton(R.string.text_retry, DialogClickHandler(3, this@CategorySearchFragment))
                        .setNegativeButton(R.string.text_ok, DismissClickHandler(2))
                        .create().apply {
                            setOnShowListener(DefaultDialogShowListener(0))
                        }
                }
                dialog?.show()

                // Both lists switch to the failure state on every error, whether the dialog was
                // just created or reused.
                categorySearchAdapter.element.setStatus(PagingStatusFailure(0), true)
                subCategoryAdapter.setStatus(PagingStatusFailure(0), true)
            })

        // Loading starts only after the error subscription is in place.
        viewModel.loadCategories(getGender())

        compositeDisposable.add(viewModel.categoryDataSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { data ->
                val selected = data.gender == getGender()
                val categories = data.categories
                val selectedIndex = data.selectedPosition
                categorySearchAdapter.element.setContents(categories.mapIndexed { index, item ->
                    CategoryCellFactory.CategoryItem(index == if (selected) selectedIndex else NO_INDEX, item)
                }, true)
                // A gender without categories (or without the selected one) leaves the sub list
                // empty.
                subCategoryAdapter.setContents(categories.getOrNull(if (selected) selectedIndex else 0)?.childItems.orEmpty(), true)
            })

        compositeDisposable.add(viewModel.clickedCategorySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // destination may be null; the cms label is then "null_null", because string
                // templates print null as text.
                val category = it.category
                if (category.childItems.isNotEmpty()) {
                    val adapter = binding.listCategory.adapter
                    if (adapter != null) {
                        // Deselect the previously selected category cell
                        val pagingAdapter = categorySearchAdapter.element
                        // Copies every adapter item into a list and keeps only the category cells;
                        // oldPosition indexes that filtered list, so it must be smaller than its
                        // size.
                        val cells = List(pagingAdapter.itemCount) { index -> pagingAdapter.getItem(index) }
                        cells.filterIsInstance<CategoryCellFactory.CategoryCell>()[it.oldPosition].item.isSelected = false
                        // The adapter cannot see the in-place change to isSelected, so the old row
                        // is redrawn explicitly.
                        adapter.notifyItemChanged(it.oldPosition)
                    }
                    subCategoryAdapter.setContents(category.childItems, true)
                } else {
                    // Categories without children navigate instead. Only web destinations are
                    // handled here; any other destination just gets the analytics events below.
                    val destination = category.destination
                    if (destination is WebDestination) {
                        navigator.openUrl(destination.url, destination.title)
                    }
                }
                // The last argument flags the parameters left at their defaults
                firebaseAnalyticsManager.sendUaEvent(
                    "cms", "click_cms_content",
                    "${category.destination?.headerTitle}_${category.destination?.headerImageUrl}",
                    gender = getGender().uppercase(Locale.ROOT)
                )
                firebaseAnalyticsManager.sendUaEvent("search_by_category", "click_category", category.name)
            })

        compositeDisposable.add(viewModel.categorySelectionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                val (title, category) = it
                // A selection whose destination is not a CategoryDestination is ignored: no
                // navigation and no analytics.
                if (category is CategoryDestination) {
                    // As in the click handler, gender is upper-cased with Locale.ROOT, so the
                    // value does not depend on the device language.
                    firebaseAnalyticsManager.sendUaEvent(
                        "cms", "click_cms_content",
                        "${category.headerTitle}_${category.headerImageUrl}",
                        gender = getGender().uppercase(Locale.ROOT)
                    )
                    // A new router is built for each selection from the current activity and the
                    // destination's title, then wrapped in DeepLinkRouter2, which receives the
                    // parsed URL.
                    val deepLinkRouter = DeepLinkRouter(
                        navigator,
                        requireActivity(),
                        featureFlagsConfiguration,
                        endpoint,
                        category.title
                    ).let(::DeepLinkRouter2)
                    deepLinkRouter.dispatch(Uri.parse(category.url))
                    firebaseAnalyticsManager.sendUaEvent("search_by_category", "click_category", title)
                }
            })
    }

    /**
     * Both missing arguments and a missing key give an empty string.
     */
    fun getGender() = arguments?.getString("args_gender") ?: ""

    companion object {
        /**
         * Used as the selected index when the data belongs to another gender, so the first
         * category cell is marked.
         */
        const val NO_INDEX = 0
    }
}
