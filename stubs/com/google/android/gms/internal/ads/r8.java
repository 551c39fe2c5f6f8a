/*
 * Stand-in for Google Mobile Ads' internal NativeAdOptions parcel: keeps the options it is given.
 */
package com.google.android.gms.internal.ads;

import common.VideoOptionsParcel;

public final class r8 {
    public final int versionCode;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoOptionsParcel videoOptions;
    public final boolean customMuteThisAdRequested;
    public final int mediaAspectRatio;
    public final int swipeGestureDirection;
    public final boolean customClickGestureEnabled;
    public final int tapGesture;

    public r8(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection, boolean customClickGestureEnabled, int tapGesture) {
        this.versionCode = versionCode;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAdRequested = customMuteThisAdRequested;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGestureDirection = swipeGestureDirection;
        this.customClickGestureEnabled = customClickGestureEnabled;
        this.tapGesture = tapGesture;
    }
}
