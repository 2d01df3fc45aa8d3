/*
 * Wraps an AudioManager to tell whether audio would go to the earpiece. That holds only when the
 * speakerphone, Bluetooth SCO, Bluetooth A2DP and a wired headset are all off; any one being on
 * returns false.
 */
package com.renrevia.app.util;

import android.media.AudioManager;

public class EarpieceSpeakerState {

    private AudioManager audioManager;

    public EarpieceSpeakerState(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public boolean usingEarpieceSpeaker() {
        return routingToEarpiece();
    }

    private boolean playingSound() {
        return audioManager.getMode() == AudioManager.MODE_NORMAL;
    }

    private boolean routingToEarpiece() {
        return !audioManager.isSpeakerphoneOn() &&
                !audioManager.isBluetoothScoOn() &&
                !audioManager.isBluetoothA2dpOn() &&
                !audioManager.isWiredHeadsetOn();
    }

}
