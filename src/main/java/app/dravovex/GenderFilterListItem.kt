/*
 * Lists every gender option of the filter draft in a two-column grid of GenderFilterItem cells.
 * The grid is rebuilt in full from viewModel.draftState when bound and on every emission. Only one
 * gender can be flagged, because selection compares against a single value. The item owns its
 * adapter and a single subscription: detach and unbind drop the subscription, and re-attach or the
 * next bind restores it.
 */
package app.dravovex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding2
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class GenderFilterListItem(
  private val viewModel: RenleRiaFilterViewModel
) : BindableItem<RecyclerBinding2>() {
  private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
  private val disposables = CompositeDisposable()
  private val attachListener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      // Re-attaching after a detach has cleared the subscription subscribes again.
      if (disposables.size() == 0) subscribeDraftState()
    }

    override fun onViewDetachedFromWindow(v: View) {
      // Detaching stops further rebuilds until the view returns.
      disposables.clear()
    }
  }

  override fun getLayout(): Int = R.layout.view_style_hint_filter_gender_list

  override fun unbind(holder: com.xwray.groupie.databinding.GroupieViewHolder<RecyclerBinding2>) {
    super.unbind(holder)

    holder.binding.root.removeOnAttachStateChangeListener(attachListener)
    disposables.clear()
  }

  override fun bind(binding: RecyclerBinding2, position: Int) {
    val context = binding.root.context
    val gridLayoutManager = GridLayoutManager(context, 2)
    binding.recyclerView.layoutManager = gridLayoutManager
    binding.recyclerView.adapter = adapter

    // Remove before add, so that rebinding the same root never leaves the listener registered
    // twice.
    binding.root.removeOnAttachStateChangeListener(attachListener)
    binding.root.addOnAttachStateChangeListener(attachListener)
    if (disposables.size() == 0) subscribeDraftState()
    viewModel.draftState.value?.let {
      adapter.clear()
      val allGenderData = it.allOptions.genders
      val selectedData = it.selectedOptions.gender
      // Selection is one value compared with ==, so at most one cell is flagged. No cell is
      // flagged when the selected gender is null or matches no option.
      adapter.addAll(allGenderData.map { data ->
        val isSelected = (selectedData == data)
        GenderFilterItem(data, viewModel, isSelected)
      })
    }
  }

  private fun subscribeDraftState() {
    // Each emission clears and rebuilds the grid on whatever thread emits it, since no scheduler
    // is applied here.
    disposables.add(viewModel.draftState.subscribeBy(onNext = {
          adapter.clear()
          val allGenderData = it.allOptions.genders
          val selectedData = it.selectedOptions.gender
          adapter.addAll(allGenderData.map { data ->
            val isSelected = (selectedData == data)
            GenderFilterItem(data, viewModel, isSelected)
          })
        }))
  }
}
