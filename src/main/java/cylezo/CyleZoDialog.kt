/*
 * Shows a bottom sheet of favorite rows for one product and drives the view model's action status.
 * The view model comes from the injected factory in onAttach. setupDialog runs after that: it
 * binds the list layout, rebuilds the adapter from favoriteItemsSubject on the main thread, starts
 * loading the product by code, and sets the first status from the favorite flag. onStart then
 * opens the sheet to its full height.
 */
package cylezo

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.SingletonHolder
import app.databinding.RecyclerListBinding4
import app.favorites.ErrorLogger
import app.favorites.CyleZoViewModel
import app.favorites.FavoriteListUpdater
import app.injection.Injectable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Bottom sheet of CyleZoItem rows for one product, built from the product_id and
 * favorite arguments.
 */
class CyleZoDialog : BottomSheetDialogFragment(), Injectable {
    /**
     * Read in onAttach, so it must be injected by then.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CyleZoViewModel
    private lateinit var binding: RecyclerListBinding4
    /**
     * Owns only the favorites subscription. The product load goes into the view model's
     * disposables instead, so clearing this container in onDestroy does not end it.
     */
    private val compositeDisposable = CompositeDisposable()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val events = PublishSubject.create<SingletonHolder>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = ViewModelProvider(this, viewModelFactory)
        viewModel = provider.get(CyleZoViewModel::class.java)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The as? cast and the null checks make this step do nothing when there is no dialog, when
        // it is not a BottomSheetDialog, or when it has no sheet container.
        val dialog = this.dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behaviour = BottomSheetBehavior.from(it)
            // Show the sheet fully expanded
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = RecyclerListBinding4.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // An empty list clears every row and reports ALL_ITEM_DELETED. Any other list is diffed
        // against the current rows through CyleZoItem.isSameAs and hasSameContentAs.
        viewModel.favoriteItemsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { list ->
                    if (list.isEmpty()) {
                        adapter.clear()
                        viewModel.updateStatus(CyleZoViewModel.ActionMenuStatus.ALL_ITEM_DELETED)
                    } else {
                        adapter.update(list.map { CyleZoItem(it, viewModel) })
                    }
                })
                .addTo(compositeDisposable)

        // Throws IllegalStateException when the arguments or the product_id string are absent.
        // getBoolean on the next line returns false for a missing key, so that check fails only
        // when the arguments themselves are null.
        val productId: String = checkNotNull(arguments?.getString(KEY_PRODUCT_ID))
        val isFavorite = checkNotNull(arguments?.getBoolean(KEY_FAVORITE))

        viewModel.useCase.getProductsByCode(productId)
                .subscribeBy(onError = ErrorLogger, onNext = FavoriteListUpdater(viewModel))
                .addTo(viewModel.disposables)

        // true sets ADD_SUCCESSFULLY and false sets HAS_BEEN_ADDED.
        if (isFavorite) {
            viewModel.updateStatus(CyleZoViewModel.ActionMenuStatus.ADD_SUCCESSFULLY)
        } else {
            viewModel.updateStatus(CyleZoViewModel.ActionMenuStatus.HAS_BEEN_ADDED)
        }

        dialog.setContentView(binding.root)
    }

    companion object {
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_FAVORITE = "favorite"

    }
}
