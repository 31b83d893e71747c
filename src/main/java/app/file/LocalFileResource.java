/*
 * Glide Resource that holds a non-null File and returns that same object from get.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;


public final class LocalFileResource implements Resource {
    public final Object file;

    public LocalFileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        // A fixed size of 1 whatever the file length, so Glide's cache counts each file as one
        // unit.
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
