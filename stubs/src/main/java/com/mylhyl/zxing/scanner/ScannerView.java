/*
 * Stand-in for the mylhyl zxing scanner's ScannerView (com.mylhyl.zxing.scanner), which the Maven
 * registry does not serve. Device stand-in: there is no camera here, so camera preview frames are
 * handed in through onPreviewFrame(Bitmap) (by whatever stands for the camera, e.g. a test). While the
 * view is resumed (onResume .. onPause) each frame is decoded with zxing core; the first code found is
 * given to the completion listener at once (frames come in on the main thread), and scanning then waits
 * until restartPreviewAfterDelay(ms) has passed. The view draws the viewfinder its ScannerOptions
 * describe: a dimming mask, the frame corners on the outer side of the frame edge, and the laser line.
 */
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ScannerView extends FrameLayout {
    private static final int MASK_COLOR = Color.argb(0x60, 0, 0, 0);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private ScannerOptions options = new ScannerOptions.Builder().build();
    private OnScannerCompletionListener listener;
    private volatile boolean resumed;
    private volatile boolean waitingForRestart;

    private final Runnable restart = () -> waitingForRestart = false;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
    }

    public void setScannerOptions(ScannerOptions options) {
        this.options = options;
        invalidate();
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    /** Scanning goes on after the given delay in milliseconds. */
    public void restartPreviewAfterDelay(long delayMs) {
        main.removeCallbacks(restart);
        main.postDelayed(restart, delayMs);
    }

    /** Starts scanning (with the host's onResume). */
    public void onResume() {
        resumed = true;
    }

    /** Stops scanning (with the host's onPause). */
    public void onPause() {
        resumed = false;
    }

    /**
     * A camera preview frame arrives (on the main thread). Decoded while the view is resumed and not
     * waiting for a restart; a found code goes straight to the completion listener.
     */
    public void onPreviewFrame(Bitmap frameBitmap) {
        if (!resumed || waitingForRestart || frameBitmap == null) {
            return;
        }
        Result result = decode(frameBitmap);
        if (result == null) {
            return;
        }
        waitingForRestart = true;
        ParsedResult parsed = ResultParser.parseResult(result);
        if (listener != null) {
            listener.onScannerCompletion(result, parsed, frameBitmap);
        }
    }

    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int frameWidth = Math.min(dp(options.frameWidthDp), width);
        int frameHeight = Math.min(dp(options.frameHeightDp), height);
        int left = (width - frameWidth) / 2;
        int top = options.frameTopMargin > 0 ? options.frameTopMargin : (height - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        drawCorners(canvas);

        if (options.laserStyle == ScannerOptions.LaserStyle.RES_LINE && options.laserLineResId != 0) {
            Drawable line = getContext().getDrawable(options.laserLineResId);
            if (line != null) {
                int lineHeight = line.getIntrinsicHeight() > 0 ? line.getIntrinsicHeight() : dp(2);
                int lineTop = frame.centerY() - lineHeight / 2;
                line.setBounds(frame.left, lineTop, frame.right, lineTop + lineHeight);
                line.draw(canvas);
            }
        }
    }

    private void drawCorners(Canvas canvas) {
        int length = dp(options.frameCornerLengthDp);
        int thick = dp(options.frameCornerWidthDp);
        // The corner strokes wrap the frame's outer edge.
        int l = frame.left - thick;
        int t = frame.top - thick;
        int r = frame.right + thick;
        int b = frame.bottom + thick;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(options.frameCornerColor);
        canvas.drawRect(l, t, l + length, t + thick, paint);
        canvas.drawRect(l, t, l + thick, t + length, paint);
        canvas.drawRect(r - length, t, r, t + thick, paint);
        canvas.drawRect(r - thick, t, r, t + length, paint);
        canvas.drawRect(l, b - thick, l + length, b, paint);
        canvas.drawRect(l, b - length, l + thick, b, paint);
        canvas.drawRect(r - length, b - thick, r, b, paint);
        canvas.drawRect(r - thick, b - length, r, b, paint);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
