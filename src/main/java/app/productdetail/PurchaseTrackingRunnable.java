package app.productdetail;

import app.config2.SingletonHolder;

public final class PurchaseTrackingRunnable implements ep.a_2 {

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
        rq.j_2.f(this.owner, "this$0");
        rq.j_2.f(this.currency, "$currency");
        rq.j_2.f(this.productName, "$productName");
        rq.j_2.f(this.productId, "$productId");
        // Tracking runs before the purchase event is emitted, so if trackPurchase throws,
        // purchaseEvents receives nothing. price stays an int and amount a float; both are passed
        // as given.
        this.owner.appsFlyerManager.trackPurchase(this.currency, this.price, this.productName, this.productId, amount);
        this.owner.purchaseEvents.emit(SingletonHolder.INSTANCE);
    }
}
