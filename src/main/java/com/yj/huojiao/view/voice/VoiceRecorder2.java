/*
 * Records stereo 16-bit PCM at 44.1 kHz from the microphone into a timestamped .pcm file and
 * reports loudness to a Handler while recording. startRecording opens an AudioRecord and starts
 * two threads. One thread loops over blocking reads and writes each buffer to the file. The other,
 * every 500 ms, turns the latest buffer into a level and posts it, or posts what=2 once the
 * elapsed seconds pass maxDuration while timing is on. Both loops run while the volatile
 * isRecording flag is true, so stopRecoding and discardRecording end them by clearing it before
 * stopping and releasing the recorder.
 */
package com.yj.huojiao.view.voice;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;

import androidx.core.app.ActivityCompat;

import com.hyphenate.util.EMLog;
import com.yj.huojiao.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class VoiceRecorder2 {
    /**
     * Limit in whole seconds that the level thread compares with elapsed time; it only matters
     * when isTiming is true.
     */
    private int maxDuration;

    private final Handler handler;
    private AudioRecord audioRecord = null;
    private int recordBufSize = 0; //声明recoordBufffer的大小字段
    private File file;
    /**
     * Byte count of the latest read, written by the writer thread and read by the level thread; it
     * can hold a negative error code.
     */
    int read;

    /**
     * Wall-clock millis at start, the base for both the timeout check and the duration returned by
     * stopRecoding.
     */
    private long startTime;
    //是不是计时器
    private final boolean isTiming;

    /** 以下三项为默认配置参数。 */
    public static final int AUDIO_FORMAT = android.media.AudioFormat.ENCODING_PCM_16BIT;       //数据位宽
    public static final int CHANNEL = android.media.AudioFormat.CHANNEL_IN_STEREO;    //声道
    public static final int SAMPLE_RATE = 44100;       //采样率,44.1kHz
    static final String PREFIX = "voice";
    static final String EXTENSION = ".pcm";

    private String voiceFilePath = null;
    private String voiceFileName = null;
    /**
     * Volatile so that both worker threads see a stop requested from the caller's thread.
     */
    private volatile boolean isRecording = false;

    /**
     * handler receives the level and timeout messages, and duration is the limit in seconds used
     * when isTiming is set.
     */
    public VoiceRecorder2(Handler handler, boolean isTiming, int duration) {
        this.isTiming = isTiming;
        this.handler = handler;
        this.maxDuration = duration;
    }

    /**
     * start recording to the file
     */
    public void startRecording(Context appContext) {
        // 没有录音权限时直接返回
        if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        file = null;

        // 释放上一次的录音对象
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        // The minimum buffer size serves both as the recorder's internal buffer and as the read
        // chunk, so each read asks for at most that many bytes.
        recordBufSize =
                AudioRecord.getMinBufferSize(
                        SAMPLE_RATE, // samplingRateInHz - 以Hz为单位的采样率。
                        CHANNEL, // channelConfig - 描述音频频道的配置
                        AUDIO_FORMAT);// audioFormat - 音频数据的格式
        //audioSource - 音频的来源; 采样率为 44.1KHz.
        audioRecord =
                new AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        SAMPLE_RATE,
                        CHANNEL,
                        AUDIO_FORMAT,
                        recordBufSize);
        //接收数据的缓冲区, 大小为最小缓冲区大小
        final byte[] recordBuffer = new byte[recordBufSize];
        voiceFileName = getVoiceFileName(String.valueOf(System.currentTimeMillis()));
        voiceFilePath = FileUtils.INSTANCE.getVoiceFile(appContext) + "/" + voiceFileName;
        file = new File(voiceFilePath);
        // The flag is raised before either thread starts, so their loops do not exit on the first
        // check.
        isRecording = true;
        audioRecord.startRecording();


        // 循环读取数据, 写入到outputstream
        startTime = new Date().getTime();
        // This final local copy keeps the writer thread on this recorder even after stop or
        // discard nulls the field.
        final AudioRecord recorder = audioRecord;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The stream is opened on the worker thread and assigned to the shared os
                    // field.
                    os = new FileOutputStream(file);
                    //isRecording 为 true, 判断数据
                    while (isRecording) {
                        //调用阻塞式读取数据的方法
                        read = recorder.read(recordBuffer, 0, recordBufSize);
                        //读取结果为 ERROR_INVALID_OPERATION 时不写入
                        if (AudioRecord.ERROR_INVALID_OPERATION != read) {
                            //写入文件
                            os.write(recordBuffer);
                        }
                    }
                    // The stream is closed only after the loop ends, which happens once
                    // isRecording is cleared.
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        //计算音量
        new Thread(new Runnable() {
            public void run() {
                while (isRecording) {
                    // A local snapshot makes the check and the level calculation use the same
                    // count.
                    int read = VoiceRecorder2.this.read;
                    if(AudioRecord.ERROR_INVALID_OPERATION != read) {
                        double v = getDecibelForPcm(recordBuffer, read);
                        // Whole seconds elapsed: for example, 61,500 ms gives 61, which exceeds a
                        // maxDuration of 60.
                        int lastTime =  (int)(new Date().getTime() - startTime)/1000;
                        Message message = new Message();
                        // With timing on, each tick past the limit posts what=2 instead of a
                        // level, and recording continues until a caller stops it.
                        if(lastTime > maxDuration && isTiming){
                            message.what = 2;
                            message.obj = "shiandaole";
                        }else {
                            // what=1 carries the level truncated to an int, so 63.7 becomes 63.
                            message.what = 1;
                            message.obj = (int) v;
                        }
                        handler.sendMessage(message);
                        try {
                            // Throttles posts to about two per second.
                            Thread.sleep(500);
                        } catch
                        (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }).start();

        EMLog.d("voice", "start voice recording to file:" + file.getAbsolutePath());
    }

    /**
     * Forms each value from a byte pair as the high byte times 128 plus the low byte and sums the
     * squares over the whole buffer. It then divides by readByte, doubles the result and takes
     * 10·log10. For example, bytes {4, 1} give 1*128+4 = 132, whose square is 17424. A readByte of
     * 0 yields infinity or NaN, which the caller's int cast turns into Integer.MAX_VALUE or 0.
     */
    private double getDecibelForPcm(byte[] pcmData, int readByte) {
        long v = 0;
        // 将 buffer 内容取出，进行平方和运算
        for (int i = 0; i < pcmData.length; i+=2) {
            long tmp = pcmData[i+1] * 128 + pcmData[i];
            v += tmp * tmp;
        }

        return  10 * Math.log10((double) v / (double)readByte * 2.0);
    }

    /**
     * Output stream opened and closed by the writer thread.
     */
    FileOutputStream os = null;

    /**
     * 取消本次录音
     */
    public void discardRecording() {
        // Clears isRecording first so both threads leave their loops, then deletes the partial
        // file. If stop or release throws a RuntimeException, it is swallowed and the delete is
        // skipped.
        if (audioRecord != null) {
            try {
                isRecording = false;
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
                if (file != null && file.exists() && !file.isDirectory()) {
                    file.delete();
                }
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * stop the recoding
     * @return seconds of the voice recorded
     */
    public int stopRecoding() {
        if (audioRecord != null) {
            isRecording = false;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            // Returns 401 when no regular file exists, and also returns 401 for an empty file
            // after deleting it.
            if(file == null || !file.exists() || !file.isFile()){
                return 401;
            }
            if (file.length() == 0) {
                file.delete();
                return 401;
            }
            // Duration is wall-clock time since startTime, not derived from the bytes written; for
            // example, 4,800 ms gives 4.
            long seconds = (new Date().getTime() - startTime);
            int length = (int) seconds / 1000;
            EMLog.d("voice", "voice recording finished. seconds:" + length +" file length:" + file.length());
            return length;

        }
        // Returns 0 when no recorder is active.
        return 0;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Stops and frees the recorder if the object is collected while still recording.
        if (audioRecord != null) {
            isRecording = false;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    private String getVoiceFileName(String uid) {
        Time now = new Time();
        now.setToNow();
        // Appends the first 15 characters of Time.toString(), the yyyyMMddTHHmmss part, plus .pcm
        // to the millisecond uid.
        return uid + now.toString().substring(0, 15) + EXTENSION;
    }

    public boolean isRecording() {
        return isRecording;
    }
    public String getVoiceFilePath() {
        return voiceFilePath;
    }
    public String getVoiceFileName() {
        return voiceFileName;
    }
}
