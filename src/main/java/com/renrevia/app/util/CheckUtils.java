/*
 * Answers device capability and state questions for a self-test. Each static method is independent
 * and takes either a Context or an AudioManager. Most read PackageManager features or system
 * services, while the GPS and earpiece checks delegate to LocationUtil and EarpieceSpeakerState.
 */
package com.renrevia.app.util;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;

/**
 * Device probes for the self-test. Each answers from the Android API it names; true means the
 * item is present or in the asked state.
 */
public class CheckUtils {

    /**
     * True when the device declares a microphone.
     */
    public static boolean isMicrophoneAvailable(Context context) {
        // A declared feature only says the hardware exists, not that the app may record.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * True when the device has a Bluetooth adapter, whether or not it is switched on.
     */
    public static boolean isBluetoothAvailable(Context context) {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing service and a null adapter both count as no Bluetooth.
        return bm != null && bm.getAdapter() != null;
    }

    /**
     * True when the GPS location provider is enabled.
     */
    public static boolean isGPSAvailable(Context context) {
        return LocationUtil.isLocServiceEnable(context);
    }

    /**
     * True when audio goes to the earpiece (no speakerphone, Bluetooth or wired headset route).
     */
    public static boolean usingEarpieceSpeaker(AudioManager audioManager) {
        return new EarpieceSpeakerState(audioManager).usingEarpieceSpeaker();
    }

    /**
     * True when the last battery broadcast reports charging or full.
     */
    public static boolean isCharging(Context context) {
        // Registering a null receiver for the sticky battery broadcast returns its last Intent
        // without subscribing, so nothing needs to be unregistered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        // A missing status extra yields -1, which matches neither state, so the method returns
        // false.
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /**
     * True when a fingerprint sensor is present: FingerprintManager's hardware check, or the
     * package manager feature when that service is missing.
     */
    @SuppressWarnings("deprecation")
    public static boolean isFingerPrintAvailable(Context context) {
        // FingerprintManager exists only from API 23, so older devices go straight to the feature
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fm != null) {
                try {
                    return fm.isHardwareDetected();
                } catch (SecurityException e) {
                    // Without the fingerprint permission the declared feature decides.
                }
            }
        }
        // Reached on versions before API 23, when the service is null, or after a
        // SecurityException.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    /**
     * True when the device declares face authentication (Android 10 and later).
     */
    public static boolean isFaceAvailable(Context context) {
        // FEATURE_FACE exists only from API 29, so earlier versions always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
        }
        return false;
    }
}
