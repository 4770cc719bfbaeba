/*
 * Base app descriptor returning a fixed name and package string; subclasses supply the version
 * code.
 */
package app.market;

public abstract class AppInfo {

	public String getAppName() {
		return "Casse-o-player";
	}

	public String getPackageName() {
		return "com.syterel.compactcassetteplayer";
	}

	public abstract int getVersionCode();
}
