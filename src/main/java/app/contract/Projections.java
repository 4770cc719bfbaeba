/*
 * Column orders for the provider's rows; CursorFactory writes each row's values by position in
 * exactly this order, so the two must change together.
 */
package app.contract;

import android.provider.BaseColumns;

/**
 * The columns of each kind of row that the provider serves.
 */
public final class Projections {

	public static final String[] PACKAGE = { BaseColumns._ID, "package_name", "label" };

	/**
	 * Enums are their ordinal(); rects are Rect.flattenToString(), or null where unset.
	 */
	public static final String[] CASSETTES = { BaseColumns._ID, "name", "year", "country_res_id", "type",
			"noise_reduction", "era", "preview_res_id", "front_res_id", "reel_res_id", "background_res_id",
			"window_rect", "label_rect" };

	public static final String[] STRINGS = { BaseColumns._ID, "value" };

	/**
	 * Two columns: the id taken from the URI and the drawable's raw bytes as a blob.
	 */
	public static final String[] IMAGES = { BaseColumns._ID, "image" };
}
