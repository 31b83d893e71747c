/*
 * Hosts the search tab: onAttach obtains four view models, onCreate registers a back handler and
 * places a category search child on first creation, and onViewCreated connects Rx streams from
 * those models to the search input, the keyboard, navigation and child fragment swaps. The back
 * handler unwinds state in a fixed order: the suggestion query first, then the keyword list query,
 * and only then the child back stack. Every subscription goes into one CompositeDisposable, which
 * is cleared when the view is destroyed.
 */
package app.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.AppBarBinding
import app.home.HomeViewModel
import app.navigation.AppNavigator
import app.product2.SearchViewModel
import app.relaxation.SearchContentsFragment
import app.relaxation.SearchEntryPoint
import app.search4.FeatureFlagViewModel
import app.search4.SuggestType
import app.ui.handleBackPress
import category.search.CategorySearchFragment
import com.dorritor.sg.catalogue.R
import filter.ui.SuggestViewModel
import app.injection.Injectable
import app.injection.Trackable
import util.hideKeyboard
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class SearchFragment : Fragment(), Injectable, Trackable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: AppNavigator

    private lateinit var viewModel: FeatureFlagViewModel

    private lateinit var contentsViewModel: SuggestViewModel

    private lateinit var keywordProductListViewModel: SearchViewModel

    private lateinit var bottomNavigationViewModel: HomeViewModel

    private lateinit var binding: AppBarBinding

    /**
     * clear() disposes what it holds but leaves the container usable, so a view recreated from the
     * back stack can add new subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory)[FeatureFlagViewModel::class.java]
        contentsViewModel = ViewModelProvider(this, viewModelFactory)[SuggestViewModel::class.java]
        keywordProductListViewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
        // HomeViewModel is requested from the activity rather than this fragment, so it comes from a
        // different ViewModelStoreOwner than the other three.
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns true when the back press was consumed by this screen
        handleBackPress {
            // Resetting a loading flag alone does not consume the press; only the branches that
            // set handled do.
            var handled = false
            if (contentsViewModel.isLoading.get()) {
                contentsViewModel.isLoading.set(false)
            }
            if (contentsViewModel.hasQuery.get()) {
                contentsViewModel.hasQuery.set(false)
                handled = true
            } else {
                // A keyword list that is still loading is stopped and the suggestion query flag is
                // set back to true, but the press then falls through to the next check.
                if (keywordProductListViewModel.isLoading) {
                    contentsViewModel.hasQuery.set(true)
                    keywordProductListViewModel.isLoading = false
                }
                if (keywordProductListViewModel.hasQueryObservable.get()) {
                    keywordProductListViewModel.hasQueryObservable.set(false)
                    // Emitting an empty string resets the query stream along with its flag.
                    keywordProductListViewModel.queryRelay.onNext("")
                    handled = true
                } else if (childFragmentManager.backStackEntryCount > 0) {
                    viewModel.loadingState.set(false)
                    childFragmentManager.popBackStack()
                    handled = true
                }
            }
            handled
        }
        // After recreation the child fragment manager restores its own children, so this runs only
        // on first creation to avoid replacing the restored child.
        if (savedInstanceState == null) {
            val ft = childFragmentManager.beginTransaction()
            val fragment = CategorySearchFragment()
            fragment.arguments = (Bundle().apply {
                putString("arg_gender_key", null)
                putBoolean("arg_should_send_event", true)
            })
            // This transaction is not added to the back stack, so the category child is the base
            // that popBackStack never removes.
            ft.replace(R.id.container, fragment, null)
            ft.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AppBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super stops every subscription that touches binding before the view is
        // released.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        activity?.run { hideKeyboard() }
        bottomNavigationViewModel.selectIndex(-1)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside run, the left-hand names are binding properties and the right-hand ones are this
        // fragment's fields.
        binding.run {
            setState(viewModel)
            contentsViewModel = this@SearchFragment.contentsViewModel
            keywordProductListViewModel = this@SearchFragment.keywordProductListViewModel
        }

        compositeDisposable.add(viewModel.historyEvent
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { contentsViewModel.setQuery(SuggestType.Keyword, it) }))

        // The text is written into the input and the cursor is moved to its end: "shoes" puts the
        // selection at 5.
        compositeDisposable.add(contentsViewModel.errorState
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                binding.contentContainer.searchInput.run {
                    setText(it)
                    setSelection(it.length)
                }
            }))

        compositeDisposable.add(viewModel.resultEvent
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { requireActivity().hideKeyboard() }))

        compositeDisposable.add(viewModel.categoryEvent
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { navigator.openHelp() }))

        // There is no observeOn, so onBackPressed runs on whatever thread emits.
        compositeDisposable.add(viewModel.suggestEvent.subscribeBy(onNext = { requireActivity().onBackPressed() }))

        // distinctUntilChanged drops consecutive equal keywords: "ab" emitted twice in a row
        // reaches onQueryChanged once.
        compositeDisposable.add(viewModel.keywordEvent
            .distinctUntilChanged().subscribeBy(onNext = {
                contentsViewModel.onQueryChanged(it)
            }))

        // Each errorEvent adds a SearchContentsFragment to the back stack with the search-tab
        // entry key, and the back handler later pops it.
        compositeDisposable.add(viewModel.errorEvent
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                val ft = childFragmentManager.beginTransaction()
                val fragment = SearchContentsFragment()
                fragment.arguments = (Bundle().apply {
                    putString("parent_type", SearchEntryPoint.SEARCH_TAB.key)
                })
                ft.replace(R.id.container, fragment, null)
                ft.addToBackStack(null)
                ft.commit()
            }))

        // Focus is cleared on the emitting thread for each false value.
        compositeDisposable.add(bottomNavigationViewModel.loadingSubject.subscribeBy(onNext = {
                if (!it) {
                    binding.contentContainer.searchInput.clearFocus()
                }
            }))

        // Focus is also cleared on the main thread, with false values filtered out before the
        // subscriber runs.
        compositeDisposable.add(bottomNavigationViewModel.loadingSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { !it }.subscribeBy(onNext = {
                binding.contentContainer.searchInput.clearFocus()
            }))

    }

    /**
     * Tracking is on and page tracking is required, while screenName and screenCategory both
     * report null.
     */
    override val isTrackingEnabled get() = true

    override val isPageTrackingRequired get() = true

    override val screenName: String? get() = null

    override val screenCategory: String? get() = null

}
