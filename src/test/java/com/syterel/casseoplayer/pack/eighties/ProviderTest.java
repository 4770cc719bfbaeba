/*
 * Checks the app's own provider through the ContentResolver under Robolectric: the pack row, the
 * cassette list against CassetteCatalog, single cassettes, string and image lookups by resource
 * id, and the MIME types.
 */
package com.syterel.casseoplayer.pack.eighties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.cassette.Cassette;
import app.catalog.CassetteCatalog;
import app.provider.CassetteContract;

import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ContentResolver resolver = context.getContentResolver();

	private static Uri uri(String path) {
		// The path is appended without further encoding, so "cassettes/3" keeps its slash and
		// reaches the provider as two segments.
		return Uri.withAppendedPath(CassetteContract.authorityUri, path);
	}

	private Cursor query(String path) {
		return resolver.query(uri(path), null, null, null, null);
	}

	@Test
	public void packageIsThePacksRow() {
		Cursor cursor = query("package");
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		// The pack's id is 200, the same value ShowcaseTest expects as the package extra.
		assertEquals(200, cursor.getInt(0));
		assertEquals(context.getPackageName(), cursor.getString(1));
		assertEquals(context.getString(R.string.app_name), cursor.getString(2));
	}

	@Test
	public void cassettesAreEveryCassetteInCatalogOrder() {
		List<Cassette> catalog = new CassetteCatalog().loadCassettes(context);
		Cursor cursor = query("cassettes");
		assertEquals(24, cursor.getCount());
		while (cursor.moveToNext())
			assertEquals(catalog.get(cursor.getPosition()).name, cursor.getString(1));

		// DENON HD7S 90: every column, its window rect unset
		cursor.moveToPosition(22);
		Cassette denon = catalog.get(22);
		String[] row = new String[cursor.getColumnCount()];
		for (int i = 0; i < row.length; i++)
			row[i] = cursor.getString(i);
		// MatrixCursor.getString gives ints as decimal text and null as null, so the whole row
		// compares as strings; the enum ordinals here are 1, 3 and 1.
		assertArrayEquals(new String[] { "22", "DENON HD7S 90", "1988", "" + R.string.country_japan, "1", "3", "1",
				"" + denon.previewResId, "" + denon.frontResId, "" + denon.reelResId, "" + denon.backgroundResId,
				null, "509 322 1009 644" }, row);
	}

	@Test
	public void eachCassetteAnswersAtItsOwnIdAndNoneOutOfRange() {
		Cursor all = query("cassettes");
		while (all.moveToNext()) {
			// Every id read from column 0 must answer with exactly its own cassette.
			Cursor one = query("cassettes/" + all.getInt(0));
			assertEquals(1, one.getCount());
			one.moveToFirst();
			assertEquals(all.getString(1), one.getString(1));
		}
		// Ids run from 0 here, so the count is the first id past the end and must give an empty
		// cursor, not null.
		assertEquals(0, query("cassettes/" + all.getCount()).getCount());
	}

	@Test
	public void stringsGiveTheResourceOrNull() {
		Cursor cursor = query("strings/" + R.string.country_korea);
		cursor.moveToFirst();
		assertEquals(R.string.country_korea, cursor.getInt(0));
		assertEquals(context.getString(R.string.country_korea), cursor.getString(1));

		// A resource id with no string behind it gives a null cursor rather than an empty one.
		assertNull(query("strings/1"));
	}

	@Test
	public void imagesGiveTheDrawablesBytes() throws Exception {
		Cursor cursor = query("images/" + R.drawable.css_tdk_d90_preview);
		cursor.moveToFirst();
		assertEquals(R.drawable.css_tdk_d90_preview, cursor.getInt(0));
		try (InputStream in = context.getResources().openRawResource(R.drawable.css_tdk_d90_preview)) {
			byte[] bytes = in.readAllBytes();
			// Keeps an empty resource from passing as equal to an empty blob.
			assertTrue(bytes.length > 0);
			assertArrayEquals(bytes, cursor.getBlob(1));
		}
	}

	@Test
	public void getTypeAnswersTheFiveUrisAndNothingElse() {
		String vnd = "/vnd." + CassetteContract.authorityUri.getAuthority();
		// Lists are dir types and single rows item types, each suffixed with the authority and the
		// table name.
		assertEquals("vnd.android.cursor.dir" + vnd + ".package", resolver.getType(uri("package")));
		assertEquals("vnd.android.cursor.dir" + vnd + ".cassettes", resolver.getType(uri("cassettes")));
		assertEquals("vnd.android.cursor.item" + vnd + ".cassettes", resolver.getType(uri("cassettes/3")));
		assertEquals("vnd.android.cursor.item" + vnd + ".strings", resolver.getType(uri("strings/3")));
		assertEquals("vnd.android.cursor.item" + vnd + ".images", resolver.getType(uri("images/3")));

		assertNull(resolver.getType(uri("tapes")));
		// An unknown path gets neither a type nor a cursor.
		assertNull(query("tapes"));
	}
}
