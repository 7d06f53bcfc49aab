/*
 * Lists wave shapes; each constant maps a phase to a sample that SoundThread scales by volume.
 */
package selrovia.speakers.dustandwater.model;

/**
 * The wave a SoundGenerator plays.
 */
public enum FrequencyType {
    /** A sine wave. */
    FRE1;

    /** The wave's value, from -1 to 1, at the given phase in radians. */
    public double sample(double phase) {
        return Math.sin(phase);
    }
}
