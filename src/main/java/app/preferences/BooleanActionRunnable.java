package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

/**
 * Applies the captured flag: kind 0 sets video enabled and any other value sets visibility. Kind 1
 * only hands the flag to ixtaVoEnabledSubject and does not store it.
 */
public final class BooleanActionRunnable implements Action {
    public final PreferencesRepositoryImpl owner;
    public final boolean argument;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreferencesRepositoryImpl store = this.owner;
                boolean flag = this.argument;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.preferences.setVideoEnabled(flag);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.ixtaVoEnabledSubject.e(this.argument);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.preferences.setVisibility(this.argument);
                break;
        }
    }

    public BooleanActionRunnable(PreferencesRepositoryImpl owner, boolean argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
