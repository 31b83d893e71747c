/*
 * Click handler for one entry of a quantity list. It reports the entry's position, fixed when the
 * listener is created, to the owning item's onSelected callback.
 */
package app.product3;

import android.view.View;

import app.product3.QuantityDialogFragment.QuantityItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final QuantityItem owner;
    public final int position;

    public ItemClickListener(QuantityItem quantityItem, int i) {
        this.owner = quantityItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        QuantityItem owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getOnSelected().invoke(position);
    }
}
