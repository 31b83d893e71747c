package app.order

import app.databinding.ContainerBinding
import com.dorritor.sg.catalogue.R

class ProvisionalOrderItem: nn.a_2<ContainerBinding>() {
    override fun f(): Int = R.layout.cell_provisional_order

    /**
     * The layout is static, so there is nothing to bind per position.
     */
    override fun y(viewBinding: ContainerBinding, position: Int) {
    }
}
