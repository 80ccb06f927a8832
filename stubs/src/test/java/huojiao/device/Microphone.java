// Stands in for the device's microphone: the shadow of android.media.AudioRecord for every test (robolectric.properties).
// Robolectric's own shadow gives a minimum buffer of 2 bytes per 16-bit sample whatever the channel count, which the
// framework then refuses for stereo (not a whole number of frames); this one counts the channels. By default no
// microphone is there (reads fail); a test's own Microphone.setSound hands in what it hears, delivered at the
// recorder's own rate, as a real microphone does.
package huojiao.device;

import android.media.AudioFormat;
import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(AudioRecord.class)
public class Microphone {
    private static volatile byte[] sound;

    @RealObject
    private AudioRecord record;
    private int position;

    /** what the microphone hears, repeated (16-bit little-endian PCM); null: no microphone */
    public static void setSound(byte[] pcm) {
        sound = pcm;
    }

    @Implementation
    protected static int native_get_min_buff_size(int sampleRateInHz, int channelCount, int audioFormat) {
        int bytesPerSample = audioFormat == AudioFormat.ENCODING_PCM_16BIT ? 2 : audioFormat == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 0;
        return bytesPerSample == 0 ? AudioRecord.ERROR_BAD_VALUE : bytesPerSample * channelCount * (sampleRateInHz / 4);
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        byte[] heard = sound;
        if (heard == null || heard.length == 0) {
            return AudioRecord.ERROR_INVALID_OPERATION;
        }
        try {
            Thread.sleep(sizeInBytes * 1000L / (2L * record.getSampleRate() * record.getChannelCount()));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // isBlocking is ignored, so every read waits for the whole request, where Android's
        // non-blocking read returns at once.
        for (int i = 0; i < sizeInBytes; i++) {
            audioData[offsetInBytes + i] = heard[position];
            position = (position + 1) % heard.length;
        }
        return sizeInBytes;
    }
}
