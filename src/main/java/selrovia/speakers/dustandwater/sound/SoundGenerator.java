/*
 * Holds tone settings shared by the UI thread, the sweep timer and SoundThread; its volatile
 * fields make writes visible to the playing thread.
 */
package selrovia.speakers.dustandwater.sound;

import selrovia.speakers.dustandwater.model.FrequencyType;

/**
 * A tone: its frequency, wave, volume and speaker. Its SoundThread plays it and reads the frequency
 * and volume again for each buffer, so changes are heard while it plays.
 */
public class SoundGenerator {
    /** In Hz. */
    public volatile float frequency;
    public FrequencyType frequencyType = FrequencyType.FRE1;
    /** Plays on the call speaker instead of the loudspeaker. */
    public boolean earSpeaker;
    public volatile SoundThread playThread;
    /** From 0 to 100. */
    public volatile int volume;

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isPlaying() {
        // Read once into a local, so a concurrent stop() cannot clear it between the null check
        // and isAlive().
        SoundThread thread = playThread;
        return thread != null && thread.isAlive();
    }

    /** Ends the thread; the next start makes a new one. */
    public void stop() {
        playThread = null;
    }
}
