/*
 * Bottom sheet with a menu under the help title, whose rows come from StoreMenuAdapter. It obtains
 * the parent fragment's PaymentViewModel and hands it to the adapter, so row clicks reach that
 * view model. The adapter keeps icons and titles as two parallel lists read by position; each list
 * holds one entry, the store list row.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MenuListBinding
import app.databinding2.OptionItemBinding
import app.payment.ui.BackNavigable
import app.viewmodel.FlowOps
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.sg.catalogue.R
import javax.inject.Inject

class PaymentCardMenuSheet : BottomSheetDialogFragment(), BackNavigable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var parentViewModel: PaymentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        parentViewModel = FlowOps.obtain<PaymentViewModel>(requireParentFragment(), viewModelFactory, PaymentViewModel::class.java)

        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lib_payment_dialog_card_menu, container, false, null) as MenuListBinding
        binding.setMenuTitle(resources.getString(R.string.text_help))
        binding.menuList.run {
            adapter = StoreMenuAdapter(parentViewModel)
            layoutManager = GridLayoutManager(context, 1)
        }
        return binding.root
    }

    class StoreMenuAdapter(
        val parentViewModel: PaymentViewModel
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * images and titles are read at the same position, so they must stay the same length. The
         * row count comes from images.
         */
        val images = listOf(R.drawable.lib_payment_ic_store)
        val titles = listOf(R.string.lib_payment_card_menu_store_list)

        override fun getItemCount(): Int = images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as MenuViewHolder).binding
            // Any other position gets no listener here, so a recycled holder would keep whichever
            // listener was set before.
            when (position) {
                0 -> binding.root.setOnClickListener { parentViewModel.onStoreClick() }
            }
            val title = binding.root.context.resources.getString(titles[position])
            // Passing null as the theme loads the drawable without any theme applied.
            val icon = binding.root.context.resources.getDrawable(images[position], null)
            binding.setLabel(title)
            binding.setIcon(icon)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Reuses the card option cell layout. attachToRoot is false because RecyclerView
            // attaches the view itself.
            val binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lib_payment_cell_card_option,
                parent,
                false,
                null
            ) as OptionItemBinding
            return MenuViewHolder(binding)
        }

        class MenuViewHolder(val binding: OptionItemBinding)
            : RecyclerView.ViewHolder(binding.root)
    }
}
