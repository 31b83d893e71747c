package app.payment

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import membership.PaymentMethod

/**
 * A card list row of one payment method. [isSelectable] is false for the row of the method in
 * use, which leads the list.
 */
abstract class ContentItem(
    val account: PaymentMethod,
    val viewModel: CardListViewModel,
    val isSelectable: Boolean
) : BindableItem<ViewDataBinding>() {

    val accountId: String get() = account.cardId.orEmpty()

    override fun isSameAs(other: Item<*>): Boolean = other is ContentItem && other.accountId == accountId

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ContentItem && other.account == account && other.account.selected == account.selected
}
