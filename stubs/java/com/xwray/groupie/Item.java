// Stand-in for Groupie (com.xwray.groupie), which no registry reached here serves: written from
// the app's callers. An Item is one adapter row: it names its layout, makes its view holder and
// binds it; isSameAs/hasSameContentAs drive the diffing of GroupAdapter.update and Section.update.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;
    private final List<GroupDataObserver> observers = new ArrayList<>();

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public abstract int getLayout();

    /** Rows of one layout share a view type, so their holders are recycled among them. */
    public int getViewType() {
        return getLayout();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    public void bind(@NonNull VH viewHolder, int position) {
        bind(viewHolder);
    }

    public void bind(@NonNull VH viewHolder) {
    }

    public void unbind(@NonNull VH viewHolder) {
    }

    /** The row's view was attached to the window (RecyclerView's onViewAttachedToWindow). */
    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    /** The row's view was detached from the window (RecyclerView's onViewDetachedFromWindow). */
    public void onViewDetachedFromWindow(@NonNull VH viewHolder) {
    }

    public boolean isRecyclable() {
        return true;
    }

    public boolean isClickable() {
        return true;
    }

    /** Rows that share this span out of spanCount columns of a grid. */
    public int getSpanSize(int spanCount, int position) {
        return getSpanSize(spanCount);
    }

    public int getSpanSize(int spanCount) {
        return spanCount;
    }

    public boolean isSameAs(@NonNull Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    public boolean hasSameContentAs(@NonNull Item other) {
        return equals(other);
    }

    public Object getChangePayload(@NonNull Item newItem) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.remove(observer);
    }

    /** Rebinds this row wherever it is shown. */
    public void notifyChanged() {
        notifyChanged(null);
    }

    public void notifyChanged(Object payload) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeChanged(this, 0, 1, payload);
        }
    }
}
