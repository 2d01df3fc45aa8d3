/*
 * Stand-in for CameraX's CameraSelector (androidx.camera.core; camera-core is not served by the Maven
 * registry). Device stand-in: the back and front stand-in cameras, each producing a plain picture of
 * its own colour as what it sees.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class CameraSelector {
    /**
     * Unlike CameraX, where a selector only filters cameras by lens facing, each selector here is
     * itself a camera with a fixed picture.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(Color.rgb(70, 90, 110));
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(Color.rgb(110, 95, 80));

    private static final int FRAME_WIDTH = 960;
    private static final int FRAME_HEIGHT = 720;

    private final int sceneColor;

    private CameraSelector(int sceneColor) {
        this.sceneColor = sceneColor;
    }

    /** What this stand-in camera sees: a plain scene with a lighter disc in the middle. */
    Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(sceneColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(90, 255, 255, 255));
        canvas.drawCircle(FRAME_WIDTH / 2f, FRAME_HEIGHT / 2f, FRAME_HEIGHT / 4f, paint);
        return bitmap;
    }
}
