/*
 * Renders a string as a Code 128 barcode bitmap. ZXing encodes the text into a BitMatrix. Each
 * cell in the requested width by height area becomes an opaque black or white pixel of an
 * ARGB_8888 bitmap. An IllegalArgumentException from encoding is printed and the method returns
 * null.
 */
package com.renrevia.app.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.HashMap;
import java.util.Map;

public class CodeUtils {

    public static Bitmap createBarcode(String contents, int desiredWidth,
                                       int desiredHeight) {
        Bitmap codeBitmap = null;
        BitMatrix matrix = null;
        Code128Writer write = new Code128Writer();
        try {
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            // UTF-8 is passed as the character-set hint to the encoder.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

            matrix = write.encode(contents, BarcodeFormat.CODE_128, desiredWidth,desiredHeight,hints);

            int width = desiredWidth;
            int height = desiredHeight;
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Cells are read only within desiredWidth by desiredHeight. A set cell becomes
                    // opaque black (0xff000000), a clear one opaque white.
                    if (matrix.get(x, y)) {
                        // Row-major index: with width 300, cell (5, 2) lands at 2 * 300 + 5 = 605.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            codeBitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // Stride equals width because pixels holds full rows with no padding.
            codeBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return codeBitmap;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return null;
    }
}
