/*
 * Lazily creates a single SoundPool holder that loads five raw sounds at creation. It allows at
 * most three streams at once on the system stream. play takes a SoundPool sample ID, and callers
 * such as the dialogs pass fixed numbers directly.
 */
package com.renrevia.app.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.renrevia.app.R;

public class SoundPoolUtil {

    private SoundPool soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM,0);

    private static SoundPoolUtil soundPoolUtil;

    public static SoundPoolUtil getInstance(Context context) {
        if (soundPoolUtil == null) {
            soundPoolUtil = new SoundPoolUtil(context);
        }
        return soundPoolUtil;
    }

    private SoundPoolUtil(Context context){
        // The IDs returned by load are not kept, so the order of these calls decides which number
        // each sound answers to. Loading is asynchronous, so playing right after creation may be
        // silent.
        soundPool.load(context, R.raw.page, 1);
        soundPool.load(context, R.raw.dialog, 1);
        soundPool.load(context, R.raw.click, 1);
        soundPool.load(context, R.raw.beep, 1);
        soundPool.load(context, R.raw.baidu_beep, 1);
    }

    public void play(int soundId){
        // Plays at 60% volume on both channels, priority 0, without looping, at normal speed.
        soundPool.play(soundId, 0.6f, 0.6f, 0, 0, 1);
    }
}
