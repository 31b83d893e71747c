package favorite

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder
import app.ui.showErrorWithRetry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.databinding.ViewDataBinding
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import app.databinding.CoordinatorListBinding
import favorite2.FavoriteViewModel
import favorite2.ProductLoadHandler
import app.injection.Injectable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class FavoriteSelectionDialog : DialogFragment(), Injectable {

    /**
     * Assigned from outside. Reading it before it is set throws
     * UninitializedPropertyAccessException, so it must be set before the view model is created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: FavoriteViewModel
    lateinit var networkStateObserver: NetworkStateMonitor
    private lateinit var binding: CoordinatorListBinding
    private val compositeDisposable: CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Null when the dialog has no arguments or no "product_id"; then no product load is started.
     */
    private val productId by lazy { z_3?.getString("product_id") }
    /**
     * Falls back to "00" when the arguments or the "price_group" key are missing.
     */
    private val priceGroup by lazy { z_3?.getString("price_group") ?: "00" }
    private val selectionRelay = PublishSubject.create<SingletonHolder>()

    override fun I(context: Context) {
        super.I(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel::class.java)
    }

    override fun J(savedInstanceState: Bundle?) {
        super.J(savedInstanceState)
        v0()
        w0 = false
        B0?.setCancelable(false)
    }

    override fun M() {
        compositeDisposable.d()
        X = true
    }

    override fun w0(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(t())
        // Inflated with no parent; the dialog gets this view as its content at the end of this
        // method.
        binding = ViewDataBinding.u(inflater, R.layout.dialog_favorite_selection, null, false, null) as CoordinatorListBinding
        binding.setViewModel(viewModel)

        // The local copy lets the null check narrow the lazy value to String.
        val productId = productId
        if (productId != null) {
            val priceGroup = priceGroup
            viewModel.productList.loadProduct(productId, priceGroup)
            val loadDisposable = viewModel.productList.productUpdates()
                .z(viewModel.subscribeOnScheduler)
                .t(AndroidSchedulers.a())
                .subscribeBy(onNext = ProductLoadHandler(viewModel, productId))
            // This subscription goes to viewModel.disposables rather than compositeDisposable, so
            // it follows the view model's container instead of this dialog's.
            viewModel.disposables.a(loadDisposable)
        }

        f0()
        val layoutManager = LinearLayoutManager(1)
        binding.favoriteColorList.setLayoutManager(layoutManager)

        val resources = w()
        val colorFactory = FavoriteColorFactory(viewModel, resources)
        val adapter = PagingAdapter(colorFactory, false, 20)
        adapter.setupRecyclerView(binding.favoriteColorList)
        binding.favoriteColorList.setFocusable(false)

        val favoriteChangeDisposable =
            viewModel.favoriteChanges.t(AndroidSchedulers.a()).subscribeBy {
                // An emission with empty colors never reaches the adapter, so the list keeps its
                // last items.
                if (viewModel.colors.isNotEmpty()) {
                    adapter.updateItems(viewModel.colors, true)
                }
            }
        compositeDisposable.a(favoriteChangeDisposable)

        val favoriteDisposable =
            viewModel.favoriteResults.subscribeBy {
                selectionRelay.e(SingletonHolder)
                s0(false, false)
            }
        compositeDisposable.a(favoriteDisposable)

        // Each error is logged, then shown on snackbarView with a retry action.
        val errorDisposable = viewModel.observeState2().t(AndroidSchedulers.a()).subscribeBy { error ->
            Timber.d("networkError : $error")

            showErrorWithRetry(
                this@FavoriteSelectionDialog, error, binding.snackbarView, viewModel, networkStateObserver)
        }
        compositeDisposable.a(errorDisposable)

        dialog.setContentView(binding.x)
    }

    /**
     * These keys must match the ones read by productId and priceGroup, or those reads fall back to
     * null and "00".
     */
    object Factory {

        @JvmStatic
        fun newInstance(productId: String, priceGroup: String): FavoriteSelectionDialog {
            return FavoriteSelectionDialog().apply {
                j0(Bundle().apply {
                    putString("product_id", productId)
                    putString("price_group", priceGroup)
                })
            }
        }
    }

    companion object {
        const val UNSET = 0
    }
}
