package app.factory;

import android.webkit.CookieManager;
import app.cookie.WebCookieStore;

/**
 * Each call wraps Android's process-wide CookieManager in a new WebCookieStore, so every store
 * shares one cookie jar.
 */
public final class CookieManagerFactory implements rn.b_2 {

    public static final class InstanceHolder {
        public static final CookieManagerFactory INSTANCE = new CookieManagerFactory();
    }

    @Override
    public final Object get() {
        CookieManager instance = CookieManager.getInstance();
        rq.j_2.e(instance, "getInstance()");
        return new WebCookieStore(instance);
    }
}
