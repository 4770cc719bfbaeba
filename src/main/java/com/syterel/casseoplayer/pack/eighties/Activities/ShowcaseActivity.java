/*
 * Supplies a cassette grid screen with its package id, its cassette list from the catalog, app
 * info and a market-based installer, building each returned object anew on every call.
 */
package com.syterel.casseoplayer.pack.eighties.Activities;

import android.os.Bundle;

import app.catalog.CassetteAppInfo;
import app.catalog.CassetteCatalog;
import app.cassette.Cassette;
import app.market.AppInfo;
import app.market.MarketLauncher;
import app.install.Installer;
import app.cassette.showcase.CassetteGridActivity;

import java.util.ArrayList;

public class ShowcaseActivity extends CassetteGridActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getPackageId() {
		// The provider passes this same value when answering a package query, so the two numbers
		// need to match.
		return 200;
	}

	@Override
	public ArrayList<Cassette> getCassettes() {
		return new CassetteCatalog().loadCassettes(this);
	}

	@Override
	public AppInfo getAppInfo() {
		return new CassetteAppInfo();
	}

	@Override
	public Installer getInstaller() {
		return new MarketLauncher();
	}

}
