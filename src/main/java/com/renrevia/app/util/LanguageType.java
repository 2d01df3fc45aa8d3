package com.renrevia.app.util;

/**
 * 语言类型
 *
 */
public class LanguageType {
    /**
     * 跟随系统
     */
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    /**
     * 中文（简体）
     */
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 1;
    /**
     * 英文
     */
    public static final int LANGUAGE_EN = 2;
    /**
     * 印尼
     */
    public static final int LANGUAGE_IN = 4;
    /**
     * 马来
     */
    public static final int LANGUAGE_MS = 5;
}
