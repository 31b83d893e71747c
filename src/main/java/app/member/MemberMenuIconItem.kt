package app.member

import app.databinding.ImageItemBinding
import app.catalogue.factory.BannerType
import app.catalogue.factory.MembershipViewModel
import com.dorritor.sg.catalogue.R

/**
 * Equality depends only on memberMenu; t gives the same answer as u.
 */
class MemberMenuIconItem(
    val memberMenu: BannerType,
    val viewModel: MembershipViewModel
) : nn.a_2<ImageItemBinding>() {

    override fun f(): Int = R.layout.cell_member_icon_item
    override fun t(other: mn.h<*>): Boolean = u(other)

    override fun u(other: mn.h<*>): Boolean = other is MemberMenuIconItem && other.memberMenu == memberMenu

    override fun y(viewBinding: ImageItemBinding, position: Int) {
        viewBinding.setItem(memberMenu)
        viewBinding.setPresenter(viewModel)
        viewBinding.q()
    }
}
