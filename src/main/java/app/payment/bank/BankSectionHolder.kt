package app.payment.bank

import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section

/** The bank list's adapter, its one section and the items last put into it. */
class BankSectionHolder {
    lateinit var adapter: GroupAdapter<GroupieViewHolder>
    lateinit var recyclerView: RecyclerView
    lateinit var bankListSection: Section
    val items = ArrayList<Item<*>>()
}
