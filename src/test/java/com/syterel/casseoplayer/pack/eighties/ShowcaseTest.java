/*
 * Drives ShowcaseActivity under Robolectric with the player absent, at version code 24 and at 25,
 * checking visible views, button texts, started intents and toasts. Each state is installed
 * through PackHost before the activity is built, except in the tap test, which reinstalls under a
 * running activity. Thumbnail sizes are checked by calling ThumbnailLoader directly.
 */
package com.syterel.casseoplayer.pack.eighties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.cassette.Cassette;
import app.cassette.thumb.ThumbnailLoader;
import app.catalog.CassetteAppInfo;
import app.catalog.CassetteCatalog;
import com.syterel.casseoplayer.pack.eighties.Activities.ShowcaseActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowcaseTest {

	private static final String PLAYER = new CassetteAppInfo().getPackageName();

	private static Activity start(Long playerVersion) throws Exception {
		if (playerVersion != null)
			PackHost.installPlayer(playerVersion);
		// setup() takes the activity through resume and makes its window visible, so views are
		// laid out before they are read.
		return Robolectric.buildActivity(ShowcaseActivity.class).setup().get();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static String shown(Activity activity) {
		StringBuilder shown = new StringBuilder();
		// The ids are checked in this fixed order, so expected strings list them the same way,
		// such as "btn_update layout_warning".
		for (int id : new int[] { R.id.btn_open, R.id.btn_update, R.id.btn_install, R.id.layout_warning })
			if (activity.findViewById(id).getVisibility() == View.VISIBLE)
				shown.append(activity.getResources().getResourceEntryName(id)).append(' ');
		return shown.toString().trim();
	}

	@Test
	public void showsInstallUpdateOrOpenByThePlayersVersion() throws Exception {
		Activity activity = start(null);
		assertEquals("btn_install layout_warning", shown(activity));
		assertEquals(activity.getString(R.string.title_install), text(activity.getWindow().getDecorView(), R.id.txt_warning));

		activity = start(24L);
		assertEquals("btn_update layout_warning", shown(activity));
		assertEquals(activity.getString(R.string.title_update), text(activity.getWindow().getDecorView(), R.id.txt_warning));

		activity = start(25L);
		assertEquals("btn_open", shown(activity));
		String name = new CassetteAppInfo().getAppName();
		// All three buttons are checked in this one state because each carries the player's name
		// whether it is shown or not.
		assertEquals(activity.getString(R.string.action_open, name), text(activity.getWindow().getDecorView(), R.id.btn_open));
		assertEquals(activity.getString(R.string.action_update, name), text(activity.getWindow().getDecorView(), R.id.btn_update));
		assertEquals(activity.getString(R.string.action_install, name), text(activity.getWindow().getDecorView(), R.id.btn_install));
	}

	@Test
	public void buttonsStartTheirIntentAndClose() throws Exception {
		Activity activity = start(null);
		activity.findViewById(R.id.btn_cancel).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());

		activity = start(null);
		activity.findViewById(R.id.btn_install).performClick();
		assertEquals(Uri.parse("market://details?id=" + PLAYER), shadowOf(activity).getNextStartedActivity().getData());
		assertTrue(activity.isFinishing());

		activity = start(25L);
		activity.findViewById(R.id.btn_open).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		// The open intent resolves because installPlayer gave the player's MainActivity a launcher
		// filter.
		assertEquals(Intent.ACTION_MAIN, started.getAction());
		assertEquals(PLAYER, started.getComponent().getPackageName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void updateOpensTheWebPageWhenNoStoreHandlesMarket() throws Exception {
		Activity activity = start(24L);
		// checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
		// resolves an intent; with only a browser for http VIEW registered, the market intent
		// fails and only the web page can open.
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);

		activity.findViewById(R.id.btn_update).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://play.google.com/store/apps/details?id=" + PLAYER, started.getDataString());
		// The failed market intent is not recorded, so the web page is the only started intent.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gridShowsEveryCassetteWithItsThumbnail() throws Exception {
		// Indexed by the type's ordinal, so this order must follow the enum's.
		String[] types = { "Type I (Normal)", "Type II (CrO\u00b2)", "Type III (FeCr)", "Type IV (Metal)" };
		Activity activity = start(null);
		// Waiting lets every cell's ImageView receive its drawable before the loop checks it.
		PackHost.awaitThumbnails();

		GridView grid = activity.findViewById(R.id.grid_cassettes);
		List<Cassette> catalog = new CassetteCatalog().loadCassettes(activity);
		// All 24 cells must be children at once, which a GridView has only when every row fits its
		// measured height.
		assertEquals(24, grid.getChildCount());
		for (int i = 0; i < catalog.size(); i++) {
			View cell = grid.getChildAt(i);
			Cassette cassette = catalog.get(i);
			assertEquals(cassette.name, text(cell, R.id.labelName));
			assertEquals(types[cassette.type.ordinal()], text(cell, R.id.labelType));
			// The description is the country text, a comma and a space, then the year.
			assertEquals(activity.getString(cassette.countryResId) + ", " + cassette.year, text(cell, R.id.labelDescription));
			assertNotNull(((ImageView) cell.findViewById(R.id.image)).getDrawable());
		}
	}

	private static void tap(Activity activity, int position) {
		GridView grid = activity.findViewById(R.id.grid_cassettes);
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	@Test
	public void tapHandsTheCassetteToThePlayerOrAsksForIt() throws Exception {
		Activity activity = start(null);
		tap(activity, 0);
		assertEquals(activity.getString(R.string.toast_message_install), ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

		PackHost.installPlayer(24);
		tap(activity, 0);
		assertEquals(activity.getString(R.string.toast_message_update), ShadowToast.getTextOfLatestToast());
		// At 24 the tap only warns; nothing is handed to the player.
		assertNull(shadowOf(activity).getNextStartedActivity());

		// PIONEER N1-90, the sixth cassette
		PackHost.installPlayer(25);
		tap(activity, 5);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.syterel.casseoplayer.pack.ACTION_VIEW", started.getAction());
		assertTrue(started.hasCategory(Intent.CATEGORY_DEFAULT));
		assertEquals(PLAYER, started.getComponent().getPackageName());
		// The extras carry the pack id, the same 200 as ProviderTest's package row, and the tapped
		// position, 5, as the item id.
		assertEquals(200, started.getIntExtra("com.syterel.casseoplayer.pack.EXTRA_PACKAGE_ID", -1));
		assertEquals(5, started.getIntExtra("com.syterel.casseoplayer.pack.EXTRA_ITEM_ID", -1));
	}

	private static String thumbnail(int memoryClass, int viewWidth, int viewHeight) {
		Context context = RuntimeEnvironment.getApplication();
		// The memory class chooses the thumbnail's base size; the shadow ActivityManager reports
		// whatever is set here.
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(memoryClass);
		ImageView view = new ImageView(context);
		// EXACTLY specs fix the view's measured size; a 0x0 view leaves the memory class alone to
		// decide, as the first six cases show.
		view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
		// Calling doInBackground directly runs the load on the test thread and returns its Result
		// at once.
		Bitmap bitmap = new ThumbnailLoader(context, view).doInBackground(R.drawable.cs_agfa_fc_90_preview).value;
		return bitmap.getWidth() + "x" + bitmap.getHeight();
	}

	@Test
	public void thumbnailSizeFollowsTheMemoryClassThenTheView() {
		// Memory classes 192, 128, 96, 64 and 48 give widths 256, 192, 160, 144 and 128, and 47
		// gives 96, each height staying close to 164/256 of the width.
		assertEquals("256x164", thumbnail(192, 0, 0));
		assertEquals("192x123", thumbnail(128, 0, 0));
		assertEquals("160x103", thumbnail(96, 0, 0));
		assertEquals("144x93", thumbnail(64, 0, 0));
		assertEquals("128x82", thumbnail(48, 0, 0));
		assertEquals("96x62", thumbnail(47, 0, 0));

		// the width is clamped first, else the height
		assertEquals("120x76", thumbnail(128, 120, 500));
		// At 128 the base 192x123 is wider than the 120-pixel view, so the width clamps and the
		// height follows to 76; at 96 the base 160x103 fits 200 wide but not 100 high, so the
		// height clamps to 100 and the width follows to 156.
		assertEquals("156x100", thumbnail(96, 200, 100));
	}
}
