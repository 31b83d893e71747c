/*
 * Holds a version number and its own copy of an item list. Equality and hashing use only the items
 * and the closed flag, which this constructor always sets to false.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {

    public final ArrayList items;
    public final boolean closed;
    public final int version;

    public ItemList(int version, ArrayList items) {
        // Copies the argument so later edits to the caller's list do not show through here; a null
        // list throws NullPointerException.
        this.items = new ArrayList(items);
        this.version = version;
        this.closed = false;
    }

    @Override public boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) return false;
        ItemList other = (ItemList) obj;
        return items.equals(other.items) && closed == other.closed;
    }

    @Override public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(closed).hashCode();
    }

    @Override public String toString() {
        return "{ " + items + " }";
    }
}
