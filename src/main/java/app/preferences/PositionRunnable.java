/*
 * Applies a captured position chosen by kind: 0 stores it as the page index in preferences. Any
 * other kind selects that tab on a HomeViewModel's homeUseCase and, when the position maps to a
 * pending section, also sets that section's id as the position.
 */
package app.preferences;

import app.home.CatalogueActions;
import app.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class PositionRunnable implements Action {
    public final Object owner;
    public final int position;
    public final /* synthetic */ int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PreferencesRepositoryImpl store = (PreferencesRepositoryImpl) this.owner;
                int position = this.position;
                Intrinsics.checkNotNullParameter(store, "this$0");
                store.preferences.setPageIndex(position);
                break;
            default:
                HomeViewModel viewModel = (HomeViewModel) this.owner;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                CatalogueActions homeUseCase = viewModel.homeUseCase;
                homeUseCase.selectTab(position2);
                // Positions are 1-based relative to the pending sections
                if (!viewModel.pendingSections.isEmpty() && position2 <= viewModel.pendingSections.size() && position2 > 0) {
                    homeUseCase.setPosition(viewModel.pendingSections.get(position2 - 1).id);
                }
                break;
        }
    }

    /**
     * Arguments come in the order position, kind, owner. owner must be a PreferencesRepositoryImpl
     * for kind 0 and a HomeViewModel otherwise.
     */
    public PositionRunnable(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }
}
