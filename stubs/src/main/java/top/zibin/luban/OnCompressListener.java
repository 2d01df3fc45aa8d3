/*
 * Stand-in for Luban's OnCompressListener (top.zibin.luban), which the Maven registry does not serve:
 * told on the main thread when compression starts, succeeds with the new file, or fails.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
