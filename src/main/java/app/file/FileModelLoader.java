package app.file;

import imagedecode.DecodeOptions;
import imagedecode.SourceDecoder;

import imageresource.DecodedResource;

import java.io.File;

/**
 * Turns a File source into a LocalFileResource and ignores the requested size and options.
 */
public final class FileModelLoader implements SourceDecoder {
    @Override // imagedecode.SourceDecoder
    public final DecodedResource buildLoadData(Object obj, int width, int height, DecodeOptions options) {
        // The source must be a File, or this cast throws ClassCastException.
        File file = (File) obj;
        return new LocalFileResource(file);
    }

    @Override // imagedecode.SourceDecoder
    public final boolean handles(Object obj, DecodeOptions options) {
        File file = (File) obj;
        return true;
    }
}
