package c.c.b.b.i.a;

import android.content.Context;

/** Stand-in for the ad SDK's request factory: a(context, request) gives the request to send. */
public class hr {
    public static final hr a = new hr();

    public yu a(Context context, yu request) {
        return request;
    }
}
