/*
 * Maps each server endpoint to its relative path and the HTTP method used to call it, then builds
 * the full address from the current AppState.domain. Callers pick a constant and read url and
 * httpMethod together. Every constant here is tagged only GET or POST, so the other HttpMethod
 * values are never used by this table.
 */
package com.renrevia.app.constants

import com.renrevia.app.AppState

/**
 * cmd and httpMethod are var, so assigning either changes that constant for every caller in the
 * process, since each enum constant is a single shared instance.
 */
enum class API(var cmd: String, var httpMethod: HttpMethod) {

    TOOLS_INDEX("tools/index", HttpMethod.POST),

    LOGIN_C("login/userc", HttpMethod.POST),

    BLOCK_FOCUS_C("block/focusc", HttpMethod.POST),

    REC_MODEL_INFO("recmodel/info", HttpMethod.POST),
    REC_MODEL_SELF_TEST("recmodel/selftest", HttpMethod.POST),
    RECORDER_UPLOAD("recorder/upload", HttpMethod.POST),
    REC_PRODUCT_CONFIRM("recproduct/confirm", HttpMethod.POST),
    REC_PRODUCT_SCAN_CODE("recproduct/scancode", HttpMethod.POST),

    REC_PRODUCT_ORDER_C("recproduct/orderc", HttpMethod.POST),
    REC_PRODUCT_ORDER_B("recproduct/orderb", HttpMethod.POST),
    REC_ORDER_MODEL_PHOTO("recorder/model_photo", HttpMethod.POST),

    REC_PRODUCT_CONFIRM_C("recproduct/confirmc", HttpMethod.POST),
    REC_PRODUCT_CONFIRM_B("recproduct/confirmb", HttpMethod.POST),

    REC_ORDER_LIST_C("recorder/listc", HttpMethod.POST),
    REC_ORDER_LIST_B("recorder/listb", HttpMethod.POST),
    REC_ORDER_DETAILS("recorder/details", HttpMethod.POST),
    REC_ORDER_CANCEL("recorder/cancle", HttpMethod.POST),
    REC_ORDER_RETEST("recorder/cancle", HttpMethod.POST),
    REC_ORDER_DELIVERY("recorder/delivery", HttpMethod.POST),
    REC_ORDER_CONFIRM("recorder/confirm", HttpMethod.POST),

    LOGIN_USER_B("login/userb", HttpMethod.POST),

    REC_CATEGORY_LIST("reccategory/list", HttpMethod.GET),
    REC_MODEL_HOT("recmodel/hot", HttpMethod.GET),

    REC_BRAND_LIST("recbrand/list", HttpMethod.GET),
    /**
     * Shares the path recmodel/list with REC_MODEL_LIST, so both constants build the same url and
     * differ only by name.
     */
    REC_SERIES_MODEL_LIST("recmodel/list", HttpMethod.GET),
    REC_MODEL_LIST("recmodel/list", HttpMethod.GET),
    REC_PRODUCT_PARAM("recproduct/param", HttpMethod.GET),

    REC_SEARCH_HOT("recsearc/hot", HttpMethod.GET),
    REC_SEARCH_MIND_KEYS("recsearc/mindkeys", HttpMethod.GET),

    AGENT_COLLECTION("agent/collection", HttpMethod.POST),
    AGENT_COLLECTION_SAVE("agent/collectionsave", HttpMethod.POST),
    AGENT_APPLY_INFO("agent/applyinfo", HttpMethod.POST),
    AGENT_APPLY_INFO_SAVE("agent/applyinfosave", HttpMethod.POST),
    AGENT_NOTICE_INFO("agent/noticeinfo", HttpMethod.POST),
    AGENT_READ_INFO("agent/readinfo", HttpMethod.POST),
    AGENT_WALLET("agent/wallet", HttpMethod.POST),
    AGENT_BILL("agent/bill", HttpMethod.POST),
    AGENT_CASH("agent/cash", HttpMethod.POST),

    ARTICLE_LIST("article/list", HttpMethod.POST),
    ARTICLE_DETAIL("article/article", HttpMethod.POST),

    RECORDER_LOGISTICS("recorder/logistics", HttpMethod.POST),

    AGENT_OPERATE_COUNT_C("agent/operatecountc", HttpMethod.POST),
    AGENT_OPERATE_COUNT_B("agent/operatecountb", HttpMethod.POST),

    LOGON_USER_C("login/logonuserc", HttpMethod.POST),
    LOGIN_USER_C("login/loginuserc", HttpMethod.POST),
    RESET_USER_C("login/resetuserc", HttpMethod.POST),

    ALI_TOKEN_GET_TOKEN("alitoken/gettoken", HttpMethod.POST),

    RECORDER_PERK_INFO("recorder/perkinfo", HttpMethod.POST)
    ;

    /**
     * The url is recomputed on every read, so a change to AppState.domain applies to the next
     * request. For example, a domain D gives D/tools/index for TOOLS_INDEX, with exactly one slash
     * inserted between them.
     */
    val url: String
        get() = AppState.domain + "/" + cmd

}
