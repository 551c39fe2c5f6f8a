/*
 * Stand-in for Google Mobile Ads' VideoOptions, built from its builder (c0_2).
 */
package video;

import com.google.android.gms.internal.ads.c0_2;

public final class VideoSettings {
    public final boolean startMuted;

    /**
     * Keeps only startMuted; the real VideoOptions also holds the custom-controls and
     * click-to-expand flags.
     */
    public VideoSettings(c0_2 builder) {
        startMuted = builder.v;
    }
}
