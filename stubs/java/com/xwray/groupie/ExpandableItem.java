// Stand-in for Groupie (com.xwray.groupie): the parent row of an ExpandableGroup is told its group.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
