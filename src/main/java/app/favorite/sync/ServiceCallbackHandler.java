/*
 * Groups small callbacks chosen by kind. The Consumer logs a fixed store-write message for kind 0
 * and otherwise logs a Throwable's message, using different wording for kind 1 and the rest. The
 * Function returns an empty SPAResponseT for kind 0 and false otherwise. The ComponentFactory
 * returns the installations or performance registrar's result for kinds 0 and 1, and otherwise
 * builds a DefaultUserAgentPublisher. c only touches the listener it receives.
 */
package app.favorite.sync;

import android.util.Log;
import com.quamenix.data.common.entity.SPAResponseT;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import java.util.Set;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class ServiceCallbackHandler implements Function, Consumer, ComponentFactory, ListenerSet.a_2 {

    public final int kind;

    public ServiceCallbackHandler(int i) {
        this.kind = i;
    }

    /**
     * eventTime is ignored; only kind is kept.
     */
    public ServiceCallbackHandler(AnalyticsListener.a_2 eventTime, int kind) {
        this.kind = kind;
    }


    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 ignores obj entirely and always logs the same text.
                Log.e("FIAM.Headless", "Impression store write failure");
                break;
            case 1:
                Throwable e = (Throwable) obj;
                // A Throwable with a null message logs "Impressions store read fail: null"; a
                // non-Throwable argument makes the cast throw.
                v4.n0_2.D1("Impressions store read fail: " + e.getMessage());
                break;
            default:
                Throwable e2 = (Throwable) obj;
                v4.n0_2.D1("Service fetch error: " + e2.getMessage());
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Only kind 0 returns a response object. Kind 1 and every other value return
                // FALSE.
                return new SPAResponseT(null, null);
            default:
                return Boolean.FALSE;
        }
    }


    @Override
    public final Object b(ComponentContainer componentContainer) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 1:
                return FirebasePerfRegistrar.a(componentContainer);
            default:
                // Kind 0 and 1 delegate to the Firebase registrars; any other kind builds the
                // result from the container's LibraryVersion set.
                Set versions = componentContainer.e(LibraryVersion.class);
                // Lazily create the shared registrar instance.
                GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.b;
                // Double-checked creation: the first read avoids locking once the instance exists,
                // and the second read inside the lock stops two threads that both saw null from
                // each creating one.
                if (registrar == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        registrar = GlobalLibraryVersionRegistrar.b;
                        if (registrar == null) {
                            registrar = new GlobalLibraryVersionRegistrar();
                            GlobalLibraryVersionRegistrar.b = registrar;
                        }
                    }
                }
                // A new publisher is built on every call, but all of them share the same registrar
                // instance.
                return new DefaultUserAgentPublisher(versions, registrar);
        }
    }

    @Override
    public final void c(Object obj) {
        int i = this.kind;
        switch (i) {
            // Both branches only call getClass, which throws NullPointerException when obj is null
            // and otherwise does nothing.
            case 0:
                ((AnalyticsListener) obj).getClass();
                break;
            default:
                ((AnalyticsListener) obj).getClass();
                break;
        }
    }
}
