package app.cart4;

import android.view.View;
import timber.log.Timber;

public final class ApplyCouponClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The only effect is this fixed message passed to Timber.Forest.
        Timber.d("on click applyCoupon");
    }
}
