// Stand-in for Groupie (com.xwray.groupie), which no registry reached here serves: written from
// the app's callers. A Section shows an optional header, its child groups, a placeholder while it
// has no rows, and an optional footer; header and footer can be hidden while it is empty.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Section extends NestedGroup {
    // The decorations are public fields: the app's paging adapter swaps them and sends the row
    // notifications itself.
    @Nullable
    public Group header;
    @Nullable
    public Group footer;
    @Nullable
    public Group placeholder;
    public boolean isPlaceholderVisible = false;

    private final ArrayList<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty = false;
    private boolean isHeaderAndFooterVisible = true;

    public Section() {
        this(null, new ArrayList<Group>());
    }

    public Section(@Nullable Group header) {
        this(header, new ArrayList<Group>());
    }

    public Section(@NonNull Collection<? extends Group> children) {
        this(null, children);
    }

    public Section(@Nullable Group header, @Nullable Collection<? extends Group> children) {
        this.header = header;
        if (header != null) {
            header.registerGroupDataObserver(this);
        }
        if (children != null) {
            addAll(children);
        }
    }

    // Children

    @Override
    public void add(@NonNull Group group) {
        add(children.size(), group);
    }

    public void add(int position, @NonNull Group group) {
        super.add(group);
        children.add(position, group);
        int start = getHeaderItemCount() + getItemCount(children.subList(0, position));
        notifyItemRangeInserted(start, group.getItemCount());
        refreshEmptyState();
    }

    @Override
    public void addAll(@NonNull Collection<? extends Group> groups) {
        addAll(children.size(), groups);
    }

    public void addAll(int position, @NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        super.addAll(groups);
        children.addAll(position, groups);
        int start = getHeaderItemCount() + getItemCount(children.subList(0, position));
        notifyItemRangeInserted(start, getItemCount(groups));
        refreshEmptyState();
    }

    @Override
    public void remove(@NonNull Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        int start = getHeaderItemCount() + getItemCount(children.subList(0, index));
        super.remove(group);
        children.remove(index);
        notifyItemRangeRemoved(start, group.getItemCount());
        refreshEmptyState();
    }

    @Override
    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : new ArrayList<>(groups)) {
            remove(group);
        }
    }

    public void clear() {
        if (children.isEmpty()) return;
        removeAll(new ArrayList<>(children));
    }

    /** Replaces the children, without diffing: the old rows go and the new ones come. */
    public void replaceAll(@NonNull Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            clear();
            return;
        }
        int start = getHeaderItemCount();
        int oldCount = getItemCount(children);
        super.removeAll(children);
        children.clear();
        notifyItemRangeRemoved(start, oldCount);
        children.addAll(groups);
        super.addAll(groups);
        notifyItemRangeInserted(start, getItemCount(groups));
        refreshEmptyState();
    }

    public void update(@NonNull Collection<? extends Group> groups) {
        update(groups, true);
    }

    /** Replaces the children, telling only the rows that differ (by isSameAs / hasSameContentAs). */
    public void update(@NonNull Collection<? extends Group> groups, boolean detectMoves) {
        List<Group> oldGroups = new ArrayList<>(children);
        List<Group> newGroups = new ArrayList<>(groups);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(oldGroups, newGroups), detectMoves);
        super.removeAll(children);
        children.clear();
        children.addAll(newGroups);
        super.addAll(newGroups);
        result.dispatchUpdatesTo(listUpdateCallback);
        refreshEmptyState();
    }

    private final ListUpdateCallback listUpdateCallback = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(getHeaderItemCount() + position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(getHeaderItemCount() + position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            int headerItemCount = getHeaderItemCount();
            notifyItemMoved(headerItemCount + fromPosition, headerItemCount + toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(getHeaderItemCount() + position, count, payload);
        }
    };

    @NonNull
    public List<Group> getGroups() {
        return Collections.unmodifiableList(children);
    }

    // Decorations

    public void setHeader(@NonNull Group group) {
        if (header != null) {
            header.unregisterGroupDataObserver(this);
        }
        int previousCount = getHeaderItemCount();
        header = group;
        group.registerGroupDataObserver(this);
        notifyItemRangeRemoved(0, previousCount);
        notifyItemRangeInserted(0, getHeaderItemCount());
    }

    public void removeHeader() {
        if (header == null) return;
        header.unregisterGroupDataObserver(this);
        int previousCount = getHeaderItemCount();
        header = null;
        notifyItemRangeRemoved(0, previousCount);
    }

    /** A null footer (a data source without one) takes the footer away. */
    public void setFooter(@Nullable Group group) {
        // Groupie's own setFooter throws a NullPointerException for a null group. This stub
        // removes the footer instead.
        if (group == null) {
            removeFooter();
            return;
        }
        if (footer != null) {
            footer.unregisterGroupDataObserver(this);
        }
        int previousCount = getFooterItemCount();
        footer = group;
        group.registerGroupDataObserver(this);
        int position = getFooterPosition();
        notifyItemRangeRemoved(position, previousCount);
        notifyItemRangeInserted(position, getFooterItemCount());
    }

    public void removeFooter() {
        if (footer == null) return;
        footer.unregisterGroupDataObserver(this);
        int previousCount = getFooterItemCount();
        int position = getFooterPosition();
        footer = null;
        notifyItemRangeRemoved(position, previousCount);
    }

    /** Shown in place of the children while the section has no rows. */
    public void setPlaceholder(@NonNull Group group) {
        if (placeholder != null) {
            removePlaceholder();
        }
        placeholder = group;
        refreshEmptyState();
    }

    public void removePlaceholder() {
        hidePlaceholder();
        placeholder = null;
    }

    public void setHideWhenEmpty(boolean hide) {
        if (hideWhenEmpty == hide) return;
        hideWhenEmpty = hide;
        refreshEmptyState();
    }

    /** Shows the placeholder (and hides header and footer when asked to) while there are no rows. */
    public void refreshEmptyState() {
        if (isEmpty()) {
            if (hideWhenEmpty) {
                hideDecorations();
            } else {
                showDecorations();
                showPlaceholder();
            }
        } else {
            hidePlaceholder();
            showDecorations();
        }
    }

    private boolean isEmpty() {
        return getItemCount(children) == 0;
    }

    private void showPlaceholder() {
        if (isPlaceholderVisible || placeholder == null) return;
        isPlaceholderVisible = true;
        notifyItemRangeInserted(getPlaceholderPosition(), placeholder.getItemCount());
    }

    private void hidePlaceholder() {
        if (!isPlaceholderVisible || placeholder == null) return;
        isPlaceholderVisible = false;
        notifyItemRangeRemoved(getPlaceholderPosition(), placeholder.getItemCount());
    }

    private void showDecorations() {
        if (isHeaderAndFooterVisible) return;
        isHeaderAndFooterVisible = true;
        notifyItemRangeInserted(0, getHeaderItemCount());
        notifyItemRangeInserted(getFooterPosition(), getFooterItemCount());
    }

    private void hideDecorations() {
        if (!isHeaderAndFooterVisible) return;
        int headerCount = getHeaderItemCount();
        int footerCount = getFooterItemCount();
        int footerPosition = getFooterPosition();
        isHeaderAndFooterVisible = false;
        notifyItemRangeRemoved(footerPosition, footerCount);
        notifyItemRangeRemoved(0, headerCount);
    }

    // Row positions of the parts

    public int getHeaderPosition() {
        return 0;
    }

    public int getHeaderItemCount() {
        return header != null && isHeaderAndFooterVisible ? header.getItemCount() : 0;
    }

    public int getPlaceholderPosition() {
        return getHeaderItemCount() + getItemCount(children);
    }

    private int getPlaceholderItemCount() {
        return isPlaceholderVisible && placeholder != null ? placeholder.getItemCount() : 0;
    }

    private int getFooterPosition() {
        return getHeaderItemCount() + getItemCount(children) + getPlaceholderItemCount();
    }

    private int getFooterItemCount() {
        return footer != null && isHeaderAndFooterVisible ? footer.getItemCount() : 0;
    }

    // Group

    private List<Group> visibleGroups() {
        List<Group> groups = new ArrayList<>(children.size() + 3);
        if (header != null && isHeaderAndFooterVisible) groups.add(header);
        groups.addAll(children);
        if (placeholder != null && isPlaceholderVisible) groups.add(placeholder);
        if (footer != null && isHeaderAndFooterVisible) groups.add(footer);
        return groups;
    }

    @Override
    public int getGroupCount() {
        return visibleGroups().size();
    }

    @NonNull
    @Override
    public Group getGroup(int position) {
        return visibleGroups().get(position);
    }

    @Override
    public int getPosition(@NonNull Group group) {
        return visibleGroups().indexOf(group);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        super.onItemRangeInserted(group, positionStart, itemCount);
        refreshEmptyState();
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        super.onItemRangeRemoved(group, positionStart, itemCount);
        refreshEmptyState();
    }
}
