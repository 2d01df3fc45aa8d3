/*
 * Parses trimmed text and returns the caller's default on any failure.
 */
package com.renrevia.common.util;

/**
 * Number parsing that falls back to a default for null or unparsable text (such as "null").
 */
public class NumberParser {

	public static int parseInt(String text, int defValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (RuntimeException e) {
			return defValue;
		}
	}

	public static double parseDouble(String text, double defValue) {
		try {
			return Double.parseDouble(text.trim());
		} catch (RuntimeException e) {
			return defValue;
		}
	}
}
