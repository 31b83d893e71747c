package app.solrirel

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config2.autoCleared
import app.databinding.RecyclerListBinding6
import app.flow.ProductDetailViewModel
import app.flow.StoreSearchViewModel
import app.flow.VariantType
import app.groupie.BindingViewHolder
import app.groupie.GroupAdapter
import app.injection.Injectable
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.product.detail.ProductDetailViewModel as StoreListProductViewModel

/**
 * The store list's colour and size sheet: one group of chips per variant type of the product the
 * store list shows. Its button picks the SKU of the chosen variants, and the store list then
 * searches the stores for that SKU.
 */
class SolriRelFragment : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding: RecyclerListBinding6 by autoCleared()

    // The sheet's own selection, and the store list's product and store search (activity-scoped).
    lateinit var viewModel: ProductDetailViewModel
    lateinit var storeListProductViewModel: StoreListProductViewModel
    lateinit var storeListViewModel: StoreSearchViewModel

    val groupAdapter = GroupAdapter<BindingViewHolder>()

    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductDetailViewModel::class.java)
        storeListProductViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StoreListProductViewModel::class.java)
        storeListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreSearchViewModel::class.java)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_store_change_sku, null, false)
        binding.setViewModel(viewModel)

        // The options are the store list product's; the selected SKU's variants start selected.
        val product = storeListProductViewModel.storeProduct
        val sku = storeListProductViewModel.product.get()
        viewModel.product = product
        viewModel.colorOptions = product.colors.orEmpty().associateWith { product.chipImages[it.displayCode].orEmpty() }
        viewModel.sizeOptions = product.sizes.orEmpty()
        viewModel.lengthOptions = product.plds.orEmpty()
        sku?.color?.let { viewModel.selectColor(it) }
        sku?.size?.let { viewModel.selectSize(it) }
        sku?.pld?.let { viewModel.selectLength(it) }

        val groups = ArrayList<SkuGroupItem>()
        val createGroup = SkuGroupCreator(groups, this)
        createGroup(viewModel.colors.toList(), VariantType.COLOR)
        createGroup(viewModel.sizes, VariantType.SIZE)
        createGroup(viewModel.lengths, VariantType.LENGTH)
        groupAdapter.addAll(groups)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = groupAdapter
        // The group cells are kept out of recycling: a changed group is bound again in place, as a
        // change animation would leave its old cell standing beside the new one.
        binding.recyclerView.itemAnimator = null

        viewModel.typeSelected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = SkuTypeChangeHandler(this))
            .addTo(compositeDisposable)
        viewModel.variantEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = StoreSearchHandler(this))
            .addTo(compositeDisposable)

        OneShotPreDrawListener.add(binding.root, PaddingUpdater(binding.container, this))
        dialog.setContentView(binding.root)
    }

    /** The store list now follows the chosen SKU, so the sheet closes. */
    fun updateSkuList() {
        if (isAdded) dismiss()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
