package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the ad SDK's media view: an ImageView that shows the ad's media. */
public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }

    /**
     * Takes a Drawable; the SDK's MediaView takes MediaContent.
     */
    public void setMediaContent(Drawable media) {
        setImageDrawable(media);
    }
}
