package a.b.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;

/**
 * Static helpers for references, installed packages and drawables.
 */
public class C {

	/**
	 * The referent, or null when the reference or its referent is gone.
	 */
	public static <T> T a(WeakReference<T> reference) {
		return reference == null ? null : reference.get();
	}

	/**
	 * Whether the package is installed.
	 */
	public static boolean c(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The installed version code of the package.
	 */
	public static long b(Context context, String packageName) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
	}

	/**
	 * The drawable decoded and scaled to width x height.
	 */
	public static Bitmap a(Resources resources, int resId, int width, int height) {
		return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, resId), width, height, true);
	}
}
