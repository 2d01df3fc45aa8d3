/*
 * Stand-in for CameraX's ImageCaptureException (androidx.camera.core; camera-core is not served by the
 * Maven registry): a picture could not be taken or saved.
 */
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Carries no error code, unlike CameraX's getImageCaptureError.
     */
    ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
