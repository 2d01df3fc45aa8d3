/*
 * Stand-in for CameraX's ImageCapture (androidx.camera.core; camera-core is not served by the Maven
 * registry). Device stand-in: takePicture saves what the bound stand-in camera sees as a JPEG into the
 * requested MediaStore collection (a new entry with the given values) and tells the callback, through
 * the given executor, the Uri it was saved under; unbound or on a write failure it reports onError.
 */
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    private static final int JPEG_QUALITY = 95;

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
                            final OnImageSavedCallback callback) {
        CameraSelector camera = camera();
        if (camera == null) {
            final ImageCaptureException e = new ImageCaptureException("Not bound to a valid Camera", null);
            executor.execute(() -> callback.onError(e));
            return;
        }
        // The frame is drawn and written on the caller's thread before takePicture returns; only
        // the callback goes through the executor, where CameraX captures and saves in the
        // background.
        try {
            final Uri saved = save(camera.frame(), outputFileOptions);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
        } catch (final Exception e) {
            final ImageCaptureException failure = new ImageCaptureException("Failed to write the image", e);
            executor.execute(() -> callback.onError(failure));
        }
    }

    private static Uri save(Bitmap frame, OutputFileOptions options) throws IOException {
        try {
            ContentResolver resolver = options.contentResolver;
            // Only a MediaStore target exists here; CameraX's OutputFileOptions can also name a
            // File or an OutputStream.
            Uri uri = resolver.insert(options.saveCollection, new ContentValues(options.contentValues));
            if (uri == null) {
                throw new IOException("No entry made in " + options.saveCollection);
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !frame.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("Cannot write " + uri);
                }
            }
            return uri;
        } finally {
            frame.recycle();
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        public Builder() {
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
