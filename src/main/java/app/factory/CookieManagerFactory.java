/*
 * Wraps Android's process-wide CookieManager in a new WebCookieStore on each get(), so every store
 * it creates works on the same underlying cookies. A null from getInstance() throws at once.
 */
package app.factory;

import android.webkit.CookieManager;
import app.cookie.WebCookieStore;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

public final class CookieManagerFactory implements Factory {

    public static final class InstanceHolder {
        public static final CookieManagerFactory INSTANCE = new CookieManagerFactory();
    }

    @Override
    public final Object get() {
        CookieManager instance = CookieManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return new WebCookieStore(instance);
    }
}
