package c.c.b.b.i.a;

import adkit.AdEventListener;

/** Stand-in for the ad SDK's wrapper of an ad listener. */
public class yq {
    public final AdEventListener a;

    public yq(AdEventListener a) {
        this.a = a;
    }
}
