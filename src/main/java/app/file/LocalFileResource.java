package app.file;

import imageresource.DecodedResource;

import java.io.File;

import v4.CatalogueUtils;

/**
 * Holds the File itself. There is nothing to release, so recycle does nothing.
 */
public final class LocalFileResource implements DecodedResource {
    public final Object file;

    public LocalFileResource(File file) {
        CatalogueUtils.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        // The size is fixed at 1 whatever the file's length.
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
