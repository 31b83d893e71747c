/*
 * Shows the cart as a vertically scrolling list fed by CartViewModel. onAttach gets the view model
 * first. onCreateView inflates the binding, hands it the view model and sets up the toolbar.
 * onViewCreated builds the paging adapter, subscribes it to the view model's cartItems stream and
 * then pushes the default items into that stream. Subscriptions live in one CompositeDisposable,
 * which is cleared when the view is destroyed.
 */
package app.cart4

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.databinding.FragmentCartBinding
import app.injection.Injectable
import app.config2.autoCleared
import app.ui.requireCallbackHost
import paging.PagingStatusIdle
import ui.CartViewModel
import ui.CartItemViewModel

class CartFragment : Fragment(), Injectable {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var viewModel: CartViewModel

  private var binding: FragmentCartBinding by autoCleared()

  private val compositeDisposable = CompositeDisposable()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding =
      FragmentCartBinding.inflate(LayoutInflater.from(context), container, false)

    with(binding) {
      // viewModel is assigned in onAttach, which runs before onCreateView, so the lateinit
      // property is already set when it is read here.
      viewModel = this@CartFragment.viewModel

      cartList.layoutManager = LinearLayoutManager(context)
      cartList.setHasFixedSize(true)

      requireCallbackHost().apply {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
          setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.cart_title)
      }
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val viewModel = viewModel
    val adapter = PagingAdapter(CartAdapterFactory(viewModel, resources), false, 20)

    with(binding) {
      adapter.setupRecyclerView(binding.cartList)
      adapter.add(Section(CartSectionItem(viewModel)))
      adapter.setStatus(PagingStatusIdle(), true)

      // Swaps the title and button for secondButton once the list cannot scroll further down.
      // canScrollVertically(1) turns false at the bottom, for example once the last row is fully
      // shown. Scrolling back up restores titleText and button and hides secondButton again.
      binding.cartList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          if (!binding.cartList.canScrollVertically(1)) {
            binding.titleText.visibility = View.GONE
            binding.button.visibility = View.GONE
            binding.secondButton.visibility = View.VISIBLE
          } else {
            binding.titleText.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
            binding.secondButton.visibility = View.GONE
          }
        }
      })
    }

    // Subscribing before the onNext below means the default items pushed there pass through this
    // observer. Emissions are moved to the main thread before setContents updates the adapter.
    viewModel.cartItems
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = { adapter.setContents(it, true) })
      .addTo(compositeDisposable)

    viewModel.cartItems.onNext(CartViewModel.DEFAULT_ITEMS.map { CartItemViewModel(it) })
  }

  override fun onDestroyView() {
    // clear() drops the current subscriptions but leaves the container usable, so a view recreated
    // for the same fragment can add new ones in onViewCreated.
    compositeDisposable.clear()
    super.onDestroyView()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    viewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
  }

  companion object {
    fun newInstance() = CartFragment()
  }
}
