/*
 * A list cell that inflates the provisional order layout and binds no data into it.
 */
package app.order

import app.databinding.ContainerBinding
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class ProvisionalOrderItem: BindableItem<ContainerBinding>() {
    override fun getLayout(): Int = R.layout.cell_provisional_order

    override fun bind(viewBinding: ContainerBinding, position: Int) {
    }
}
