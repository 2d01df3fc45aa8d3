/*
 * Stand-in for CameraX's UseCase (androidx.camera.core; camera-core is not served by the Maven
 * registry). Device stand-in: a use case is attached to the stand-in camera the selector names while
 * it is bound through ProcessCameraProvider.
 */
package androidx.camera.core;

public abstract class UseCase {
    private CameraSelector camera;

    UseCase() {
    }

    /** Called by ProcessCameraProvider when this use case is bound to the selected camera. */
    public void attach(CameraSelector camera) {
        this.camera = camera;
        onAttached(camera);
    }

    /** Called by ProcessCameraProvider when this use case is unbound. */
    public void detach() {
        camera = null;
        onDetached();
    }

    /** The camera this use case is bound to, or null when it is not bound. */
    CameraSelector camera() {
        return camera;
    }

    void onAttached(CameraSelector camera) {
    }

    void onDetached() {
    }
}
