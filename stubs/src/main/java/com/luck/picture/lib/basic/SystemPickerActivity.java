/*
 * Part of the PictureSelector stand-in (com.luck.picture.lib.basic; the library is not served by the
 * Maven registry): an invisible helper activity that opens the system's picker for images
 * (ACTION_GET_CONTENT, image/*), copies each picked item into the app's cache (a file:// item keeps its
 * own path) on a worker thread, and hands the LocalMedia list, or a cancel, to the waiting selection's
 * listener on the main thread.
 * Needs a manifest entry (translucent theme, not exported).
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SystemPickerActivity extends Activity {
    private static final String EXTRA_SELECTION = "picture_selection_id";
    private static final int REQUEST_PICK = 1;

    /** Selections waiting for their result, by id (a listener cannot travel in an Intent). */
    private static final Map<Integer, PictureSelectionModel> WAITING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private int selectionId;
    private boolean resultPending;

    static void start(PictureSelectionModel selection) {
        int id = NEXT_ID.getAndIncrement();
        WAITING.put(id, selection);
        selection.activity.startActivity(new Intent(selection.activity, SystemPickerActivity.class)
                .putExtra(EXTRA_SELECTION, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectionId = getIntent().getIntExtra(EXTRA_SELECTION, 0);
        PictureSelectionModel selection = WAITING.get(selectionId);
        if (selection == null) {
            finish();
            return;
        }
        resultPending = true;
        if (savedInstanceState != null) {
            // Recreated while the system picker is open: its result comes to this instance.
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (selection.maxSelectNum > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            deliver(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        PictureSelectionModel selection = WAITING.get(selectionId);
        if (resultCode != RESULT_OK || data == null || selection == null) {
            deliver(null);
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        // The library's own picker stops the user at the limit, but the system picker cannot be
        // told a limit, so picked items past maxSelectNum are dropped from the end here, and at
        // least one is always kept.
        while (uris.size() > Math.max(1, selection.maxSelectNum)) {
            uris.remove(uris.size() - 1);
        }
        final ContentResolver resolver = getContentResolver();
        final File dir = new File(getCacheDir(), "picker");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final ArrayList<LocalMedia> picked = new ArrayList<>();
            for (Uri uri : uris) {
                try {
                    picked.add(new LocalMedia(realPath(resolver, uri, dir)));
                } catch (IOException | RuntimeException e) {
                    // An item that cannot be read is left out.
                }
            }
            main.post(() -> deliver(picked.isEmpty() ? null : picked));
        }, "picture-selector-copy").start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resultPending && isFinishing()) {
            deliver(null);
        }
    }

    /** Tells the waiting selection: the picked items, or null for a cancel. */
    private void deliver(ArrayList<LocalMedia> picked) {
        if (!resultPending) {
            return;
        }
        resultPending = false;
        PictureSelectionModel selection = WAITING.remove(selectionId);
        OnResultCallbackListener<LocalMedia> listener = selection == null ? null : selection.listener;
        if (listener != null) {
            if (picked != null) {
                listener.onResult(picked);
            } else {
                listener.onCancel();
            }
        }
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * A file:// item keeps its path; any other is copied into dir, named after its Uri so that the
     * same item picked again gets the same path.
     */
    private static String realPath(ContentResolver resolver, Uri uri, File dir) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (!file.canRead()) {
                throw new IOException("Cannot read " + file);
            }
            return file.getAbsolutePath();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String type = resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File out = new File(dir, UUID.nameUUIDFromBytes(uri.toString().getBytes(StandardCharsets.UTF_8))
                + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            }
        }
        return out.getAbsolutePath();
    }
}
