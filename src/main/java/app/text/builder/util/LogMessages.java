/*
 * Starts a log message: a StringBuilder already holding the given text, for the caller to append
 * to.
 */
package app.text.builder.util;

public final class LogMessages {

	public static StringBuilder begin(String text) {
		return new StringBuilder(text);
	}
}
