/*
 * Stand-in for Google Mobile Ads' internal VideoOptions parcel.
 */
package common;

import video.VideoSettings;

public final class VideoOptionsParcel {
    public final boolean startMuted;

    public VideoOptionsParcel(VideoSettings videoSettings) {
        startMuted = videoSettings.startMuted;
    }
}
