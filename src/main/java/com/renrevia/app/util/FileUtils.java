/*
 * Turns a picked file or content Uri into a readable local path. getPath first tries the Uri's own
 * path, then the MediaStore DATA column. As a last resort it copies the stream into the cache
 * folder. getFile wraps whatever getPath returns in a File.
 */
package com.renrevia.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Local file path of a file:// or content:// Uri. A content Uri whose file path is not readable
     * is copied into the cache folder and that copy's path is returned. Returns "" for a null Uri
     * or when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated like a plain file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String path = getDataColumn(context, uri);
            // The DATA column may be null or may name a file the app cannot read, so readability
            // decides whether a copy is needed.
            if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                return path;
            }
            return copyToCache(context, uri);
        }
        return "";
    }

    /**
     * The file behind the Uri, as resolved by getPath.
     */
    public static File getFile(Context context, Uri uri) {
        return new File(getPath(context, uri));
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor. Any query failure is logged and treated as no
        // path.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider lacks the column.
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // The timestamp keeps successive copies apart. The name always ends in .jpg, whatever the
        // content is.
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null, and then "" is returned before any copying.
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partly written copy so a failed read leaves no file behind.
            file.delete();
            return "";
        }
    }
}
