/*
 * Stand-in (stubs/): media3-exoplayer-smoothstreaming is not served by the registries reached here. SmoothStreaming
 * streams can't be played here; the factory answers as Media3's MediaSource.Factory.UNSUPPORTED
 * does, so the player reports the source as an error.
 */
package androidx.media3.exoplayer.smoothstreaming;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class SsMediaSource {
    private SsMediaSource() {}

    public static final class Factory implements MediaSource.Factory {
        public Factory(DataSource.Factory dataSourceFactory) {}

        @Override
        public Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
            return this;
        }

        @Override
        public Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[] {C.CONTENT_TYPE_SS};
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            return MediaSource.Factory.UNSUPPORTED.createMediaSource(mediaItem);
        }
    }
}
