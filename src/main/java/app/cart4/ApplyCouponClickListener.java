package app.cart4;

import android.view.View;

public final class ApplyCouponClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The only effect is this fixed message passed to hs.a_2.a.
        hs.a_2.a.a("on click applyCoupon");
    }
}
