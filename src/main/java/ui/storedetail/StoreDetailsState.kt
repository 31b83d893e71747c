package ui.storedetail

import cells.BindingViewHolder
import cells.GroupAdapter
import app.forceupdate.viewmodel.ForceUpdateViewModel

class StoreDetailsState(val telEnabled: Boolean, val routeEnabled: Boolean) {

    /**
     * Both are assigned after construction. Reading either before assignment throws.
     */
    lateinit var adapter: GroupAdapter<BindingViewHolder>
    lateinit var viewModel: ForceUpdateViewModel

}
