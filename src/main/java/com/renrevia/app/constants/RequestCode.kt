/*
 * Gives each scan, capture or upload action a distinct integer, so the results can be told apart.
 */
package com.renrevia.app.constants

object RequestCode {
    val SCAN_CODE = 1
    val SCAN_LOGISTICS = 2

    val CAPTURE_PHOTO = 3

    val SELECT_MEDIA = 4

    val UPLOAD_PRODUCT_PHOTO = 5

    val SCREEN_CHECK = 6

    val UPLOAD_ID_PHOTO = 7

    val SCAN_IMEI = 8
    val SCAN_SN = 9
}
