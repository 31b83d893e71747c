/*
 * Runs a search screen: a toolbar input above a child contents fragment, with keyboard, focus and
 * navigation driven by view-model streams. Every stream subscription, plus the delayed focus
 * timer, goes into one CompositeDisposable that is cleared in onDestroyView. Call order matters:
 * view models are fetched in onAttach before the back handler registered in onCreate can read
 * them, and binding is set in onCreateView before onViewCreated or the focus timer touch it. The
 * back handler unwinds the search one step at a time: loading flags, then the contents query, then
 * the product list query.
 */
package search

import accessibility.setDescAll
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.ui.handleBackPress
import com.dorritor.sg.catalogue.R
import app.injection.Injectable
import app.injection.Trackable
import app.databinding.AppBarBinding3
import app.home.HomeViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.navigation.AppNavigator
import app.config2.ThrottledStateSource
import app.config2.preventDoubleClick
import app.relaxation.SearchContentsFragment
import app.relaxation.SearchEntryPoint
import filter.ui.SearchFeatureViewModel
import filter.ui.SuggestViewModel
import app.product2.SearchViewModel
import storeselection.StoreSelectionViewModel
import app.search4.SuggestType
import util.hideKeyboard
import util.showKeyboard

class SearchFragment : Fragment(), Injectable, Trackable {

  companion object {
    private const val EXTRA_PRESET_AGGREGATIONS = "preset_aggregations"
    private const val EXTRA_FROM_DEEP_LINK = "from_deep_link"
    private const val EXTRA_UNIQUE_KEY = "unique_key"

    /**
     * Preset aggregations are stored only when non-null, so the lazy reader below gets null
     * otherwise. uniqueKey is later handed to the child fragment as "parent_type".
     */
    fun newInstance(
      isFromDeepLink: Boolean,
      presetAggregations: SearchViewModel.PresetAggregations?,
      uniqueKey: String
    ): SearchFragment {
      val fragment = SearchFragment()
      val bundle = Bundle()
      presetAggregations?.let { bundle.putSerializable(EXTRA_PRESET_AGGREGATIONS, it) }
      bundle.putBoolean(EXTRA_FROM_DEEP_LINK, isFromDeepLink)
      bundle.putString(EXTRA_UNIQUE_KEY, uniqueKey)
      fragment.arguments = bundle
      return fragment
    }
  }

  @Inject
  lateinit var navigator: AppNavigator

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var doubleClickPreventer: ThrottledStateSource

  private lateinit var viewModel: SearchFeatureViewModel
  private lateinit var contentsViewModel: SuggestViewModel
  private lateinit var keywordProductListViewModel: SearchViewModel
  private lateinit var bottomNavigationViewModel: HomeViewModel
  private lateinit var storeSelectionViewModel: StoreSelectionViewModel
  internal lateinit var binding: AppBarBinding3
  private val compositeDisposable = CompositeDisposable()

  /**
   * The safe cast gives null both when the argument is absent and when it holds another type.
   */
  private val presetAggregations: SearchViewModel.PresetAggregations? by lazy {
    arguments?.getSerializable(EXTRA_PRESET_AGGREGATIONS) as? SearchViewModel.PresetAggregations
  }

  /**
   * getString's default covers a missing key, and the elvis covers missing arguments, so this is
   * never null.
   */
  private val uniqueKey by lazy {
    arguments?.getString(EXTRA_UNIQUE_KEY, SearchEntryPoint.HOME.key) ?: SearchEntryPoint.HOME.key
  }

