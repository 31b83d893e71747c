/*
 * Action that stores the chosen gender as an int under the key "product_gender" in the
 * repository's shared preferences.
 */
package app.favorite.sync;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ProductGenderSaver implements Action {
    public final HomeProductRepository2 repository;
    public final int gender;

    public ProductGenderSaver(HomeProductRepository2 repository, int gender) {
        this.repository = repository;
        this.gender = gender;
    }

    @Override
    public final void run() {
        HomeProductRepository2 this$0 = this.repository;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so run returns without waiting for the write.
        this$0.sharedPreferences.edit().putInt("product_gender", gender).apply();
    }
}
