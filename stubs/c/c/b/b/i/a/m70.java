package c.c.b.b.i.a;

/** Stand-in for the ad SDK's mediation adapter creator; there is no mediation here. */
public class m70 {
}
