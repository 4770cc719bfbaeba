/*
 * Fixes the version code at 25; the name and package come from AppInfo.
 */
package app.catalog;

import app.market.AppInfo;

public class CassetteAppInfo extends AppInfo {

	@Override
	public int getVersionCode() {
		return 25;
	}
}
