/*
 * Stand-in for CameraX's Preview (androidx.camera.core; camera-core is not served by the Maven
 * registry). Device stand-in: while bound, the surface provider is handed what the stand-in camera
 * sees; when unbound it is handed null.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    /** To be set before the preview is bound; it is first handed a frame when the preview is bound. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onAttached(CameraSelector camera) {
        if (surfaceProvider != null) {
            // One still frame per bind, not a live feed; CameraX hands a SurfaceRequest that the
            // provider fills.
            surfaceProvider.onSurfaceRequested(camera.frame());
        }
    }

    @Override
    void onDetached() {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(null);
        }
    }

    /** Shows the camera's picture: a frame while the preview runs, null when it stops. */
    public interface SurfaceProvider {
        void onSurfaceRequested(Bitmap frame);
    }

    public static final class Builder {
        public Builder() {
        }

        public Preview build() {
            return new Preview();
        }
    }
}
