/*
 * Wraps one shared static MediaPlayer so that any caller can play a local audio file and then
 * pause, resume, stop or free it. playSound either creates the player or resets the existing one,
 * so starting a new file stops the previous one. After release sets the field to null, the next
 * playSound builds a new player. The completion callback given to playSound is stored, so reset
 * can fire it by hand when playback is cut short. All state is static, so every caller shares one
 * player and one pause flag.
 */
package com.yj.huojiao.view.voice;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 自己封装的播放音乐类
 */

public class MediaManager
{
    public static MediaPlayer mPlayer;
    public static boolean isStart = false;  //音乐文件是否正在播放
    private static boolean isPause;  //音乐文件是否暂停
    private static MediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * 播放音乐
     *
     * @param filePath       音乐文件路径
     * @param listenCallback 音乐播放完毕回调
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener listenCallback)
    {
        if (mPlayer == null)
        {
            mPlayer = MediaManager.getMediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
            {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra)
                {
                    // On an error the player is reset to idle so the next playSound can set a new
                    // source. Returning false lets the platform also call the completion listener.
                    mPlayer.reset();
                    return false;
                }
            });
        } else
        {
            // Reset returns a reused player to the idle state, which setDataSource requires, and
            // it also stops whatever was playing.
            mPlayer.reset();
        }
        onCompletionListener = listenCallback;
        try
        {
            mPlayer.setOnCompletionListener(listenCallback);
            mPlayer.setDataSource(filePath);
            mPlayer.setLooping(false);
            // prepare is synchronous and blocks until the file is ready. Any failure goes to the
            // catch and leaves isStart unchanged.
            mPlayer.prepare();
            mPlayer.start();
            isStart = true;
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 暂停
     */
    public static void pause()
    {
        if (mPlayer != null && mPlayer.isPlaying())
        {
            mPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 重置音乐播放（停止）
     */
    public static void reset()
    {
        if (mPlayer != null && mPlayer.isPlaying())
        {
            mPlayer.reset();
            if (onCompletionListener != null)
            {
                // The stored callback receives null as its player, so it must not dereference its
                // argument.
                onCompletionListener.onCompletion(null);
            }
        }
    }

    /**
     * 音乐是否正在播放
     */
    public static boolean isStart()
    {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public static boolean isPause()
    {
        // The flag is cleared only by resume, so reset or a new playSound leaves it as it was.
        return mPlayer != null && isPause;
    }

    /**
     * 继续播放音乐
     */
    public static void resume()
    {
        if (mPlayer != null && isPause)
        {
            mPlayer.start();
            isPause = false;
        }
    }

    public static void release()
    {
        if (mPlayer != null)
        {
            mPlayer.release();
            // Nulling the field makes the next playSound build a fresh player.
            mPlayer = null;
        }
    }

    public static MediaPlayer getMediaPlayer() {
        return new MediaPlayer();
    }
}
