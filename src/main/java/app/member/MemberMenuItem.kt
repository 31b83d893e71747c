/*
 * A Groupie row for one member menu entry that shows whether it is the menu currently open. The
 * current menu is read from the view model on every bind.
 */
package app.member

import app.databinding.ItemSummaryBinding2
import app.catalogue.factory.BannerType
import app.catalogue.factory.MembershipViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MemberMenuItem(
    val memberMenu: BannerType,
    val viewModel: MembershipViewModel
) : BindableItem<ItemSummaryBinding2>() {

    override fun getLayout(): Int = R.layout.cell_member_item

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun isSameAs(other: Item<*>): Boolean = other is MemberMenuItem && other.memberMenu == memberMenu

    override fun bind(viewBinding: ItemSummaryBinding2, position: Int) {
        val presenter = viewModel
        // The last entry of memberMenus counts as the current menu. With an empty list this is
        // null, so no row is selected.
        val currentMenu = presenter.memberMenus.lastOrNull()
        val menuSelected = memberMenu == currentMenu
        // The open menu's row is shown selected and disabled, so it can't be picked again. For
        // example, with memberMenus [A, B], the B row is selected and disabled, and A stays
        // enabled.
        viewBinding.setEnabled(!menuSelected)
        viewBinding.setSelected(menuSelected)
        viewBinding.setHeaderModel(memberMenu)
        viewBinding.setSummaryModel(presenter)
        viewBinding.executePendingBindings()

    }
}
