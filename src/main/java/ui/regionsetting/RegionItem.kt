/*
 * One region-list row: binds a country code, whether it is the current region, and the optional
 * settings view model to the cell_region_setting layout.
 */
package ui.regionsetting

import app.config2.CountryCode
import app.databinding.SwatchItemBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import region.RegionSettingViewModel

class RegionItem(private val region: CountryCode, private val selected: Boolean, private val viewModel: RegionSettingViewModel?) : BindableItem<SwatchItemBinding>() {
    override fun getLayout() = R.layout.cell_region_setting

    override fun bind(viewBinding: SwatchItemBinding, position: Int) {
        viewBinding.status = region
        viewBinding.checked = selected
        viewBinding.swatch = viewModel
    }
}
