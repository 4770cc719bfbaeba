/*
 * Exposes the content provider's base URI and a column projection array for each of four tables,
 * each taken from Projections. Each nested class also inherits the standard _ID and _COUNT column
 * names from BaseColumns.
 */
package app.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import app.contract.Projections;

public final class CassetteContract {

	public static final Uri authorityUri = Uri.parse("content://com.syterel.casseoplayer.pack.eighties.provider");

	public static final class Packages implements BaseColumns {

		/**
		 * Set in the static block when the class is first used. It holds the same array object as
		 * Projections.PACKAGE, so changes made through either name show in the other.
		 */
		public static final String[] projection;

		static {
			Uri.withAppendedPath(authorityUri, "package");
			projection = Projections.PACKAGE;
		}
	}

	public static final class Strings implements BaseColumns {

		public static final String[] projection;

		static {
			Uri.withAppendedPath(authorityUri, "strings");
			projection = Projections.STRINGS;
		}
	}

	public static final class Images implements BaseColumns {

		public static final String[] projection;

		static {
			Uri.withAppendedPath(authorityUri, "images");
			projection = Projections.IMAGES;
		}
	}

	public static final class Cassettes implements BaseColumns {

		public static final String[] projection;

		static {
			Uri.withAppendedPath(authorityUri, "cassettes");
			projection = Projections.CASSETTES;
		}
	}
}
