/*
 * Stateless Dagger factory returning a newly constructed CmsPageMapper on each get();
 * Holder.INSTANCE is the one shared factory.
 */
package app.factory;

import app.cms.mapper.CmsPageMapper;
import dagger.internal.Factory;

public final class DefaultProvider implements Factory {
    public static final class Holder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public final Object get() {
        return new CmsPageMapper();
    }
}
