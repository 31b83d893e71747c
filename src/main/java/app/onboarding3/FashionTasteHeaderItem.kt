/*
 * Renders one fashion-taste group as a titled row holding its own three-column grid of taste
 * cells. The pair's first value becomes the title and is also handed to every cell as its label.
 * The second value supplies the cells.
 */
package app.onboarding3

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.onboarding2.OnboardingFashionTasteBusinessModel
import app.databinding.ItemsListBinding
import onboarding2.OnboardingViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class FashionTasteHeaderItem(
    val item: Pair<String, List<OnboardingFashionTasteBusinessModel>>,
    private val viewModel: OnboardingViewModel
) : BindableItem<ViewBinding>() {

    override fun getLayout() = R.layout.cell_new_onboarding_fashion_taste_header_item

    override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ItemsListBinding).also {
            it.setItems(viewModel)
            it.titleView.text = item.first
            it.recyclerView.also { recyclerView ->
                val groupAdapter = GroupAdapter<GroupieViewHolder>()
                val layoutManager = GridLayoutManager(recyclerView.context, 3)
                // Lets each cell's own span size set its width in the grid.
                layoutManager.spanSizeLookup = groupAdapter.spanSizeLookup
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = groupAdapter
                groupAdapter.update(item.second.map { fashionTaste ->
                    FashionTasteItem(item.first, fashionTaste, viewModel)
                })
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ItemsListBinding.bind(view)
    }
}
