/*
 * Builds a complete HTML page around a body fragment so it displays at device width.
 */
package com.renrevia.app.util;

public class HtmlUtil {

    /**
     * Wraps an HTML fragment in a full document sized to the device width, with images scaled
     * down to fit.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important; height:auto !important;} body{margin:0; padding:0 8px; word-wrap:break-word;}</style>"
                + "</head>";
        // bodyHTML is inserted as is, without any escaping.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
