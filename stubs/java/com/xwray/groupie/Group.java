// Stand-in for Groupie (com.xwray.groupie), which no registry reached here serves: written from
// the app's callers. A Group is a run of adapter rows: one Item, or a nesting of groups.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}
