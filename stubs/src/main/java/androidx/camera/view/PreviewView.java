/*
 * Stand-in for CameraX's PreviewView (androidx.camera.view; camera-view is not served by the Maven
 * registry). Device stand-in: shows the picture the stand-in camera hands to its surface provider,
 * scaled to fill the view.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView picture;
    private final Preview.SurfaceProvider surfaceProvider = this::show;

    /**
     * Only the inflation constructor exists; CameraX's PreviewView also has PreviewView(Context).
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Called on the main thread, where the app binds and unbinds the camera. */
    private void show(Bitmap frame) {
        picture.setImageBitmap(frame);
    }
}
