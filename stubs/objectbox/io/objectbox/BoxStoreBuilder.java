/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): opens a BoxStore for a directory (by
 * default the app's files/objectbox/objectbox) with the given model and entities. The stand-in
 * keeps the data in memory while the store is open and writes no files there.
 */
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        directory = new File(new File(((Context) context).getFilesDir(), "objectbox"), "objectbox");
        return this;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    /** The native core's debug logging; the stand-in has none. */
    public BoxStoreBuilder debugFlags(int debugFlags) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
