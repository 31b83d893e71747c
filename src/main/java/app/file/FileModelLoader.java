/*
 * Glide ResourceDecoder that wraps any File unchanged in a LocalFileResource and ignores width,
 * height and options.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileModelLoader implements ResourceDecoder {
    @Override // ResourceDecoder
    public final Resource decode(Object obj, int width, int height, Options options) {
        File file = (File) obj;
        return new LocalFileResource(file);
    }

    @Override // ResourceDecoder
    public final boolean handles(Object obj, Options options) {
        File file = (File) obj;
        return true;
    }
}
