// Stand-in for Groupie (com.xwray.groupie): compares the rows of two lists of groups for
// DiffUtil with the items' own isSameAs, hasSameContentAs and getChangePayload.
package com.xwray.groupie;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collection;

class DiffCallback extends DiffUtil.Callback {
    private final int oldCount;
    private final int newCount;
    private final Collection<? extends Group> oldGroups;
    private final Collection<? extends Group> newGroups;

    DiffCallback(Collection<? extends Group> oldGroups, Collection<? extends Group> newGroups) {
        this.oldCount = count(oldGroups);
        this.newCount = count(newGroups);
        this.oldGroups = oldGroups;
        this.newGroups = newGroups;
    }

    static int count(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    static Item itemAt(Collection<? extends Group> groups, int position) {
        int previous = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Requested position " + position + " in group list of size " + previous);
    }

    @Override
    public int getOldListSize() {
        return oldCount;
    }

    @Override
    public int getNewListSize() {
        return newCount;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return itemAt(newGroups, newItemPosition).isSameAs(itemAt(oldGroups, oldItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return itemAt(newGroups, newItemPosition).hasSameContentAs(itemAt(oldGroups, oldItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return itemAt(oldGroups, oldItemPosition).getChangePayload(itemAt(newGroups, newItemPosition));
    }
}
