/*
 * Shows a non-cancelable dialog that lists a product's colours, each with its sizes, for choosing
 * favourites. The view model is fetched in onAttach. setupDialog then inflates the layout, starts
 * loading the product from the product_id and price_group arguments, and wires view model streams
 * to the list, to error snackbars and to dismissal. Load and favourite-update subscriptions live
 * in the view model's disposables, while list, result and error subscriptions sit in
 * compositeDisposable, which is cleared in onDestroy. Once favoriteResults emits, the dialog
 * signals selectionRelay and dismisses itself.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import app.databinding.CoordinatorListBinding
import favorite2.FavoriteViewModel
import favorite2.ProductLoadHandler
import favorite2.ProductUpdateNotifier
import app.injection.Injectable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class FavoriteSelectionDialog : DialogFragment(), Injectable {

    /**
     * Must be assigned before onAttach, which reads it; accessing this lateinit property earlier
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: FavoriteViewModel
    lateinit var networkStateObserver: NetworkStateMonitor
    private lateinit var binding: CoordinatorListBinding
    private val compositeDisposable: CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private val productId by lazy { arguments?.getString("product_id") }
    /**
     * Falls back to a fixed default when the argument is absent.
     */
    private val priceGroup by lazy { arguments?.getString("price_group") ?: "00" }
    private val selectionRelay = PublishSubject.create<SingletonHolder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FavoriteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        isCancelable = false
        // The dialog may not exist yet here, so isCancelable is what keeps back presses and
        // outside touches from closing it.
        dialog?.setCancelable(false)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated without a parent; the root is attached by setContentView at the end.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_favorite_selection, null, false, null) as CoordinatorListBinding
        binding.setViewModel(viewModel)

        val productId = productId
        // Without a product id nothing loads, and only the list and error wiring below runs.
        if (productId != null) {
            viewModel.useCase.loadProductData(productId, priceGroup)
            // Work runs on the view model's scheduler, and results reach ProductLoadHandler on the
            // main thread.
            val loadDisposable = viewModel.useCase.observeSelectionUpdates()
                .subscribeOn(viewModel.subscribeOnScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ProductLoadHandler(viewModel, productId))
            viewModel.disposables.add(loadDisposable)
            // Done reloads the favourites (sending the choices); once reloaded, the selection closes.
            viewModel.disposables.add(viewModel.useCase.observeFavoriteUpdates().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ProductUpdateNotifier(viewModel)))
        }

        val context = requireContext()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.favoriteColorList.setLayoutManager(layoutManager)

        val resources = context.resources
        val colorFactory = FavoriteColorFactory(viewModel, resources)
        val adapter = PagingAdapter(colorFactory, false, 20)
        adapter.setupRecyclerView(binding.favoriteColorList)
        binding.favoriteColorList.setFocusable(false)

        val favoriteChangeDisposable =
            viewModel.favoriteChanges.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                // Empty colour lists are skipped, so the adapter keeps what it last showed.
                if (viewModel.colors.isNotEmpty()) {
                    adapter.setContents(viewModel.colors, true)
                }
            }
        compositeDisposable.add(favoriteChangeDisposable)

        val favoriteDisposable =
            viewModel.favoriteResults.subscribeBy {
                // selectionRelay is signalled before dismiss, while the fragment is still
                // attached.
                selectionRelay.onNext(SingletonHolder)
                dismiss()
            }
        compositeDisposable.add(favoriteDisposable)

        val errorDisposable = viewModel.observeErrorData().observeOn(AndroidSchedulers.mainThread()).subscribeBy { error ->
            Timber.d("networkError : $error")

            showErrorWithRetry(
                error, binding.snackbarView, viewModel, networkStateObserver)
        }
        compositeDisposable.add(errorDisposable)

        dialog.setContentView(binding.root)
    }

    object Factory {

        @JvmStatic
        fun newInstance(productId: String, priceGroup: String): FavoriteSelectionDialog {
            // Stores the arguments under the keys that the lazy productId and priceGroup read, so
            // the keys must match.
            return FavoriteSelectionDialog().apply {
                arguments = Bundle().apply {
                    putString("product_id", productId)
                    putString("price_group", priceGroup)
                }
            }
        }
    }

    companion object {
        const val UNSET = 0
    }
}
