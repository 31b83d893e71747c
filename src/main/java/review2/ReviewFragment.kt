/*
 * Shows a paged review list for one product under its own toolbar. onCreateView first hands the
 * product id to the view model and its review use case. It then subscribes to the loading, failure
 * and review streams and asks for the first reviews. Last, it links a PagingAdapter to the view
 * model's subjects, so that content, status and load-more events flow between them.
 */
package review2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config2.autoCleared
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentReviewBinding as AbstractCollapsingBinding
import app.injection.Injectable
import app.review2.DialogEventEmitter
import app.review2.FeedbackResultEmitter
import app.review2.ReviewViewModel
import app.review2.ReviewsListMapper
import app.ui.requireCallbackHost
import com.quamenix.design.paging.PagingAdapter
import com.google.android.material.snackbar.Snackbar
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class ReviewFragment : Fragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ReviewViewModel

    private var binding: AbstractCollapsingBinding by autoCleared()

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same view model outlives a recreated view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.review, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            // The up arrow enabled in onCreateView arrives as android.R.id.home and pops the top
            // back stack entry.
            android.R.id.home -> {
                parentFragmentManager.popBackStack()
                true
            }

            R.id.menu_review -> {
                // The snackbar_action text view is looked up by id to turn off upper-casing. The
                // ?. call leaves the label unchanged if the view is not found.
                Snackbar.make(binding.root, "Filter", Snackbar.LENGTH_SHORT).apply {
                    setAction("ok") { }
                    view.findViewById<TextView>(R.id.snackbar_action)?.isAllCaps = false
                }.show()
                true
            }
            else -> false
        }
        return handled

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false)
        binding.setHeaderState(viewModel)
        // The toolbar becomes the host's action bar before its up arrow and title flags are set.
        val callbackHost = requireCallbackHost()
        callbackHost.setSupportActionBar(binding.toolbar)

        callbackHost.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Throws IllegalStateException if the fragment was created without a productId argument.
        val productId: String = checkNotNull(arguments?.getString(KEY_PRODUCT_ID))

        // The id goes to both the view model and the use case before any stream is subscribed or
        // any reviews are loaded.
        viewModel.pendingReviewId = productId
        val useCase = viewModel.reviewUseCase
        useCase.setProductId(productId)

        // These three subscriptions go into compositeDisposable, so they end with the
        // view. Every onCreateView adds a fresh set.
        val disposable = useCase.loadingState()
                .observeOn(viewModel.observeOnScheduler)
                .subscribeBy(
                        onNext = DialogEventEmitter(viewModel)
                )

        compositeDisposable.add(disposable)
        compositeDisposable.add(useCase.failureState()
                .observeOn(viewModel.observeOnScheduler)
                .subscribeBy(
                        onNext = FeedbackResultEmitter(viewModel)
                )
        )

        val reviewMapper = ReviewsListMapper(viewModel)
        // Only this stream also moves subscription work onto subscribeOnScheduler. reviewMapper
        // receives its results on observeOnScheduler.
        compositeDisposable.add(useCase.observeReviews()
                .subscribeOn(viewModel.subscribeOnScheduler)
                .observeOn(viewModel.observeOnScheduler)
                .subscribeBy(
                        onNext = reviewMapper
                )
        )

        // Called after the subscriptions above exist, so they are already attached when loading
        // starts.
        useCase.loadReviews()

        val cellFactory = ReviewCellFactory(viewModel, resources)

        val adapter = PagingAdapter(cellFactory, false, 20)
        // The adapter is attached to the recycler view of the current binding, so each new view
        // gets a new adapter.
        adapter.setupRecyclerView(binding.recyclerView)

        // Each emitted list replaces the adapter's contents on the main thread.
        compositeDisposable.add(viewModel.reviewsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    adapter.setContents(it, true)
                }))

        compositeDisposable.add(viewModel.actionEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { status ->
                    adapter.setStatus(status, false)
                }))

        // Every adapter event calls loadReviews again, whatever value it carries.
        compositeDisposable.add(adapter.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    useCase.loadReviews()
                }))

        compositeDisposable.add(viewModel.errorMessages
                .subscribeBy(onNext = { message ->
                    Snackbar.make(binding.root, "Create Review", Snackbar.LENGTH_SHORT).apply {
                        view.findViewById<TextView>(R.id.snackbar_action)?.isAllCaps = false
                    }.show()
                }))

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing rather than disposing lets the next onCreateView add new subscriptions to the
        // same container.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_PRODUCT_ID = "productId"
    }
}
