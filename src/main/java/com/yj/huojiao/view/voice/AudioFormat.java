/*
 * Audio format constants; getFormat returns each constant's name in lowercase, such as mp3.
 */
package com.yj.huojiao.view.voice;

public enum AudioFormat {
    PCM,
    AAC,
    MP3,
    M4A,
    WMA,
    WAV,
    FLAC;

    private AudioFormat() {
    }

    public String getFormat() {
        return this.name().toLowerCase();
    }
}
