package app.preferences;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

/**
 * The owner type depends on kind. Kinds 0 (video autoplay), 1 (ixtaVo toggle) and 2 (ready) take a
 * PreferencesRepositoryImpl. Any other kind takes RxAccountPreferences and sets account linked. A
 * mismatched owner throws ClassCastException; the constructor takes kind first.
 */
public final class BooleanOwnerRunnable implements Action {
    public final Object owner;
    public final boolean argument;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreferencesRepositoryImpl store = (PreferencesRepositoryImpl) this.owner;
                boolean flag = this.argument;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.preferences.setVideoAutoPlayEnabled(flag);
                break;
            case 1:
                PreferencesRepositoryImpl chatStore = (PreferencesRepositoryImpl) this.owner;
                Intrinsics.checkNotNullParameter(chatStore, "this$0");
                chatStore.preferences.toggleIxtaVo(this.argument);
                break;
            case 2:
                PreferencesRepositoryImpl readyStore = (PreferencesRepositoryImpl) this.owner;
                Intrinsics.checkNotNullParameter(readyStore, "this$0");
                readyStore.preferences.setReady(this.argument);
                break;
            default:
                RxAccountPreferences accountPrefs = (RxAccountPreferences) this.owner;
                Intrinsics.checkNotNullParameter(accountPrefs, "this$0");
                accountPrefs.accountPreferences.setAccountLinked(this.argument);
                break;
        }
    }

    public BooleanOwnerRunnable(int kind, Object owner, boolean argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
