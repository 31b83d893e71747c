package app.di;

import com.google.firebase.perf.session.SessionManager;

public final class SessionProvider implements rn.b_2 {
    public final int selector;
    public final ServiceBundle bundle;

    public SessionProvider(ServiceBundle bundle, int selector) {
        this.selector = selector;
        this.bundle = bundle;
    }

    @Override // rn.b_2
    public final Object get() {
        int selector = this.selector;
        ServiceBundle bundle = this.bundle;
        // Selector 0 yields the uf.a_2.e() instance. Every other value, including negatives,
        // yields the shared SessionManager.
        switch (selector) {
            case 0:
                // Throws NullPointerException here when bundle is null, even though this branch
                // never reads it.
                bundle.getClass();
                uf.a_2 instance = uf.a_2.e();
                qd.a_2.O(instance);
                return instance;
            default:
                bundle.getClass();
                SessionManager sessionManager = SessionManager.getInstance();
                qd.a_2.O(sessionManager);
                return sessionManager;
        }
    }
}
