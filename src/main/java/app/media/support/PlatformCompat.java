/*
 * Each static method passes its arguments unchanged to one Android platform setter on an SSL
 * socket, an audio attributes builder or a window insets builder. None of them adds checks or
 * keeps state.
 */
package app.media.support;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import javax.net.ssl.SSLSocket;

public final class PlatformCompat {
    public static void enableSessionTickets(SSLSocket socket) {
        // Always passes true, so this helper can only turn session tickets on.
        SSLSockets.setUseSessionTickets(socket, true);
    }
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
