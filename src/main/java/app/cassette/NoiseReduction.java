/*
 * Noise-reduction modes for a Cassette; both of its constructors default to None.
 */
package app.cassette;

public enum NoiseReduction {
	None(),
	Simple(),
	Legacy(),
	Joint();
 
	NoiseReduction() {}
}
