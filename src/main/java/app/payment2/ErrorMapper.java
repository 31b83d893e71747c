/*
 * Maps any input to a constant and also serves as a media3 listener event that does nothing. apply
 * ignores its argument and returns an empty string for kind 0 and Boolean.FALSE for every other
 * kind.
 */
package app.payment2;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import io.reactivex.rxjava3.functions.Function;

public final class ErrorMapper implements Function, ListenerSet.Event {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        switch (kind) {
            case 0:
                return "";
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public void invoke(Object listener) {
        // Nothing is passed on to the listener for either kind.
    }

    /**
     * The event time and the error are ignored; only kind is kept.
     */
    public ErrorMapper(AnalyticsListener.EventTime event, Exception error, int kind) {
        this.kind = kind;
    }
}
