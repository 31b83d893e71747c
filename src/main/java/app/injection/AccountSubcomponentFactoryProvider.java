package app.injection;

import cq.a_2;

public final class AccountSubcomponentFactoryProvider implements a_2<Object> {
    public final ReviewListSubcomponent owner;

    public AccountSubcomponentFactoryProvider(ReviewListSubcomponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ReviewListSubcomponent owner;
        // A new factory per get(); component and selfReference come from one read of owner.
        return new AccountSubcomponentFactory((owner = this.owner).component, owner.selfReference);
    }
}
