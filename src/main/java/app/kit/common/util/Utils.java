/*
 * Stateless helpers; each call goes to the package manager or resources afresh.
 */
package app.kit.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;

/**
 * Static helpers for references, installed packages and drawables.
 */
public class Utils {

	/**
	 * The referent, or null when the reference or its referent is gone.
	 */
	public static <T> T get(WeakReference<T> reference) {
		// A null reference is treated like a cleared one, so callers check a single result for
		// both cases.
		return reference == null ? null : reference.get();
	}

	/**
	 * Whether the package is installed.
	 */
	public static boolean isInstalled(Context context, String packageName) {
		try {
			// Flags 0 requests no extra details; only whether the lookup succeeds matters.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The installed version code of the package.
	 */
	public static long getVersionCode(Context context, String packageName) throws PackageManager.NameNotFoundException {
		// Unlike isInstalled, an absent package reaches the caller as NameNotFoundException.
		return context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
	}

	/**
	 * The drawable decoded and scaled to width x height.
	 */
	public static Bitmap decodeBitmap(Resources resources, int resId, int width, int height) {
		// Filtering smooths the result and the aspect ratio is not kept, so a 300x200 drawable
		// asked for at 100x100 comes out square.
		return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, resId), width, height, true);
	}
}
