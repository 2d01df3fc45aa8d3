/*
 * Holds shared string keys so the code that stores a value and the code that reads it back use the
 * same name. The constants only name values; a writer and a reader are linked only when both use
 * the same constant.
 */
package com.renrevia.app.constants

object Key {

    const val SP_LOCALE = "sp_locale"

    const val SP_USER_INFO = "sp_user_info"

    const val LAST_LOGIN_ACCOUNT_B = "last_login_account_b"
    const val LAST_LOGIN_ACCOUNT_C = "last_login_account_c"

    const val COUNTRY_ID = "country_id"

    const val CHECK_OPTION = "check_option"

    const val OPTION_CHECKBOX_CNT = "option_checkbox_cnt"

    const val SCAN_RESULT = "scan_result"

    const val IMAGE_ADD_URL = "image_add_url"
    const val CAMERA_TYPE = "camera_type"

    const val PWD_TYPE = "pwd_type"

    const val ORDER_ID = "order_id"
    const val ORDER_POS = "order_pos"
    const val MODEL_ID = "model_id"
    const val MODEL_INFO = "model_info"
    const val CATE_POS = "cate_pos"
    const val CATE_LIST = "cate_list"

    /**
     * The constant is named ARTICLE, but its stored string is article_id, so readers must use this
     * constant rather than a literal.
     */
    const val ARTICLE = "article_id"

    const val ORDER_NUMBER = "order_number"
    const val LOGISTICS_NO = "logistics_no"
    const val QUOTE_INFO = "quote_info"
    const val LANGUAGE_NO = "language_no"
    const val OPTION_LIST = "option_list"
    const val ID_PHOTO_FRONT = "id_photo_front"
    const val ID_PHOTO_BACK = "id_photo_back"
    const val PRODUCT_PHOTOS = "product_photos"
    const val SEARCH_HISTORY = "search_history"

}
