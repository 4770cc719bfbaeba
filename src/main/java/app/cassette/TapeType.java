/*
 * Tape types a Cassette is tagged with, passed to its constructor and returned by getType.
 */
package app.cassette;

public enum TapeType {
	TypeI(),
	TypeII(),
	TypeIII(),
	TypeIV();

	TapeType() {}
}
