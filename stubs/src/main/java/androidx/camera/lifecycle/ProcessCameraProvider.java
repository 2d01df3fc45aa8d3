/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle; camera-lifecycle is not
 * served by the Maven registry). Device stand-in: binds use cases to the stand-in camera a
 * CameraSelector names until unbindAll or until the lifecycle owner is destroyed. getInstance hands
 * back an already completed future whose listener runs on the given executor.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static InstanceFuture getInstance(Context context) {
        // The context is ignored; CameraX uses it to set up its camera system.
        return new InstanceFuture(INSTANCE);
    }

    public synchronized void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.detach();
        }
        bound.clear();
    }

    public synchronized void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
                                             UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed lifecycle owner");
        }
        final List<UseCase> added = new ArrayList<>();
        for (UseCase useCase : useCases) {
            // Attached at once whatever the lifecycle state; CameraX runs the camera only while
            // the owner is started, and throws when no camera matches the selector.
            useCase.attach(cameraSelector);
            bound.add(useCase);
            added.add(useCase);
        }
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbind(added);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    private synchronized void unbind(List<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.detach();
            }
        }
    }

    /** The result of getInstance: already complete. */
    public static final class InstanceFuture {
        private final ProcessCameraProvider provider;

        InstanceFuture(ProcessCameraProvider provider) {
            this.provider = provider;
        }

        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return provider;
        }
    }
}
