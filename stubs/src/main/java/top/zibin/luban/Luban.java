/*
 * Stand-in for the Luban image compressor (top.zibin.luban), which the Maven registry does not serve.
 * with(context).load(path).ignoreBy(kb).setTargetDir(dir).setCompressListener(l).launch(), launched on
 * the main thread with all of these set: on a worker thread, an image no larger than ignoreBy KB is
 * handed back as it is; a larger one is decoded (scaled down so its longer side is at most MAX_SIDE
 * pixels) and written as a JPEG into the target folder. The listener hears onStart at once, then
 * onSuccess(file) or onError(e) on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Unlike the real Luban, which picks its sample size from the image's aspect ratio and side
 * lengths, this stub keeps halving the decode only until the longer side is at most MAX_SIDE
 * pixels.
 */
public class Luban {
    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 60;

    private String path;
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Luban() {
    }

    /** The context is not needed: the target folder is always given. */
    public static Luban with(Context context) {
        // The real Luban uses the context to find a default cache folder when no target folder is
        // set; this stub ignores the context.
        return new Luban();
    }

    public Luban load(String path) {
        this.path = path;
        return this;
    }

    /** Images of at most this many KB are not compressed. */
    public Luban ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnCompressListener l = listener;
        l.onStart();
        Thread worker = new Thread(() -> {
            try {
                final File result = compress();
                main.post(() -> l.onSuccess(result));
            } catch (final Exception e) {
                main.post(() -> l.onError(e));
            }
        }, "luban-compress");
        worker.start();
    }

    private File compress() throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("No such image: " + path);
        }
        if (source.length() <= ignoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + path);
        }
        File dir = new File(targetDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + target);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
