/*
 * Shows every colour option of the filter draft in a nested two-column grid of ColorFilterItem
 * cells. The grid is rebuilt in full from viewModel.draftState, both at bind time and on each
 * later emission. The adapter and the subscription belong to this item rather than to a view, so
 * binding again reattaches the same adapter. Detach or unbind drops the subscription, and
 * re-attach or the next bind restores it.
 */
package app.dravovex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerListBinding
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class ColorFilterListItem (private val viewModel: RenleRiaFilterViewModel) : BindableItem<RecyclerListBinding>() {
  private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
  /**
   * Holds at most the one draftState subscription. size() == 0 is the test for not yet subscribed,
   * and clear() returns it to that state.
   */
  private val disposables = CompositeDisposable()
  private val attachListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      if (disposables.size() == 0) subscribeDraftState()
    }

    override fun onViewDetachedFromWindow(v: View) {
      // While the view is off the window, no emission rebuilds the grid.
      disposables.clear()
    }
  }

  override fun getLayout(): Int = R.layout.view_style_hint_filter_color_list

  override fun unbind(holder: com.xwray.groupie.databinding.GroupieViewHolder<RecyclerListBinding>) {
    super.unbind(holder)

    // Removing the listener here keeps a view that has left this item from resubscribing it when
    // it attaches again.
    holder.binding.root.removeOnAttachStateChangeListener(attachListener)
    disposables.clear()
  }

  override fun bind(binding: RecyclerListBinding, position: Int) {
    val context = binding.root.context
    val gridLayoutManager = GridLayoutManager(context, 2)
    binding.list.layoutManager = gridLayoutManager
    binding.list.adapter = adapter

    // Removing first keeps the listener from being registered twice when the same root is bound
    // again.
    binding.root.removeOnAttachStateChangeListener(attachListener)
    binding.root.addOnAttachStateChangeListener(attachListener)
    if (disposables.size() == 0) subscribeDraftState()
    // Fills the grid from the current draft at once. When there is no draft yet, the grid waits
    // for the subscription's next emission.
    viewModel.draftState.value?.let {
      adapter.clear()
      val allColorData = it.allOptions.colors
      val selectedColorData = it.selectedOptions.colors
      // An option is marked when the selected list contains it. For example, four options with one
      // of them selected give four cells, with only that one flagged.
      adapter.addAll(allColorData.map { data ->
        val isSelected = selectedColorData.contains(data)
        ColorFilterItem(data, viewModel, isSelected)
      })
    }
  }

  private fun subscribeDraftState() {
    disposables.add(viewModel.draftState.subscribeBy(onNext = {
          adapter.clear()
          val allColorData = it.allOptions.colors
          val selectedColorData = it.selectedOptions.colors
          adapter.addAll(allColorData.map { data ->
            val isSelected = selectedColorData.contains(data)
            ColorFilterItem(data, viewModel, isSelected)
          })
        }))
  }
}
