/*
 * RxJava Action that, when run, records an add-to-cart event from the stored currency, price,
 * product name, product id and amount. It then emits SingletonHolder.Companion on the owner's
 * purchaseEvents stream.
 */
package app.productdetail;

import app.config2.SingletonHolder;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTrackingRunnable implements Action {

    public final ProductDetailPresenter owner;
    public final String currency;
    public final int price;
    public final String productName;
    public final String productId;
    public final float amount;

    public PurchaseTrackingRunnable(ProductDetailPresenter owner, String currency, int price, String productName, String productId, float amount) {
        this.owner = owner;
        this.currency = currency;
        this.price = price;
        this.productName = productName;
        this.productId = productId;
        this.amount = amount;
    }

    @Override
    public void run() {
        float amount = this.amount;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(this.currency, "$currency");
        Intrinsics.checkNotNullParameter(this.productName, "$productName");
        Intrinsics.checkNotNullParameter(this.productId, "$productId");
        // Tracking runs before the emission, so if trackAddToCart throws, purchaseEvents receives
        // nothing. The four reference fields are checked for null first, while price and amount
        // are primitives.
        this.owner.appsFlyerManager.trackAddToCart(this.currency, this.price, this.productName, this.productId, amount);
        this.owner.purchaseEvents.onNext(SingletonHolder.Companion);
    }
}
