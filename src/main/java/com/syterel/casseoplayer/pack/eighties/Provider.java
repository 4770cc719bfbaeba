/*
 * Read-only content provider that answers five URI shapes under one authority. It returns cursors
 * for the package, all cassettes, one cassette by list index, a string resource by id, and images.
 * onCreate sets the static catalog on CursorFactory, and the cassette queries then read it.
 * Insert, update and delete change nothing, and a query that fails is logged and returns null.
 */
package com.syterel.casseoplayer.pack.eighties;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.kit.common.util.ErrorLog;
import app.provider.CassetteContract;
import app.catalog.CassetteCatalog;
import app.core.player.pack.market.CursorFactory;
import app.cassette.Cassette;
import app.text.builder.util.LogMessages;

import java.util.ArrayList;

public class Provider extends ContentProvider {
	
	public static final String logTag = "Provider";
	
	public static final UriMatcher uriMatcher;
	
	static {
        // Unmatched URIs get NO_MATCH, which no case handles, so both getType and query return
        // null for them.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.eighties.provider", "package", 1);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.eighties.provider", "cassettes", 2);
        // The # wildcard matches only digits, so query can parse the last segment as an int; an
        // overlong number still throws, and query catches it.
        uriMatcher.addURI("com.syterel.casseoplayer.pack.eighties.provider", "cassettes/#", 3);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.eighties.provider", "strings/#", 4);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.eighties.provider", "images/#", 5);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		
		switch (uriMatcher.match(uri)) {
		
		case 1:
			return "vnd.android.cursor.dir/vnd.com.syterel.casseoplayer.pack.eighties.provider.package";
		case 2:
			return "vnd.android.cursor.dir/vnd.com.syterel.casseoplayer.pack.eighties.provider.cassettes";
		case 3:
			return "vnd.android.cursor.item/vnd.com.syterel.casseoplayer.pack.eighties.provider.cassettes";
		case 4:
			return "vnd.android.cursor.item/vnd.com.syterel.casseoplayer.pack.eighties.provider.strings";			
		case 5:	
			return "vnd.android.cursor.item/vnd.com.syterel.casseoplayer.pack.eighties.provider.images";
			
		}
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		ErrorLog.init();
		// Must run before any cassette query, because cases 2 and 3 read this static field.
		CursorFactory.catalog = new CassetteCatalog();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		
		LogMessages.begin("query uri = ").append(uri.toString()).toString();
		
		ErrorLog.init();
		
		try {
			
			switch(uriMatcher.match(uri)) {
			
			case 1:
				return CursorFactory.buildCursor(this, CassetteContract.Packages.projection, 200);
			case 2:
				return CursorFactory.buildCursor(CursorFactory.catalog.loadCassettes(getContext()), CassetteContract.Cassettes.projection);
			case 3:
				String[] cols = CassetteContract.Cassettes.projection;
				// For example, cassettes/2 gives index 2, which is the third cassette of the
				// freshly loaded list.
				int i = Integer.parseInt(uri.getLastPathSegment());
				
				ArrayList<Cassette> allCassettes = CursorFactory.catalog.loadCassettes(getContext());
				ArrayList<Cassette> cassettes = new ArrayList<Cassette>();
				
				// An index past the end gives an empty cursor rather than an exception.
				if ((i >= 0) && (i < allCassettes.size()))
					cassettes.add(allCassettes.get(i));
				
				return CursorFactory.buildCursor(cassettes, cols);
			case 4:
				cols = CassetteContract.Strings.projection;
				MatrixCursor cursor = new MatrixCursor(cols);
				i = Integer.parseInt(uri.getLastPathSegment());
				// The path number is used directly as a resource id; an unknown id throws, and the
				// catch turns that into a null result.
				String value = getContext().getResources().getString(i);
				cursor.addRow(new Object[] { i, value });
				return cursor;
			case 5:
				return CursorFactory.buildCursor(this, uri, CassetteContract.Images.projection);
			
			}	
		}
		catch (Exception e) {
			ErrorLog.log(logTag, e);
		}
		// Reached for unmatched URIs and after any caught exception.
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
}
