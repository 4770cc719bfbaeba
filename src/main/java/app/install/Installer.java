/*
 * Lets callers send the user to a package's listing without knowing how the page is reached.
 */
package app.install;

import android.content.Context;

/**
 * Opens the store page of a package; false when it could not be opened.
 */
public interface Installer {
	boolean openMarket(Context context, String packageName);
}
