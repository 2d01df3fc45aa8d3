/*
 * Stand-in for the mylhyl zxing scanner's completion listener (com.mylhyl.zxing.scanner), which the
 * Maven registry does not serve: told on the main thread what a ScannerView decoded.
 */
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    /** rawResult: the decoded code; parsedResult: its content parsed; barcode: the frame it was found in. */
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
