/*
 * Shows short toasts, optionally centred.
 */
package app.kit.common.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class Toaster {

	/**
	 * Shows a short toast at the given position.
	 */
	public static void show(Context context, String message, ToastPosition position) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		// Any other position, null included, leaves the system's default placement.
		if (position == ToastPosition.Center)
			toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
