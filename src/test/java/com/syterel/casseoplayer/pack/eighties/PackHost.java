/*
 * A Robolectric harness that asserts nothing and reports on standard output and in a file. run
 * picks its mode from system properties and installs the player before anything else, so the query
 * or screen that follows finds it; ShowcaseTest reuses installPlayer and awaitThumbnails to build
 * the same conditions.
 */
package com.syterel.casseoplayer.pack.eighties;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.catalog.CassetteAppInfo;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part, run as `mvn -q test -Dtest=PackHost`: Robolectric stands in for Android, its
 * package manager for the player app (-Dplayer=N installs it at version code N). It starts the
 * launcher activity, prints the screen's visible texts and writes target/showcase.png; with
 * -Duri=content://... it queries the provider as the player does instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PackHost {

	@Test
	public void run() throws Exception {
		if (System.getProperty("player") != null)
			installPlayer(Long.parseLong(System.getProperty("player")));

		if (System.getProperty("uri") != null) {
			query(Uri.parse(System.getProperty("uri")));
			return;
		}

		Context context = RuntimeEnvironment.getApplication();
		// The launch intent resolves to the activity declared with MAIN and LAUNCHER, the screen a
		// user would open.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Waiting here lets the queued thumbnails reach their image views before texts and pixels
		// are read.
		awaitThumbnails();

		View root = activity.getWindow().getDecorView();
		printTexts(root);
		// setup() has already laid the decor view out, so its size is the screen's; native
		// graphics mode makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/showcase.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/showcase.png");
	}

	/**
	 * Installs the stand-in player: the package that AppInfo names, at the version code, with a
	 * launch activity.
	 */
	static void installPlayer(long versionCode) throws Exception {
		String name = new CassetteAppInfo().getPackageName();
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		// The full 64-bit code, which Utils.getVersionCode reads back with getLongVersionCode.
		info.setLongVersionCode(versionCode);
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = name;

		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// ShowcaseTest installs 24 and then 25 under one running activity and expects the later
		// code to take effect.
		packageManager.installPackage(info);
		ComponentName main = new ComponentName(name, name + ".MainActivity");
		packageManager.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// The MAIN/LAUNCHER filter lets a launch intent for the player package resolve, which is
		// what ShowcaseTest's open button starts.
		packageManager.addIntentFilterForActivity(main, filter);
	}

	/**
	 * Waits for the thumbnail tasks queued so far, then lets the main looper set their bitmaps.
	 */
	static void awaitThumbnails() throws Exception {
		// SERIAL_EXECUTOR runs one task at a time in submission order, so this empty task finishes
		// only after every task queued there earlier, and get() blocks until it does.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... args) {
				return null;
			}
		}.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR).get();
		// Finished tasks post their results to the main looper; idling it runs those posts before
		// this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void printTexts(View view) {
		// GONE and INVISIBLE views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Buttons are TextViews too, so their labels print; empty texts do not.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}

	private static void query(Uri uri) {
		Context context = RuntimeEnvironment.getApplication();
		// The type prints first, even when no cursor follows, as "type: null" does for an unknown
		// path.
		System.out.println("type: " + context.getContentResolver().getType(uri));
		try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
			if (cursor == null) {
				System.out.println("cursor: null");
				return;
			}
			while (cursor.moveToNext()) {
				StringBuilder row = new StringBuilder();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					row.append(i == 0 ? "" : ", ").append(cursor.getColumnName(i)).append('=');
					// Blobs print as their length, such as "image=5120 bytes"; every other column
					// goes through getString.
					row.append(cursor.getType(i) == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(i).length + " bytes" : cursor.getString(i));
				}
				System.out.println(row);
			}
			System.out.println(cursor.getCount() + " rows");
		}
	}
}
