// Stand-in for Groupie (com.xwray.groupie): the view holder of an Item's row; it remembers the
// bound item and forwards row clicks to the adapter's listener.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener clickForwarder = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter position is checked so a row that is being removed reports nothing.
            if (onItemClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getItem(), v);
            }
        }
    };

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @SuppressWarnings("unchecked")
    public void bind(@NonNull Item item, OnItemClickListener onItemClickListener) {
        this.item = item;
        // Only a clickable item with a listener takes over the row's click.
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(clickForwarder);
            this.onItemClickListener = onItemClickListener;
        }
    }

    public void unbind() {
        if (onItemClickListener != null && item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        item = null;
        onItemClickListener = null;
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
