/*
 * Names the eras a Cassette can belong to; the catalog files every entry under Classic80.
 */
package app.cassette;

public enum Era {
	Vintage70(),
	Classic80(),
	Classic90(),
	Deluxe(),
	Reel();

	Era() {
	}
}
