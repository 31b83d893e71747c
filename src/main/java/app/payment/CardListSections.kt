package app.payment

import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import membership.PaymentMethod

/** The card list's adapter; it unbinds rows before their views are reused. */
typealias CardListAdapter = ViewHolderBinder<GroupieViewHolder>

/**
 * The card list's sections, in the order the adapter shows them: the payment methods, then the
 * loading placeholder, then the error row.
 */
class CardListSections {
    lateinit var adapter: CardListAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: CardListViewModel
    lateinit var cardListSection: Section
    lateinit var placeholderSection: Section
    lateinit var errorSection: Section

    /** The rows of the payment methods' section as last built. */
    val items = ArrayList<Group>()

    /** What the payment methods' section shows while loading or after an error: nothing. */
    val emptyItems: List<Group> = emptyList()

    /** Marks [account] as the method in use and scrolls its row into view. */
    fun selectAccount(account: PaymentMethod) {
        val rows = items.filterIsInstance<ContentItem>()
        rows.forEach { it.account.selected = it.accountId == account.cardId.orEmpty() }
        adapter.notifyDataSetChanged()
        val row = rows.firstOrNull { it.account.selected } ?: return
        recyclerView.scrollToPosition(adapter.getAdapterPosition(row))
    }

    /** With no payment method registered, the section holds only the row to add one. */
    fun showEmpty() {
        items.clear()
        items.add(CardListMarginItem())
        items.add(CardCellItem(viewModel))
        cardListSection.update(items, true)
    }
}
