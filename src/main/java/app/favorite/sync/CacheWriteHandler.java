/*
 * Groups small callbacks whose behaviour depends on kind. As a Consumer, kind 0 logs a fixed
 * message and ignores its argument, while any other kind takes the argument as a Throwable and
 * passes its message to v4.n0_2.D1. As a Function, kind 0 returns an empty SPAResponseT and any
 * other kind returns false. The listener callback c passes kind to V.
 */
package app.favorite.sync;

import android.util.Log;
import com.quamenix.data.common.entity.SPAResponseT;
import androidx.media3.common.util.ListenerSet;
import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class CacheWriteHandler implements Function, Consumer, ListenerSet.a_2 {

    public final int kind;

    public CacheWriteHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                break;
            default:
                // A non-Throwable argument makes this cast throw. A null message shows as "null"
                // in the text.
                Throwable e2 = (Throwable) obj;
                v4.n0_2.D1("Cache write error: " + e2.getMessage());
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new SPAResponseT(null, null);
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public final void c(Object obj) {
        ((androidx.media3.common.p_2.c_2) obj).V(this.kind);
    }
}
