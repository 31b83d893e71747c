package callbacks

import android.view.View
import app.product3.ColorsItem
import app.product3.ProductColorItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

/**
 * A tap on a colour chip of the colours row selects that colour. The id tells which list asked
 * for it.
 */
class ColorItemClickListener(private val id: Int, private val owner: ColorsItem) : OnItemClickListener {

    override fun onItemClick(item: Item<*>, view: View) {
        if (item is ProductColorItem) {
            owner.onColorSelected(item.item)
        }
    }
}