  /**
   * Four view models are scoped to this fragment; HomeViewModel is scoped to the activity, so it
   * is the same instance other fragments of that activity get. The listener is added only if
   * enterTransition is already a Transition at attach time.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    viewModel = ViewModelProvider(this, viewModelFactory).get(SearchFeatureViewModel::class.java)
    contentsViewModel = ViewModelProvider(this, viewModelFactory).get(SuggestViewModel::class.java)
    keywordProductListViewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
    storeSelectionViewModel = ViewModelProvider(this, viewModelFactory).get(StoreSelectionViewModel::class.java)
    bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    (enterTransition as? Transition)?.addListener(object : TransitionListenerAdapter() {
      override fun onTransitionEnd(transition: Transition) {
        // Focus is requested only on a started fragment. The timer fires once after delay_ripple
        // milliseconds, and SearchFocusHandler then focuses the input on the main thread.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
          compositeDisposable.add(
            Observable.timer(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeBy(onNext = SearchFocusHandler(this@SearchFragment))
          )
        }
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Returning true consumes the back press. When the screen was opened from a deep link, it
    // always returns false.
    handleBackPress {
      if (arguments?.getBoolean(EXTRA_FROM_DEEP_LINK) != true) {
        if (contentsViewModel.isLoading.get()) {
          contentsViewModel.isLoading.set(false)
        }
        if (contentsViewModel.hasQuery.get()) {
          contentsViewModel.hasQuery.set(false)
          return@handleBackPress true
        }

        // These two checks must stay in this order. The first marks the contents query as present
        // so that the next back press clears it. The second then clears loading; swapping them
        // would skip the first.
        if (keywordProductListViewModel.isLoading) {
          contentsViewModel.hasQuery.set(true)
        }
        if (keywordProductListViewModel.isLoading) {
          keywordProductListViewModel.isLoading = false
        }

        // Emitting "" on queryRelay resets the product list query along with its flag.
        return@handleBackPress if (keywordProductListViewModel.hasQueryObservable.get()) {
          keywordProductListViewModel.hasQueryObservable.set(false)
          keywordProductListViewModel.queryRelay.onNext("")
          true
        } else {
          false
        }
      }
      false
    }
    // On recreation the child fragment manager restores the contents fragment itself, so adding it
    // again would stack a duplicate.
    if (savedInstanceState == null) {
      val contentsFragment = SearchContentsFragment()
      val contentsArguments = Bundle()
      contentsArguments.putString("parent_type", uniqueKey)
      contentsFragment.arguments = contentsArguments
      childFragmentManager.beginTransaction()
        .replace(R.id.container, contentsFragment)
        .addToBackStack(null)
        .commit()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflated without attaching; container only supplies layout params.
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.fragment_product_search,
      container,
      false
    )
    binding.toolbar.root.setDescAll("search_bar")
    binding.toolbar.searchInput.setDescAll("search_hint")
    return binding.root
  }

  override fun onDestroyView() {
    // clear, unlike dispose, leaves the container usable for the next view's subscriptions.
    compositeDisposable.clear()
    super.onDestroyView()
  }

  override fun onResume() {
    activity?.hideKeyboard()
    // Runs on every resume, including returns from screens opened here.
    bottomNavigationViewModel.selectIndex(-1)
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.toolbarState = viewModel
    compositeDisposable.add(doubleClickPreventer.observeThrottled())
    // The keyboard opens only on a fresh search: with no preset and no selected keyword. A
    // selected keyword such as "milk" leaves it closed.
    if (presetAggregations == null) {
      if (viewModel.selectedKeyword.get().isNullOrEmpty()) {
        binding.toolbar.searchInput.requestFocus()
        // show keyboard
        requireActivity().showKeyboard(binding.toolbar.searchInput)
      }
    }
    compositeDisposable.add(viewModel.categoryQuery.observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        contentsViewModel.setQuery(SuggestType.Keyword, it)
      })
    // Text emitted here replaces the input and puts the caret at the end: "tea" gives selection 3.
    compositeDisposable.add(contentsViewModel.errorState.observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        binding.toolbar.searchInput.setText(it)
        binding.toolbar.searchInput.setSelection(it.length)
      })
    compositeDisposable.add(viewModel.keywordResults.observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        requireActivity().hideKeyboard()
      })
    compositeDisposable.add(viewModel.categoryResults.observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        navigator.openSearchResult()
      })
    // This subscription and the next two have no observeOn, so they run on whichever thread emits.
    compositeDisposable.add(viewModel.historyResults
      .subscribeBy {
        requireActivity().onBackPressed()
      })
    // Repeats are dropped: "a", "a", "ab" calls onQueryChanged twice.
    compositeDisposable.add(viewModel.keywordQuery.distinctUntilChanged()
      .subscribeBy {
        contentsViewModel.onQueryChanged(it)
      })
    compositeDisposable.add(bottomNavigationViewModel.loadingSubject
      .subscribeBy {
        if (!it) {
          binding.toolbar.searchInput.clearFocus()
        }
      })

    // A preset starts a search at once, as SuggestType.Other, with the deep-link flag defaulting
    // to false.
    presetAggregations?.let {
      viewModel.selectedKeyword.set(it.query)
      keywordProductListViewModel.presetAggregations = it
      keywordProductListViewModel.search(
        SuggestType.Other,
        it.query,
        arguments?.getBoolean(EXTRA_FROM_DEEP_LINK) ?: false
      )
    }

    // Emissions pass the double-click throttle and are then debounced for 400 ms on the main
    // thread, so only the last one of a burst acts. It opens keyword search with an empty query,
    // unless the entry point is HOME.
    compositeDisposable.add(
      keywordProductListViewModel.showKeyboardWhenProductsIsEmpty.observeOn(
        AndroidSchedulers.mainThread()
      )
        .preventDoubleClick(doubleClickPreventer)
        .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribeBy {
          if (uniqueKey != SearchEntryPoint.HOME.key) {
            navigator.openKeywordSearch("")
          }
        })

    // Pushed on every view creation, including after recreation.
    storeSelectionViewModel.shouldReselect.onNext(false)
  }

  /**
   * Page tracking is required, yet tracking is disabled and both names are null.
   */
  override val isTrackingEnabled: Boolean get() {
    return false
  }

  override val isPageTrackingRequired: Boolean get() {
    return true
  }

  override val screenName: String? get() {
    return null
  }

  override val screenCategory: String? get() {
    return null
  }
}
