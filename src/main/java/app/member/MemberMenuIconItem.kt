/*
 * A Groupie row that shows one member menu entry as an icon, binding the entry and the membership
 * view model, as presenter, into a data-binding layout.
 */
package app.member

import app.databinding.ImageItemBinding2
import app.catalogue.factory.BannerType
import app.catalogue.factory.MembershipViewModel
import com.dorritor.sg.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class MemberMenuIconItem(
    val memberMenu: BannerType,
    val viewModel: MembershipViewModel
) : BindableItem<ImageItemBinding2>() {

    override fun getLayout(): Int = R.layout.cell_member_icon_item
    /**
     * Content equality is the same as identity, so two rows with an equal menu entry are treated
     * as unchanged and are not rebound by the diff.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun isSameAs(other: Item<*>): Boolean = other is MemberMenuIconItem && other.memberMenu == memberMenu

    override fun bind(viewBinding: ImageItemBinding2, position: Int) {
        viewBinding.setItem(memberMenu)
        viewBinding.setPresenter(viewModel)
        // Applies the bindings at once so the row shows its entry before it is drawn.
        viewBinding.executePendingBindings()
    }
}
