/*
 * Gives error logging a single entry point and chains it into the process-wide uncaught-exception
 * handling.
 */
package app.kit.common.util;

import android.util.Log;

/**
 * Writes errors to the system log, and logs uncaught exceptions once init has run.
 */
public class ErrorLog {

	private static boolean initialized;

	public static void log(String tag, Throwable error) {
		// String.valueOf turns a missing message into the text "null".
		Log.e(tag, String.valueOf(error.getMessage()), error);
	}

	/**
	 * Installs the handler once; it logs, then hands on to the handler that was there before.
	 */
	public static synchronized void init() {
		// The flag keeps a second call from wrapping this handler around itself and logging each
		// crash twice.
		if (initialized)
			return;
		initialized = true;

		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
			log(thread.getName(), error);
			if (previous != null)
				previous.uncaughtException(thread, error);
		});
	}
}
