/*
 * Plays one short sound through a single-stream SoundPool. initialize loads the sound, play fires
 * it, and clear releases the pool so initialize can run again.
 */
package com.microblink.blinkid.fragment.overlay.components;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

public class ScanSoundPlayer {
    private SoundPool soundPool;
    /**
     * A value of -1 marks that no sound is loaded, so play does nothing before initialize succeeds
     * and after clear.
     */
    private int soundId = -1;

    public void clear(){
        if(soundPool != null) {
            try {
                soundPool.release();
            } catch (IllegalStateException ignored) {}
            soundPool = null;
            soundId = -1;
        }
    }

    public void initialize (Context context, int soundResId) {
        // A resource id of zero or below leaves the player silent.
        if (soundResId > 0) {

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttributes)
                    .build();

            soundId = soundPool.load(context, soundResId, 1);
        }
    }

    public void play() {
        if(soundPool != null && soundId != -1) {
            soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
