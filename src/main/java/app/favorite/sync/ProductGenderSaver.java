package app.favorite.sync;

public final class ProductGenderSaver implements ep.a_2 {
    public final HomeProductRepository repository;
    public final int gender;

    public ProductGenderSaver(HomeProductRepository repository, int gender) {
        this.repository = repository;
        this.gender = gender;
    }

    @Override
    public final void run() {
        HomeProductRepository this$0 = this.repository;
        rq.j_2.f(this$0, "this$0");
        // apply() updates the in-memory preferences at once but writes to disk in the background;
        // nothing here waits for the write.
        this$0.sharedPreferences.edit().putInt("product_gender", gender).apply();
    }
}
