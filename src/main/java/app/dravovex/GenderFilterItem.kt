/*
 * Fills a gender cell with the view model, the option, the selection flag and a label read from
 * the option's string resource.
 */
package app.dravovex

import app.databinding.ProductItemBinding2
import app.filter.Gender
import app.storemode.viewmodel.RenleRiaFilterViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale

class GenderFilterItem(
  val item: Gender,
  private val viewModel: RenleRiaFilterViewModel,
  val isSelected: Boolean
) : BindableItem<ProductItemBinding2>() {

  override fun getLayout(): Int = R.layout.cell_style_hint_filter_gender

  override fun bind(binding: ProductItemBinding2, position: Int) {
    binding.setProduct(viewModel)
    binding.setPriceInfo(item)

    val mappedName = binding.root.context.getString(item.titleResId)
    // ALL keeps its localized text as is. Other labels are uppercased with Locale.ROOT, so the
    // casing does not follow the device locale's rules.
    val upperCaseName = when (item) {
      Gender.ALL -> mappedName
      else -> mappedName.uppercase(Locale.ROOT)
    }
    binding.setSizeLabel(upperCaseName)
    binding.setFavorite(isSelected)

  }
}
