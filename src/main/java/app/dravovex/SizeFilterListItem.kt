/*
 * Shows every clothes size in the filter draft as a two-column grid of SizeFilterItem cells. The
 * grid is rebuilt from viewModel.draftState right away on bind and again on each emission, and
 * several sizes may be flagged at once. The adapter and subscription belong to the item, so they
 * outlive any one view. A detach or unbind disposes the subscription, and the next attach or bind
 * subscribes again.
 */
package app.dravovex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding13
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class SizeFilterListItem(
  private val viewModel: RenleRiaFilterViewModel
) : BindableItem<RecyclerBinding13>() {
  private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
  /**
   * An empty container means unsubscribed, and the guard at each subscribe site keeps it to one
   * subscription.
   */
  private val disposables = CompositeDisposable()
  private val attachListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      if (disposables.size() == 0) subscribeDraftState()
    }

    override fun onViewDetachedFromWindow(v: View) {
      // Dropping the subscription while detached stops rebuilds of a grid that is off screen.
      disposables.clear()
    }
  }

  override fun getLayout(): Int = R.layout.view_style_hint_filter_clothes_size_list

  override fun unbind(holder: com.xwray.groupie.databinding.GroupieViewHolder<RecyclerBinding13>) {
    super.unbind(holder)

    // Without this removal, the old root would resubscribe this item whenever it attached again.
    holder.binding.root.removeOnAttachStateChangeListener(attachListener)
    disposables.clear()
  }

  override fun bind(binding: RecyclerBinding13, position: Int) {
    val context = binding.root.context
    val gridLayoutManager = GridLayoutManager(context, 2)
    binding.recyclerView.layoutManager = gridLayoutManager
    binding.recyclerView.adapter = adapter

    binding.root.removeOnAttachStateChangeListener(attachListener)
    binding.root.addOnAttachStateChangeListener(attachListener)
    // This runs only when neither the attach listener nor an earlier bind has already subscribed.
    if (disposables.size() == 0) subscribeDraftState()
    viewModel.draftState.value?.let {
      adapter.clear()
      val allClothesSizeData = it.allOptions.clothesSizes
      val selectedClothesSizeData = it.selectedOptions.clothesSizes
      // Selection uses list membership: with three sizes of which the second is selected, only the
      // second cell is flagged.
      adapter.addAll(allClothesSizeData.map { data ->
        val isSelected = selectedClothesSizeData.contains(data)
        SizeFilterItem(data, viewModel, isSelected)
      })
    }
  }

  private fun subscribeDraftState() {
    // Each emission replaces every cell, even when only one selection changed.
    disposables.add(viewModel.draftState.subscribeBy(onNext = {
          adapter.clear()
          val allClothesSizeData = it.allOptions.clothesSizes
          val selectedClothesSizeData = it.selectedOptions.clothesSizes
          adapter.addAll(allClothesSizeData.map { data ->
            val isSelected = selectedClothesSizeData.contains(data)
            SizeFilterItem(data, viewModel, isSelected)
          })
        }))
  }
}
