/*
 * Supplies a fresh HomeStylingMapper on each get call; the factory is stateless and shared through
 * SingletonHolder.
 */
package app.factory;

import app.productdetail.HomeStylingMapper;
import dagger.internal.Factory;

public final class DefaultFactory implements Factory {

    public static final class SingletonHolder {
        public static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    @Override
    public final Object get() {
        return new HomeStylingMapper();
    }
}
