/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted value is handed to
 * the handler, and the handler's result is discarded. The numbered cases and the default all make
 * the same call, so kind does not change what accept does.
 */
package app.payment2;

import com.dorritor.ja.catalogue.App;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class ForwardingConsumer implements Consumer {
    /**
     * Needed for every kind. A null handler throws NullPointerException on the first accept rather
     * than at construction.
     */
    public final Function1 handler;
    public final int kind;

    public ForwardingConsumer(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        // The cases differ only in their label: all twenty-nine numbered cases and the default
        // pass the value to the handler unchanged.
        switch (kind) {
            case 0:
                // Anything the handler throws propagates out of accept to the Rx caller.
                this.handler.invoke(value);
                return;
            case 1:
                this.handler.invoke(value);
                return;
            case 2:
                this.handler.invoke(value);
                return;
            case 3:
                this.handler.invoke(value);
                return;
            case 4:
                this.handler.invoke(value);
                return;
            case 5:
                this.handler.invoke(value);
                return;
            case 6:
                this.handler.invoke(value);
                return;
            case 7:
                int appValue = App.DEFAULT_VALUE;
                this.handler.invoke(value);
                return;
            case 8:
                this.handler.invoke(value);
                return;
            case 9:
                this.handler.invoke(value);
                return;
            case 10:
                this.handler.invoke(value);
                return;
            case 11:
                this.handler.invoke(value);
                return;
            case 12:
                this.handler.invoke(value);
                return;
            case 13:
                this.handler.invoke(value);
                return;
            case 14:
                this.handler.invoke(value);
                return;
            case 15:
                this.handler.invoke(value);
                return;
            case 16:
                this.handler.invoke(value);
                return;
            case 17:
                this.handler.invoke(value);
                return;
            case 18:
                this.handler.invoke(value);
                return;
            case 19:
                this.handler.invoke(value);
                return;
            case 20:
                this.handler.invoke(value);
                return;
            case 21:
                this.handler.invoke(value);
                return;
            case 22:
                this.handler.invoke(value);
                return;
            case 23:
                this.handler.invoke(value);
                return;
            case 24:
                this.handler.invoke(value);
                return;
            case 25:
                this.handler.invoke(value);
                return;
            case 26:
                this.handler.invoke(value);
                return;
            case 27:
                this.handler.invoke(value);
                return;
            case 28:
                this.handler.invoke(value);
                return;
            default:
                this.handler.invoke(value);
        }
    }
}
