package c.c.b.b.a.u;

import adkit.LoadError;

/** Stand-in for the ad SDK's app-open ad, with its load callback a_3. */
public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(LoadError error);
    }
}
