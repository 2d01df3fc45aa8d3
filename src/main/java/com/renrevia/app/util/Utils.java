/*
 * Static helpers: a tap throttle keyed on a shared timestamp, a zoom factor that fits an image to
 * the screen width, and numeric clamp and linear range mapping. lastClickTime is the only state,
 * shared by every caller of isFastClick.
 */
package com.renrevia.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.WindowManager;

public class Utils {

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Returns true when at least 1000 ms passed since the previous call, meaning the tap may
     * proceed. The timestamp updates even on false: calls at 5000, 5600 and 6200 ms return true,
     * false, false.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }



    /**
     * context must be an Activity because of the cast below. An empty path or a bitmap that fails
     * to decode, including on OutOfMemoryError, gives 2.0.
     */
    public static float getImageScale(Context context, String imgPath) {

        float scale = 1.0f;
        // 宽 高
        int imgWidth, imgHeight;

        if (TextUtils.isEmpty(imgPath)) {// 如果图片不存在，返回2.0
            return 2.0f;
        }

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imgPath);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }

        if (bitmap == null) {
            return 2.0f;
        }

        imgWidth = bitmap.getWidth();
        imgHeight = bitmap.getHeight();

        WindowManager windowManager = ((Activity) context).getWindowManager();
        int phoneWidth = windowManager.getDefaultDisplay().getWidth();
        int phoneHeight = windowManager.getDefaultDisplay().getHeight();




        // Every branch but the last yields screen width / image width. A 2160x4000 image on a
        // 1080x1920 screen gives 0.5, and 540x800 gives 2.0. When width equals the screen width
        // with height not taller, or only the height matches, the scale stays 1.0.
        if (imgWidth > phoneWidth && imgHeight > phoneHeight) {
            // 长、宽都大于手机屏幕宽高度，则缩小比例为手机宽度 / 图片宽度 (缩小处理)
            scale = (phoneWidth * 1.0f) / imgWidth;
        } else if (imgWidth < phoneWidth && imgHeight < phoneHeight) {
            // 长、宽都小于手机屏幕宽高度，则放大比例为手机宽度 / 图片宽度 (放大处理)
            scale = (phoneWidth * 1.0f) / imgWidth;
        } else if (imgWidth <= phoneWidth && imgHeight > phoneHeight) {
            // 宽小于屏幕宽度，长大于屏幕长度，则缩小比例为手机宽度 / 图片宽度 (缩小处理)
            scale = (phoneWidth * 1.0f) / imgWidth;
        } else if (imgWidth > phoneWidth && imgHeight <= phoneHeight) {
            // 宽大于手机屏幕宽度，长小于屏幕高度，则缩小比例为手机宽度 / 图片宽度 (缩小处理)
            scale = (phoneWidth * 1.0f) / imgWidth;
        }else{
            scale = 1.0f;
        }

        // Only the dimensions were needed, so the decoded pixels are released right away.
        bitmap.recycle();

        return scale;

    }

    public static double clamp(double x, double min, double max) {
        // If min exceeds max, max wins.
        return Math.min(Math.max(x, min), max);
    }

    public static double mapValueFromRangeToRange(double value,
                                                  double fromLow, double fromHigh, double toLow, double toHigh) {
        // Linear interpolation without clamping: 5 in 0..10 maps to 150 in 100..200, and 15 maps
        // to 250. Equal fromLow and fromHigh divide by zero, giving Infinity or NaN.
        return toLow + ((value - fromLow) / (fromHigh - fromLow) * (toHigh - toLow));
    }

}
