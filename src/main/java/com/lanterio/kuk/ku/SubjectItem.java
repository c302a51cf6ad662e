/*
 * Holds one subject row's name, code, URL and icon resource id, where -1 means no icon.
 */
package com.lanterio.kuk.ku;

public final class SubjectItem {
	String name;
	String code;
    String url;
    int iconRes = -1;

    public SubjectItem(String name, String code, String url, int iconRes) {
        this.name = name;
        this.code = code;
        this.url = url;
        this.iconRes = iconRes;
    }
}
