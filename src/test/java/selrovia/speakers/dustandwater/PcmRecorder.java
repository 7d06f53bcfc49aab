/*
 * Records PCM that shadow AudioTracks receive: at most 100 buffers since the last clear, and the
 * volume-control stream of the latest track. frequency(n) clears the list, polls until n + 2
 * buffers exist, copies buffers 2 to n + 1 under the list's lock, and counts sign changes across
 * their 16-bit samples; two crossings make one cycle.
 */
package selrovia.speakers.dustandwater;

import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.shadows.ShadowAudioTrack;

import selrovia.speakers.dustandwater.sound.SoundThread;

/** Records the PCM that the app's AudioTracks receive, and the stream of the last one. */
class PcmRecorder implements ShadowAudioTrack.OnAudioDataWrittenListener {
    private final List<byte[]> buffers = Collections.synchronizedList(new ArrayList<>());
    volatile int streamType = -1;

    @Override
    public void onAudioDataWritten(AudioTrack track, byte[] data, AudioFormat format) {
        streamType = track.getAudioAttributes().getVolumeControlStream();
        // The cap means frequency(n) can only finish if n + 2 is at most 100, so n may be at most
        // 98.
        if (buffers.size() < 100) {
            buffers.add(data);
        }
    }

    /**
     * The frequency, in Hz, of the 16-bit tone in the next n buffers written, from its zero
     * crossings; the first two buffers may predate the call and are skipped.
     */
    double frequency(int n) throws InterruptedException {
        buffers.clear();
        while (buffers.size() < n + 2) {
            Thread.sleep(2);
        }
        List<byte[]> written;
        synchronized (buffers) {
            written = new ArrayList<>(buffers.subList(2, n + 2));
        }
        int crossings = 0;
        int samples = 0;
        boolean negative = false;
        for (byte[] buffer : written) {
            for (int i = 0; i < buffer.length; i += 2) {
                // Low byte first; the short cast sign-extends the high byte.
                boolean sign = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8)) < 0;
                if (samples++ > 0 && sign != negative) {
                    crossings++;
                }
                negative = sign;
            }
        }
        // For example, 4 cycles over 400 samples give 8 crossings, so the result is 8 / 2.0 *
        // SAMPLE_RATE / 400 = SAMPLE_RATE / 100 Hz.
        return crossings / 2.0 * SoundThread.SAMPLE_RATE / samples;
    }
}
