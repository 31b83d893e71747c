/*
 * Hosts a nested two-column grid of model-height options, filled from draftState. The nested
 * adapter belongs to the item, and FilterModelsUpdater clears and refills it on each emission. The
 * subscription follows both the bind cycle and the view's window attachment. Bind subscribes, and
 * detaching clears it. Reattaching resubscribes only if nothing is active. Unbind removes the
 * listener and clears it. Bind also draws the current draft state at once when one exists.
 */
package app.dravovex

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerBinding4
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class HeightFilterItem(val viewModel: RenleRiaFilterViewModel) : BindableItem<ViewDataBinding>() {

    /**
     * Outlives individual binds; each bind attaches this same adapter to the nested RecyclerView.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The size check stops a second subscription when bind has already subscribed before
            // the view is attached. After a detach has cleared it, the size is 0 and the reattach
            // resubscribes.
            if (compositeDisposable.size() == 0) {
                compositeDisposable.add(viewModel.draftState.subscribeBy(onNext = FilterModelsUpdater(this@HeightFilterItem)))
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            compositeDisposable.clear()
        }
    }

    override fun unbind(viewHolder: com.xwray.groupie.databinding.GroupieViewHolder<ViewDataBinding>) {
        super.unbind(viewHolder)
        // Removing the listener stops a recycled view from resubscribing this item when it is
        // attached again.
        viewHolder.binding.root.removeOnAttachStateChangeListener(attachListener)
        compositeDisposable.clear()
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {

        with(viewBinding as RecyclerBinding4) {
            // Two spans, so the options lay out two per row; a new layout manager is set on every
            // bind.
            val gridLayoutManager = GridLayoutManager(root.context, 2)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter
            // Removing before adding keeps the listener registered once when the same view is
            // bound again.
            root.removeOnAttachStateChangeListener(attachListener)
            root.addOnAttachStateChangeListener(attachListener)
        }

        // Subscribes with an onNext handler only; the subscription lives until the item is unbound
        // or its view leaves the window, and is renewed when the view is attached again.
        compositeDisposable.add(viewModel.draftState.subscribeBy(onNext = FilterModelsUpdater(this)))

        // Does the same rebuild as FilterModelsUpdater, so the grid is filled at once from the
        // current value rather than empty until the next emission.
        viewModel.draftState.value?.let { state ->
            adapter.clear()
            val models = state.allOptions.modelHeights.map { FilterModelItem(it,viewModel, state.selectedOptions.modelHeight==it) }
            adapter.addAll(models)
        }

    }

    override fun getLayout(): Int = R.layout.view_style_hint_filter_model_height_list

    /**
     * The listener and unbind only touch this container while the item is alive, and it is
     * cleared, never disposed, so it can be reused.
     */
    val compositeDisposable = CompositeDisposable()
}
