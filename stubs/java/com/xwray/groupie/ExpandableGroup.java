// Stand-in for Groupie (com.xwray.groupie): a parent row that shows or hides its child groups
// when toggled; the parent is told its group when it is an ExpandableItem.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private boolean isExpanded = false;
    private final Group parent;
    private final List<Group> children = new ArrayList<>();

    public ExpandableGroup(@NonNull Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        // A parent that is not an ExpandableItem is accepted here and is not told its group.
        // Groupie's ExpandableGroup casts the parent to ExpandableItem, so it throws
        // ClassCastException for any other Group.
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
        expandableItem.registerGroupDataObserver(this);
    }

    @Override
    public void add(@NonNull Group group) {
        super.add(group);
        children.add(group);
        if (isExpanded) {
            notifyItemRangeInserted(getItemCount() - group.getItemCount(), group.getItemCount());
        }
    }

    @Override
    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) {
            add(group);
        }
    }

    @Override
    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        int start = parent.getItemCount() + getItemCount(children.subList(0, index));
        super.remove(group);
        children.remove(index);
        if (isExpanded) {
            notifyItemRangeRemoved(start, group.getItemCount());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        if (isExpanded != expanded) {
            onToggleExpanded();
        }
    }

    /** Shows the children below the parent row, or takes them away. */
    public void onToggleExpanded() {
        int childCount = getItemCount(children);
        isExpanded = !isExpanded;
        if (isExpanded) {
            notifyItemRangeInserted(parent.getItemCount(), childCount);
        } else {
            notifyItemRangeRemoved(parent.getItemCount(), childCount);
        }
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public int getPosition(@NonNull Group group) {
        if (group == parent) return 0;
        int index = children.indexOf(group);
        return index >= 0 ? index + 1 : -1;
    }

    // A hidden child's changes are not shown, so they are not passed on.

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, Object payload) {
        if (isShown(group)) super.onItemRangeChanged(group, positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        if (isShown(group)) super.onItemRangeInserted(group, positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        if (isShown(group)) super.onItemRangeRemoved(group, positionStart, itemCount);
    }

    @Override
    public void onItemMoved(@NonNull Group group, int fromPosition, int toPosition) {
        if (isShown(group)) super.onItemMoved(group, fromPosition, toPosition);
    }

    @Override
    public void onChanged(@NonNull Group group) {
        if (isShown(group)) super.onChanged(group);
    }

    private boolean isShown(Group group) {
        return isExpanded || group == parent;
    }
}
