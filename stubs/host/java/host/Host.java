/*
 * Stand-in for the Android device that hosts the app: the launcher and the system's activity
 * manager. Robolectric runs the app's own classes; this class does only what the system would do
 * around them: start the activity that the manifest's MAIN/LAUNCHER intent names, start every
 * activity the app asks for, keep the back stack, hand results back, and let the main looper run.
 * The app's backend stand-in (stubs/backend) is started beside it.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
    public static final int BACKEND_PORT = 18080;

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Entry caller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    /** Intents that no activity of the app answers (system screens such as a picker or settings). */
    public final List<Intent> external = new ArrayList<>();

    /** Starts the backend stand-in and the activity that the launcher intent names. */
    public static Host launch() {
        backend.Backend.start(BACKEND_PORT);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        }
        Host host = new Host();
        host.start(intent, null, -1);
        return host;
    }

    /** The activity on top of the back stack. */
    public Activity current() {
        settle();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Runs the main looper for the given time (timers and animations), then settles. */
    public Activity advance(long millis) {
        for (long done = 0; done < millis; done += 50) {
            ShadowLooper.idleMainLooper(Math.min(50, millis - done), java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }
        return current();
    }

    /** Lets the main looper and the backend's answers run until the condition holds (at most 15 s). */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s; on screen: " + current());
            }
            sleep(20);
        }
    }

    /** Gives the requests now running time to answer, then settles. */
    public Activity idle() {
        for (int i = 0; i < 10; i++) {
            sleep(30);
            settle();
        }
        return current();
    }

    /** The system's part: starts what the app asked for, closes what finished, returns results. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Entry caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                // A finishing activity on top (a helper screen that hands back a pick) is not the one
                // that started this: the result goes to the screen below it.
                for (int i = stack.size() - 1; i > 0 && caller.controller.get().isFinishing(); i--) {
                    caller = stack.get(i - 1);
                }
                int requestCode = -1;
                if (caller != null) {
                    ShadowActivity.IntentForResult forResult = shadowOf(caller.controller.get()).peekNextStartedActivityForResult();
                    if (forResult != null && forResult.intent.filterEquals(next)) {
                        shadowOf(caller.controller.get()).getNextStartedActivityForResult();
                        requestCode = forResult.requestCode;
                    }
                }
                start(next, caller, requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                if (entry.controller.get().isFinishing()) {
                    close(entry, i == stack.size() - 1);
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private void start(Intent intent, Entry caller, int requestCode) {
        ComponentName component = intent.getComponent();
        Application app = RuntimeEnvironment.getApplication();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                // Unlike Android, where a start that no activity answers throws
                // ActivityNotFoundException and another app's activity would open, such an intent
                // is only added to external and nothing starts.
                external.add(intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            external.add(intent);
            return;
        }
        int flags = intent.getFlags();
        // Honoured here without FLAG_ACTIVITY_NEW_TASK, which Android requires beside CLEAR_TASK;
        // other flags such as CLEAR_TOP or SINGLE_TOP, and manifest launch modes, are ignored, so
        // every start pushes a new entry.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry entry : stack) {
                entry.controller.get().finish();
            }
        }
        if (!stack.isEmpty()) {
            Activity top = stack.get(stack.size() - 1).controller.get();
            if (!top.isFinishing()) {
                // The old top is stopped before the new activity is created, whereas Android stops
                // it only after the new one has resumed.
                stack.get(stack.size() - 1).controller.pause().stop();
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                close(stack.get(i), false);
            }
        }
        stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), caller, requestCode));
    }

    private void close(Entry entry, boolean wasOnTop) {
        Activity activity = entry.controller.get();
        if (wasOnTop) {
            entry.controller.pause().stop();
        }
        entry.controller.destroy();
        stack.remove(entry);
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean resume = wasOnTop && top != null && !top.controller.get().isFinishing();
        if (resume) {
            top.controller.restart();
        }
        if (entry.caller != null && entry.requestCode >= 0 && stack.contains(entry.caller)) {
            ShadowActivity shadow = shadowOf(activity);
            deliverResult(entry.caller.controller.get(), entry.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (resume) {
            top.controller.resume();
        }
    }

    private static void deliverResult(Activity caller, int requestCode, int resultCode, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(caller, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves what the window of the activity on top shows as a PNG file. */
    public File screenshot(String path) throws IOException {
        View view = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(path);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
