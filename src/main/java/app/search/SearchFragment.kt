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
import va.LocaleUtils
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Search tab host that binds its view models to the app bar and unwinds search layers one back
 * press at a time.
 */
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

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory)[FeatureFlagViewModel::class.java]
        contentsViewModel = ViewModelProvider(this, viewModelFactory)[SuggestViewModel::class.java]
        keywordProductListViewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]
        // HomeViewModel is requested from e0() rather than this fragment, so it comes from a
        // different ViewModelStoreOwner than the other three.
        bottomNavigationViewModel = ViewModelProvider(e0(), viewModelFactory)[HomeViewModel::class.java]
    }

    override fun J(savedInstanceState: Bundle?) {
        super.J(savedInstanceState)
        // Returns true when the back press was consumed by this screen
        handleBackPress {
            // Each press unwinds at most one layer. The checks run in this order: query state,
            // then the clear button, then the back stack. When no layer is unwound, false is
            // returned.
            var handled = false
            // Resetting the loading flag alone does not count as handling, so the press still
            // reaches the checks below.
            if (LocaleUtils.consume(contentsViewModel.isLoading)) {
                contentsViewModel.isLoading.m(false)
            }
            if (LocaleUtils.consume(contentsViewModel.hasQuery)) {
                contentsViewModel.hasQuery.m(false)
                handled = true
            } else {
                // If keyword results were loading, query mode is switched back on. This step does
                // not mark the press as handled either.
                if (keywordProductListViewModel.isLoading) {
                    contentsViewModel.hasQuery.m(true)
                    keywordProductListViewModel.isLoading = false
                }
                if (LocaleUtils.consume(keywordProductListViewModel.clearVisible)) {
                    keywordProductListViewModel.clearVisible.m(false)
                    // Pushing an empty string into queryRelay resets the keyword query along with
                    // hiding the clear button.
                    keywordProductListViewModel.queryRelay.e("")
                    handled = true
                } else if (s().backStackEntryCount > 0) {
                    viewModel.loadingState.m(false)
                    s().P()
                    handled = true
                }
            }
            handled
        }
        // Runs only on first creation. After recreation the container's fragment comes back from
        // saved state, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val ft = s().beginTransaction()
            val fragment = CategorySearchFragment()
            fragment.j0(Bundle().apply {
                // The gender key is stored explicitly as null, not left absent.
                putString("arg_gender_key", null)
                putBoolean("arg_should_send_event", true)
            })
            ft.e(R.id.container, fragment, null)
            ft.g()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AppBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun N() {
        compositeDisposable.d()
        super.N()
    }

    override fun X() {
        r()?.run { LocaleUtils.hideKeyboard(this) }
        bottomNavigationViewModel.selectIndex(-1)
        super.X()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            state = viewModel
            contentsViewModel = this@SearchFragment.contentsViewModel
            keywordProductListViewModel = this@SearchFragment.keywordProductListViewModel
        }

        compositeDisposable.a(viewModel.historyEvent
            .t(AndroidSchedulers.mainThread()).subscribeBy(onNext = { contentsViewModel.setQuery(SuggestType.Keyword, it) }))

        compositeDisposable.a(contentsViewModel.errorState
            .t(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                binding.contentsLayout.searchEditText.run {
                    setText(it)
                    // Moves the caret to the end of the restored text.
                    setSelection(it.length)
                }
            }))

        compositeDisposable.a(viewModel.resultEvent
            .t(AndroidSchedulers.mainThread()).subscribeBy(onNext = { LocaleUtils.hideKeyboard(e0()) }))

        compositeDisposable.a(viewModel.categoryEvent
            .t(AndroidSchedulers.mainThread()).subscribeBy(onNext = { navigator.openHelp() }))

        compositeDisposable.a(viewModel.suggestEvent.subscribeBy(onNext = { e0().onBackPressed() }))

        compositeDisposable.a(viewModel.keywordEvent
            .j().subscribeBy(onNext = {
                contentsViewModel.onQueryChanged(it)
            }))

        compositeDisposable.a(viewModel.errorEvent
            .z(Schedulers.io())
            .t(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                val ft = s().beginTransaction()
                val fragment = SearchContentsFragment()
                fragment.j0(Bundle().apply {
                    putString("parent_type", SearchEntryPoint.SEARCH_TAB.key)
                })
                ft.e(R.id.container, fragment, null)
                ft.c(null)
                ft.g()
            }))

        compositeDisposable.a(bottomNavigationViewModel.loadingSubject.subscribeBy(onNext = {
                // Focus is cleared only when false is emitted.
                if (!it) {
                    binding.contentsLayout.searchEditText.clearFocus()
                }
            }))

        compositeDisposable.a(bottomNavigationViewModel.loadingSubject
            .z(Schedulers.io())
            .t(AndroidSchedulers.mainThread())
            .map { !it }.subscribeBy(onNext = {
                binding.contentsLayout.searchEditText.clearFocus()
            }))

    }

    override val isTrackingEnabled get() = true

    override val isPageTrackingRequired get() = true

    /**
     * Tracking is enabled, but no screen name or category is supplied.
     */
    override val screenName: String? get() = null

    override val screenCategory: String? get() = null

}
