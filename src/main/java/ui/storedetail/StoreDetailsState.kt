package ui.storedetail

import app.forceupdate.viewmodel.ForceUpdateViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class StoreDetailsState(val telEnabled: Boolean, val routeEnabled: Boolean) {

    /**
     * Both are assigned after construction. Reading either before assignment throws.
     */
    lateinit var adapter: GroupAdapter<GroupieViewHolder>
    lateinit var viewModel: ForceUpdateViewModel

    /**
     * The store detail binding's names: the view model, whether the access block (train, bus,
     * car, parking) is shown, and whether the opening hours list every day.
     */
    val vm: ForceUpdateViewModel get() = viewModel
    var showAccess: Boolean = true
    var expandOpeningHours: Boolean = true

}
