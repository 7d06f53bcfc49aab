/*
 * Runs on its own thread. It opens a streaming AudioTrack with the minimum buffer size, then keeps
 * filling one reused buffer with samples and writing it. It stops once the generator's playThread
 * no longer refers to this thread, and then stops and releases the track.
 */
package selrovia.speakers.dustandwater.sound;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays its generator's tone as 16-bit mono PCM until the generator no longer holds this thread.
 */
public class SoundThread extends Thread {
    public static final int SAMPLE_RATE = 44100;

    public final SoundGenerator generator;

    public SoundThread(SoundGenerator soundGenerator) {
        generator = soundGenerator;
    }

    @Override
    public void run() {
        // earSpeaker is read once here, so a change applies only to the next thread.
        int stream = generator.earSpeaker ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
        int size = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(stream, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        byte[] buffer = new byte[size];
        double phase = 0;
        track.play();
        while (generator.playThread == this) {
            // Radians advanced per sample; for example 440 Hz gives 2π·440/44100 ≈ 0.0627.
            double step = 2 * Math.PI * generator.frequency / SAMPLE_RATE;
            // Volume 100 gives a peak of 32767, and volume 50 gives 16383.5.
            double amplitude = Short.MAX_VALUE * generator.volume / 100.0;
            for (int i = 0; i < buffer.length; i += 2) {
                int sample = (int) (amplitude * generator.frequencyType.sample(phase));
                // Low byte first, as 16-bit little-endian PCM.
                buffer[i] = (byte) sample;
                buffer[i + 1] = (byte) (sample >> 8);
                // The phase carries over between buffers and wraps at 2π, so a change of frequency
                // or volume does not break the wave.
                phase = (phase + step) % (2 * Math.PI);
            }
            track.write(buffer, 0, buffer.length);
        }
        track.stop();
        track.release();
    }
}
