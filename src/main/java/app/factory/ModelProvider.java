/*
 * Constructs a separate MessageMapper each time get() is called, so no two consumers share one;
 * the nested Holder keeps one static, reusable factory instance.
 */
package app.factory;

import dagger.internal.Factory;
import app.inbox.MessageMapper;

/** Provides a new {@link MessageMapper}. */
public final class ModelProvider implements Factory {

    public ModelProvider() {
        super();
    }

    @Override
    public final Object get() {
        MessageMapper obj = new MessageMapper();
        return obj;
    }

    public static final class Holder {

        public static final ModelProvider INSTANCE = new ModelProvider();
    }
}
