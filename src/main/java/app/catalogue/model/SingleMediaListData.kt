/*
 * Holds the single-media entries for a list, with an adapter and attachment flag that callers set
 * after construction. Both mutable fields join equals and hashCode, so the same items compare
 * unequal once one instance gains an adapter or is marked attached.
 */
package app.catalogue.model

import com.xwray.groupie.GroupAdapter

class SingleMediaListData(val items: List<SingleMediaData>) : LayoutData() {
    var adapter: GroupAdapter<*>? = null
    var isAttachedToWindow = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleMediaListData) return false

        if (items != other.items) return false
        if (adapter != other.adapter) return false
        if (isAttachedToWindow != other.isAttachedToWindow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (adapter?.hashCode() ?: 0)
        // Flipping the flag changes the hash by exactly 1.
        result = 31 * result + (if (isAttachedToWindow) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SingleMediaListData(items=$items, adapter=$adapter, isAttachedToWindow=$isAttachedToWindow)"
    }


}
