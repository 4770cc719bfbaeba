/*
 * Holds one cassette's catalog data, drawable resource ids, layout rectangles and playback
 * settings as public fields that callers set directly after construction. Both constructors leave
 * selected false and noise reduction at None, so an entry that never sets noise reduction reports
 * None. clone copies every field into a new instance.
 */
package app.cassette;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

public class Cassette {

	/**
	 * Stored as a byte, so values run from -128 to 127. The catalog assigns it in list order.
	 */
	public byte index;
	public String name;
	public short year;
	public int countryResId;
	public TapeType type;
	public NoiseReduction noiseReduction;
	public Era era;

	public int previewResId;
	public int frontResId;
	public int reelResId;
	public Rect windowRect;
	public int backgroundResId;
	public Rect labelRect;

	public int stripResId;

	public int tapeLength;
	public int speed;
	public int channels;
	public int trackCount;
	public int dolbyStatus;
	public int hubSize;

	public boolean premium;
	public boolean selected;

	public List<RectF> segments;

	public Cassette() {
		this.selected = false;
		this.noiseReduction = NoiseReduction.None;
	}

	public Cassette(byte index, String name, int year, int countryResId, TapeType type, Era era) {

		this.index = index;
		this.name = name;
		// Narrows the int to a short, so years above 32767 would wrap. Four-digit years fit.
		this.year = (short) year;
		this.countryResId = countryResId;
		this.type = type;
		this.era = era;

		this.selected = false;
		this.noiseReduction = NoiseReduction.None;
	}

	public byte getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	public short getYear() {
		return year;
	}

	public int getCountryResId() {
		return countryResId;
	}

	public TapeType getType() {
		return type;
	}

	public int getPreviewResId() {
		return previewResId;
	}

	@Override
	public Object clone() {
		// Builds a shallow copy: windowRect, labelRect and segments are shared with the original,
		// so changing one of those objects in place changes both cassettes.
		Cassette cassette = new Cassette();

		cassette.index = index;
		cassette.name = name;
		cassette.year = year;
		cassette.countryResId = countryResId;
		cassette.type = type;
		cassette.noiseReduction = noiseReduction;
		cassette.era = era;

		cassette.previewResId = previewResId;
		cassette.frontResId = frontResId;
		cassette.reelResId = reelResId;
		cassette.windowRect = windowRect;
		cassette.backgroundResId = backgroundResId;
		cassette.labelRect = labelRect;

		cassette.stripResId = stripResId;
		cassette.tapeLength = tapeLength;
		cassette.speed = speed;
		cassette.channels = channels;
		cassette.trackCount = trackCount;
		cassette.dolbyStatus = dolbyStatus;
		cassette.hubSize = hubSize;

		cassette.selected = selected;
		cassette.premium = premium;

		cassette.segments = segments;

		return cassette;
	}
}
