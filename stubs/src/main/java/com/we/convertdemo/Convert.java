// Replacement for the PCM-to-MP3 converter com.we.convertdemo.Convert, over jump3r (a Java port of
// LAME). init takes the raw 16-bit little-endian PCM file, the recorder's channel config (Android's
// AudioFormat.CHANNEL_IN_STEREO = 12 or CHANNEL_IN_MONO = 16; 1 or 2 are taken as a count), the
// bit rate in kbit/s, the sample rate in Hz and the MP3 file to write; encode converts the whole
// file. Each returns 0 on success and -1 on failure.
package com.we.convertdemo;

import android.util.Log;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.sound.sampled.AudioFormat;

public class Convert {
    private static final int CHANNEL_IN_MONO = 16;
    private static final int CHANNEL_IN_STEREO = 12;

    private String srcPath;
    private String destPath;
    private LameEncoder encoder;
    private int frameSize;

    public int init(String srcPath, int channels, int bitRate, int sampleRate, String destPath) {
        int count = channels == CHANNEL_IN_STEREO || channels == 2 ? 2 : channels == CHANNEL_IN_MONO || channels == 1 ? 1 : 0;
        if (count == 0) {
            Log.e("Convert", "unknown channel config " + channels);
            return -1;
        }
        AudioFormat pcm = new AudioFormat(sampleRate, 16, count, true, false);
        encoder = new LameEncoder(pcm, bitRate, count == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                LameEncoder.QUALITY_MIDDLE, false);
        frameSize = 2 * count;
        this.srcPath = srcPath;
        this.destPath = destPath;
        return 0;
    }

    public int encode() {
        if (encoder == null) {
            return -1;
        }
        try (InputStream in = new BufferedInputStream(new FileInputStream(srcPath));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(destPath))) {
            byte[] pcm = new byte[encoder.getPCMBufferSize() / frameSize * frameSize];
            byte[] mp3 = new byte[encoder.getMP3BufferSize()];
            int n;
            while ((n = readFully(in, pcm) / frameSize * frameSize) > 0) {
                out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, n, mp3));
            }
            out.write(mp3, 0, encoder.encodeFinish(mp3));
            return 0;
        } catch (IOException e) {
            Log.e("Convert", "cannot convert " + srcPath, e);
            return -1;
        }
    }

    public void destroy() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        for (int n; total < buffer.length && (n = in.read(buffer, total, buffer.length - total)) > 0; ) {
            total += n;
        }
        return total;
    }
}
