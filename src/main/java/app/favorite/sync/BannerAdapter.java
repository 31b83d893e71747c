/*
 * Saves a gender value for one of two repositories when run as an RxJava Action, and kind decides
 * which repository owner must be. Kind 0 writes the value to HomeProductRepository's preferences
 * under "product_gender". Any other kind writes it to HomeProductRepository2 under a different key
 * and also pushes it to genderSubject, so subscribers see the change.
 */
package app.favorite.sync;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class BannerAdapter implements Action {

    public final Object owner;
    public final int gender;
    public final int kind;

    public BannerAdapter(Object owner, int gender, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.gender = gender;
    }

    @Override
    public final void run() {

        int gender;
        Object owner;
        HomeProductRepository repository;
        HomeProductRepository2 repository2;

        switch (kind) {
            case 0:
                gender = this.gender;
                owner = this.owner;
                // If owner is not the type this kind expects, the cast throws ClassCastException.
                // A null owner passes the cast and is rejected by the check below.
                repository = (HomeProductRepository)owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                repository.preferences.edit().putInt("product_gender", gender).apply();
                break;

            default:
                gender = this.gender;
                owner = this.owner;
                repository2 = (HomeProductRepository2)owner;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                repository2.sharedPreferences.edit().putInt("product_home_spinner_gender", gender).apply();
                // SharedPreferences.apply updates memory at once and writes to disk later, so
                // subscribers may get the value before it is on disk.
                repository2.genderSubject.onNext(Integer.valueOf(gender));
                break;
        }
    }
}
