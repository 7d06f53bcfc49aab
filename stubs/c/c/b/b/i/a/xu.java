package c.c.b.b.i.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's request builder: d lists the test devices. */
public class xu {
    public final List<String> d = new ArrayList<>();
}
