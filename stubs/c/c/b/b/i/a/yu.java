package c.c.b.b.i.a;

import java.util.List;

/** Stand-in for the ad SDK's request, made from its builder. */
public class yu {
    public final List<String> testDevices;

    public yu(xu builder) {
        testDevices = builder.d;
    }
}
