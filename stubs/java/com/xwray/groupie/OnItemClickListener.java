// Stand-in for Groupie (com.xwray.groupie): row click callback of GroupAdapter.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
