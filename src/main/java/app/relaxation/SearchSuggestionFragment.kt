/*
 * Shows one kind of search suggestion, chosen by a fragment argument. It takes the activity-scoped
 * SuggestViewModel and subscribes to its suggestions stream once the view exists. On each emission
 * it rebuilds the whole item list from the pair's second element and replaces the contents of a
 * single Section that the adapter holds. Keyword mode adds keyword items followed by headed
 * category and feature groups, while category and feature modes show only their own group. The
 * subscription lives in a CompositeDisposable that is cleared when the view is destroyed.
 */
package app.relaxation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorritor.sg.catalogue.R
import app.databinding.ListBinding
import app.injection.Injectable
import app.payment.ListStateItem
import app.payment.PaymentMethodItem
import app.product3.ProductGridItem
import app.settings2.AppSettingItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem
import filter.SuggestionList
import filter.ui.SuggestViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class SearchSuggestionFragment : Fragment(), Injectable {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    private lateinit var binding: ListBinding

    private lateinit var searchType: SearchSuggestionType

    private lateinit var viewModel: SuggestViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Cleared rather than disposed in onDestroyView, so the same container accepts the next
     * subscription if the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * A single Section outlives views: each onViewCreated wraps it in a new GroupAdapter, and each
     * emission replaces its items.
     */
    private val listAdapter = Section()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity's ViewModelStore, so the instance is shared with other users of
        // that store; viewModelFactory must already be injected here, or the lateinit access
        // throws.
        viewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)[SuggestViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the argument: a missing bundle or key makes it fail with an exception.
        searchType = arguments?.getSerializable("search_suggestion_items") as SearchSuggestionType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_search_suggestion, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the suggestions subscription so that no update reaches a destroyed view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscribes with only the next handler set; 3 marks the error and completion handlers as defaults.
        val disposable = viewModel.suggestions.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                val items = ArrayList<BindableItem<*>>()
                val sugList = it.second

                when (searchType) {
                    // Keyword mode builds three groups: keywords without a header, then a category
                    // header and group, then a features header and group.
                    SearchSuggestionType.KEYWORDS -> {
                        val keywords = sugList.keywords
                        if (keywords.isNullOrEmpty()) {
                            // A ListStateItem takes the place of a null or empty list, here and in
                            // both helpers.
                            items.add(ListStateItem(2))
                        } else {
                            items.addAll(
                                keywords?.map { keyword ->
                                    AppSettingItem(viewModel, keyword)
                                }.orEmpty()
                            )
                        }
                        items.add(SuggestionHeaderItem(searchType = SearchSuggestionType.CATEGORY))
                        addCategoryItems(items, sugList.categories)
                        items.add(SuggestionHeaderItem(searchType = SearchSuggestionType.FEATURES))
                        addFeatureItems(items, sugList.features)
                    }
                    SearchSuggestionType.CATEGORY -> addCategoryItems(items, sugList.categories)
                    SearchSuggestionType.FEATURES -> addFeatureItems(items, sugList.features)
                }

                listAdapter.clear()
                listAdapter.update(items, true)
            })
        compositeDisposable.add(disposable)

        binding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().also {
            it.add(listAdapter)
        }
    }

    /**
     * Appends into the caller's list so that keyword mode can place the group after its header.
     */
    private fun addCategoryItems(target: MutableList<BindableItem<*>>, cate: List<SuggestionList.Category>?) {
        if (cate.isNullOrEmpty()) {
            target.add(ListStateItem(2))
        } else {
            target.addAll(
                cate?.map { ProductGridItem(viewModel, it) }
                    .orEmpty()
            )
        }
    }

    private fun addFeatureItems(target: MutableList<BindableItem<*>>, features: List<SuggestionList.SelectionState>?) {
        if (features.isNullOrEmpty()) {
            target.add(ListStateItem(2))
        } else {
            target.addAll(
                features?.map { PaymentMethodItem(viewModel, it) }
                    .orEmpty()
            )
        }
    }
}
