/*
 * Groups small callbacks chosen by kind. The Consumer logs either a fixed fetched-from-cache
 * message or a rate-limit flag. The Function returns an empty SPAResponseT for kind 0 and false
 * otherwise. The ComponentFactory delegates to AbtRegistrar.a for kind 0 and to
 * RemoteConfigRegistrar.a otherwise, and c only touches the listener it receives.
 */
package app.favorite.sync;

import com.quamenix.data.common.entity.SPAResponseT;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class RemoteConfigHandler implements Function, Consumer, ComponentFactory, ListenerSet.a_2 {

    public final int kind;

    public RemoteConfigHandler(int i) {
        this.kind = i;
    }


    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                v4.n0_2.B1("Fetched from cache");
                break;
            default:
                // Every kind other than 0 expects a Boolean. For example, true logs "App
                // foreground rate limited ? : true", and a null argument logs "null" at the end.
                Boolean isRateLimited = (Boolean) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("App foreground rate limited ? : ");
                sb.append(isRateLimited);
                v4.n0_2.C1(sb.toString());
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new SPAResponseT(null, null);
            // Kind 1 returns the same FALSE as the default; only kind 0 differs.
            case 1:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }

    /**
     * eventTime and e are ignored; only kind is kept, so this behaves exactly like the
     * one-argument constructor.
     */
    public RemoteConfigHandler(AnalyticsListener.a_2 eventTime, Exception e, int kind) {

        this.kind = kind;
    }

    @Override
    public final Object b(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only value routed to AbtRegistrar; every other value, including
                // negatives, goes to RemoteConfigRegistrar.
                return AbtRegistrar.a(componentContainer);
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }


    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        switch (kind) {
            // Both branches only call getClass, which throws NullPointerException when obj is null
            // and otherwise has no effect.
            case 0:
                ((AnalyticsListener) obj).getClass();
                break;
            default:
                ((AnalyticsListener) obj).getClass();
                break;
        }
    }
}
