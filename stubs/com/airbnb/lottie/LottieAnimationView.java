package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import c.a.a.f0;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Lottie's animation view: an ImageView showing its drawable r. setAnimation reads the
 * asset's frame range and rate into r's animator; no renderer is rebuilt (see f0).
 */
public class LottieAnimationView extends ImageView {
    public enum c_2 { PLAY_OPTION }

    /** The user actions taken, which a pending restore must not undo. */
    public final Set<c_2> x = new HashSet<>();
    public final f0 r = new f0();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(r);
    }

    /**
     * Reads the asset on the calling thread and only sets the duration (op 60, ip 0, fr 30 give
     * 2000 ms); Lottie loads and renders it asynchronously.
     */
    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            JSONObject composition = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            double frames = composition.getDouble("op") - composition.getDouble("ip");
            r.l.setDuration((long) (frames * 1000 / composition.getDouble("fr")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + assetName, e);
        }
    }

    public void setRepeatCount(int count) {
        r.l.setRepeatCount(count);
    }

    /** Pauses the animation. */
    public void g() {
        r.l.pause();
    }
}
