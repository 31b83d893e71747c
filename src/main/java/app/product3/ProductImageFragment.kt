/*
 * Shows a product's images full-screen in a pager. The images come from the imageUrls argument or,
 * without it, from the ProductImage2 entries of the activity-scoped product detail view model. The
 * fragment-scoped StoreViewModel gets the same pages and signals closing through navigationEvents,
 * which pops the back stack. Subscriptions and the adapter's video player are released when the
 * view is destroyed.
 */
package app.product3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config2.NetworkStateMonitor
import app.config2.ThrottledStateSource
import app.databinding.ProductImagePagerBinding
import app.home2.StoreViewModel
import app.injection.Injectable
import app.product.ProductImage2
import app.productdetail.ProductDetailViewModel2
import com.dorritor.sg.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import okhttp3.OkHttpClient

/**
 * Full-screen, zoomable pager of a product's images, opened at selectedViewPagerPosition. The
 * images are imageUrls when given (a CMS gallery), else the product detail's media list. A tap on
 * the image or a downward fling closes it.
 */
class ProductImageFragment : Fragment(), Injectable {

    /**
     * Must be assigned before onCreateView, which reads it to build both view models.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var doubleClickPreventer: ThrottledStateSource

    lateinit var videoOkHttpClient: OkHttpClient

    lateinit var networkStateObserver: NetworkStateMonitor

    lateinit var viewModel: StoreViewModel

    lateinit var binding: ProductImagePagerBinding

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so each opened pager gets its own page state.
        viewModel = ViewModelProvider(this, viewModelFactory)[StoreViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_image, container, false)
        binding.setProduct(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, or without the key, the pager opens on the first page.
        val position = arguments?.getInt("selectedViewPagerPosition") ?: 0
        // Scoped to the activity, so it is the product screen's own detail view model and its
        // loaded media.
        val productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductDetailViewModel2::class.java]
        val adapter = ProductImagePagerAdapter2(requireContext(), viewModel, productViewModel, videoOkHttpClient, 2f, position)
        val imageUrls = arguments?.getStringArrayList("imageUrls")
        if (imageUrls != null) {
            // URLs become ProductImage2 entries with empty or null other fields, in the given
            // order.
            imageUrls.mapTo(adapter.items) { ProductImage2(it, "", null, null, false, null) }
        } else {
            // Only the ProductImage2 elements of sectionCountState are copied; other section
            // entries are skipped.
            productViewModel.sectionCountState.filterIsInstanceTo(adapter.items)
        }
        // Filled from the adapter's items, so the view model's pages match the pager's pages index
        // by index.
        viewModel.pages.addAll(adapter.items)
        binding.pager.adapter = adapter
        // Set after the adapter is attached, so the pager has pages to move to.
        binding.pager.currentItem = position
        binding.setPageCount(adapter.count)
        binding.flingLayout.positionChangeListener = ProductFavoriteToggle(this)
        binding.flingLayout.onFlung = ResetClickAction(this)
        viewModel.updateBannerState(true)
        // Back navigation must run on the main thread, hence observeOn before onBackPressed.
        viewModel.navigationEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { requireActivity().onBackPressedDispatcher.onBackPressed() })
            .addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container reusable if the view is created again.
        compositeDisposable.clear()
        (binding.pager.adapter as? ProductImagePagerAdapter2)?.videoPlayer?.release()
        super.onDestroyView()
    }
}
