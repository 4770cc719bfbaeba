/*
 * Opens the store listing for a given package. It tries a market-scheme link first and falls back
 * to the store's web page when no app handles that link. It returns false and logs the error if a
 * launch throws.
 */
package app.market;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.install.Installer;
import app.kit.common.util.ErrorLog;

public class MarketLauncher implements Installer {

	public final static String TAG = "b";

	@Override
	public boolean openMarket(Context context, String packageName) {
		boolean isAccessible = true;

		try {
			Uri uri = Uri.parse("market://details?id=" + packageName);

			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// NO_HISTORY keeps the store activity out of the history stack once the user leaves
			// it.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No market app handles the intent: open the store page on the web instead
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
			}
		} catch (Exception e) {
			// Reached when either launch throws, including the web fallback, so false means
			// neither page could be opened.
			isAccessible = false;
			ErrorLog.log(TAG, e);
		}

		return isAccessible;
	}
}
