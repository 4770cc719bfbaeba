/*
 * Turns the pack's identity, a cassette list or one raw drawable into fresh MatrixCursors whose
 * column names come from the caller's projection. Each row is an Object[] filled by position, so
 * it needs exactly as many values as the projection has columns, or addRow throws.
 */
package app.core.player.pack.market;

import android.content.ContentProvider;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;

import app.cassette.Cassette;
import app.catalog.CassetteCatalog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Builds the provider's cursors, with columns in the order of the projections in app.contract.
 */
public class CursorFactory {

	public static CassetteCatalog catalog;

	/**
	 * The one pack row: the id, the provider's package name and its label.
	 */
	public static Cursor buildCursor(ContentProvider provider, String[] projection, int id) {
		Context context = provider.getContext();
		MatrixCursor cursor = new MatrixCursor(projection);
		// The label is looked up through the package manager on every call; the id comes from the
		// caller.
		cursor.addRow(new Object[] { id, context.getPackageName(),
				context.getApplicationInfo().loadLabel(context.getPackageManager()).toString() });
		return cursor;
	}

	/**
	 * A row per cassette, in list order.
	 */
	public static Cursor buildCursor(ArrayList<Cassette> cassettes, String[] projection) {
		MatrixCursor cursor = new MatrixCursor(projection);
		for (Cassette cassette : cassettes) {
			// Enums go in as ordinals and rects as flattened text, so each value is a number, a
			// string or null.
			cursor.addRow(new Object[] { cassette.index, cassette.name, cassette.year, cassette.countryResId,
					cassette.type.ordinal(), cassette.noiseReduction.ordinal(), cassette.era.ordinal(),
					cassette.previewResId, cassette.frontResId, cassette.reelResId, cassette.backgroundResId,
					flatten(cassette.windowRect), flatten(cassette.labelRect) });
		}
		return cursor;
	}

	/**
	 * One row: the id in the URI's last segment and the bytes of that drawable.
	 */
	public static Cursor buildCursor(ContentProvider provider, Uri uri, String[] projection) throws IOException {
		// A last segment that is not a number makes parseInt throw; an id with no resource makes
		// openRawResource throw.
		int id = Integer.parseInt(uri.getLastPathSegment());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (InputStream in = provider.getContext().getResources().openRawResource(id)) {
			byte[] buffer = new byte[8192];
			// read returns -1 at the end of the stream, which stops the copy.
			for (int n; (n = in.read(buffer)) > 0;)
				bytes.write(buffer, 0, n);
		}
		MatrixCursor cursor = new MatrixCursor(projection);
		cursor.addRow(new Object[] { id, bytes.toByteArray() });
		return cursor;
	}

	private static String flatten(Rect rect) {
		// Rect(509, 322, 1009, 644) becomes "509 322 1009 644"; a null rect stays null.
		return rect == null ? null : rect.flattenToString();
	}
}
