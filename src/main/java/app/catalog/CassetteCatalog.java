/*
 * Builds the fixed list of cassettes in the catalog, one block per entry. Each block creates a
 * Cassette with index, name, year, country string, tape type and era, then sets drawable ids and
 * the window rectangle before appending it. Indices count up from 0 in list order with no gaps,
 * giving 24 entries numbered 0 to 23. Entries that set no noise reduction keep None, and those
 * without background or label settings leave them at 0 and null.
 */
package app.catalog;

import android.content.Context;
import android.graphics.Rect;

import app.cassette.Cassette;
import app.cassette.Era;
import app.cassette.NoiseReduction;
import app.cassette.TapeType;

import com.syterel.casseoplayer.pack.eighties.R;

import java.util.ArrayList;

public class CassetteCatalog {

	/**
	 * Returns a new list on every call, so callers may add or remove items without affecting later
	 * loads; the Cassette objects are also created fresh each time.
	 */
	public ArrayList<Cassette> loadCassettes(Context context) {
		ArrayList<Cassette> cassettes = new ArrayList<Cassette>();

		// A byte, so post-increment past 127 wraps to -128; the list must stay under 128 entries
		// to keep indices non-negative.
		byte index = 0;
		Cassette cassette;

		// Each block follows the same order: construct with index++ so this entry takes the
		// current value and the next one gets that value plus one, set the reel, front and preview
		// drawables, set the window rectangle, then add. Here the entry gets index 0.
		cassette = new Cassette(index++, "AGFA FC 90+6", 1980, R.string.country_germany, TapeType.TypeI, Era.Classic80);
		// Several entries reuse this same reel drawable instead of having reel artwork of their
		// own.
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_agfa_fc_90_front_a;
		cassette.previewResId = R.drawable.cs_agfa_fc_90_preview;
		// Rect takes left, top, right, bottom; every window rectangle here passes 0 as the last
		// value, so only left, top and right differ between entries.
		cassette.windowRect = new Rect(240, 164, 870, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "AGFA CARAT FeCr 90+6", 1980, R.string.country_germany, TapeType.TypeIII, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_agfa_carat_90_front_a;
		cassette.previewResId = R.drawable.cs_agfa_carat_90_preview;
		cassette.windowRect = new Rect(332, 132, 870, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "AGFA Fe I FC HD 90", 1980, R.string.country_germany, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.css_agfa_fchd90_front_a;
		cassette.previewResId = R.drawable.css_agfa_fchd90_preview;
		cassette.windowRect = new Rect(104, 162, 910, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "DENON DX1 90", 1981, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.css_denon_dx1_90_front_a;
		cassette.previewResId = R.drawable.css_denon_dx1_90_preview;
		cassette.windowRect = new Rect(270, 121, 916, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "DENON DX3 50", 1981, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_denon_dx3_50_front_a;
		cassette.previewResId = R.drawable.cs_denon_dx3_50_preview;
		cassette.windowRect = new Rect(212, 99, 930, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "PIONEER N1-90", 1981, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_pioneer_n1_90_front_a;
		cassette.previewResId = R.drawable.cs_pioneer_n1_90_preview;
		cassette.windowRect = new Rect(85, 130, 930, 0);
		cassettes.add(cassette);

		// The first entry with a reel drawable of its own; every entry before it reuses the shared
		// reel.
		cassette = new Cassette(index++, "TDK D90", 1982, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.css_tdk_d90_reel;
		cassette.frontResId = R.drawable.css_tdk_d90_front_a;
		cassette.previewResId = R.drawable.css_tdk_d90_preview;
		cassette.windowRect = new Rect(180, 149, 928, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "MAXELL LN 90", 1982, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.csss_maxell_ln90_reel;
		cassette.frontResId = R.drawable.cs_maxell_ln90_front_a;
		cassette.previewResId = R.drawable.cs_maxell_ln90_preview;
		cassette.windowRect = new Rect(130, 134, 882, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "SONY UCX 46", 1982, R.string.country_japan, TapeType.TypeII, Era.Classic80);
		// Overrides the None set by the constructor; this is the one entry in the list that uses
		// Simple.
		cassette.noiseReduction = NoiseReduction.Simple;
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_sony_ucx46_front_a;
		cassette.previewResId = R.drawable.cs_sony_ucx46_preview;
		cassette.windowRect = new Rect(74, 138, 943, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "JVC DYNAREC F1/90", 1983, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_jvc_f1_90_front_a;
		cassette.previewResId = R.drawable.cs_jvc_f1_90_preview;
		cassette.windowRect = new Rect(74, 105, 943, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "KONICA JJ 90", 1984, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_konika_jj_90_front_a;
		cassette.previewResId = R.drawable.cs_konika_jj_90_preview;
		cassette.windowRect = new Rect(224, 141, 805, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "MAXELL XL II 60", 1985, R.string.country_japan, TapeType.TypeII, Era.Classic80);
		cassette.reelResId = R.drawable.cs_maxell_xlii_90_reel;
		cassette.frontResId = R.drawable.cs_maxell_xlii_90_front_a;
		cassette.previewResId = R.drawable.cs_maxell_xlii_90_preview;
		cassette.windowRect = new Rect(142, 118, 932, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "TDK SA 46", 1986, R.string.country_japan, TapeType.TypeII, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_tdk_sa46_front_a;
		cassette.previewResId = R.drawable.cs_tdk_sa46_preview;
		cassette.windowRect = new Rect(185, 126, 935, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "BASF LH-E I 90", 1987, R.string.country_germany, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_basf_lhe1_90_reel;
		cassette.frontResId = R.drawable.cs_basf_lhe1_90_front_a;
		cassette.previewResId = R.drawable.cs_basf_lhe1_90_preview;
		cassette.windowRect = new Rect(100, 129, 910, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "BASF FS I 90", 1987, R.string.country_germany, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.css_basf_fsi90_reel;
		cassette.frontResId = R.drawable.css_basf_fsi90_front_a;
		cassette.previewResId = R.drawable.css_basf_fsi90_preview;
		cassette.windowRect = new Rect(212, 108, 900, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "BASF FE I 60", 1987, R.string.country_germany, TapeType.TypeI, Era.Classic80);
		// Shares both the reel drawable and the window rectangle values with the previous entry,
		// while its front and preview drawables differ.
		cassette.reelResId = R.drawable.css_basf_fsi90_reel;
		cassette.frontResId = R.drawable.css_basf_fei60_front_a;
		cassette.previewResId = R.drawable.css_basf_fei60_preview;
		cassette.windowRect = new Rect(212, 108, 900, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "SOUND BREEZE CR-90", 1987, R.string.country_japan, TapeType.TypeII,
				Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.css_sound_breeze_cr90_front_a;
		cassette.previewResId = R.drawable.css_sound_breeze_cr90_preview;
		cassette.windowRect = new Rect(108, 128, 906, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "SNC HQ-1 C-90", 1987, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_snc_hq1_c90_front_a;
		cassette.previewResId = R.drawable.cs_snc_hq1_c90_preview;
		cassette.windowRect = new Rect(96, 105, 916, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "SONY HF 90", 1988, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		// From this entry through the one at index 22, noise reduction is Joint, and a background
		// drawable and a label rectangle are also set.
		cassette.noiseReduction = NoiseReduction.Joint;
		cassette.reelResId = R.drawable.cs_sony_hf90_1988_reel;
		cassette.frontResId = R.drawable.cs_sony_hf90_1988_front_a;
		cassette.previewResId = R.drawable.cs_sony_hf90_1988_preview;
		cassette.backgroundResId = R.drawable.cs_sony_hf90_1988_background;
		// All five label rectangles in the list use the same bounds, 509, 322 to 1009, 644, though
		// each entry gets its own Rect object.
		cassette.labelRect = new Rect(509, 322, 1009, 644);
		cassette.windowRect = new Rect(105, 125, 940, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "SONY Super EF 90", 1988, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.noiseReduction = NoiseReduction.Joint;
		cassette.reelResId = R.drawable.cs_sony_ucx46_reel;
		cassette.frontResId = R.drawable.cs_sony_super_ef90_front_a;
		cassette.previewResId = R.drawable.cs_sony_super_ef90_preview;
		cassette.backgroundResId = R.drawable.cs_sony_super_ef90_background;
		cassette.labelRect = new Rect(509, 322, 1009, 644);
		cassette.windowRect = new Rect(150, 105, 935, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "SONY HF-ES 90", 1988, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.noiseReduction = NoiseReduction.Joint;
		cassette.reelResId = R.drawable.css_sony_hfs90_reel;
		cassette.frontResId = R.drawable.css_sony_hfes90_front_a;
		cassette.previewResId = R.drawable.css_sony_hfes90_preview;
		// This entry and the next use the ic_new drawable as their background, and they share
		// identical reel, window and label values; only their front and preview drawables differ.
		cassette.backgroundResId = R.drawable.ic_new;
		cassette.labelRect = new Rect(509, 322, 1009, 644);
		cassette.windowRect = new Rect(112, 116, 902, 0);
		cassettes.add(cassette);

		cassette = new Cassette(index++, "SONY HF-S 90", 1988, R.string.country_japan, TapeType.TypeI, Era.Classic80);
		cassette.noiseReduction = NoiseReduction.Joint;
		cassette.reelResId = R.drawable.css_sony_hfs90_reel;
		cassette.frontResId = R.drawable.css_sony_hfs90_front_a;
		cassette.previewResId = R.drawable.css_sony_hfs90_preview;
		cassette.backgroundResId = R.drawable.ic_new;
		cassette.labelRect = new Rect(509, 322, 1009, 644);
		cassette.windowRect = new Rect(112, 116, 902, 0);
		cassettes.add(cassette);

		// Passes index without incrementing, so this entry takes 22 and the counter stays at 22;
		// the next entry's ++index then yields 23. Changing this call to index++ without also
		// changing the next one would make the last index 24 and leave 23 unused.
		cassette = new Cassette(index, "DENON HD7S 90", 1988, R.string.country_japan, TapeType.TypeII, Era.Classic80);
		cassette.noiseReduction = NoiseReduction.Joint;
		cassette.reelResId = R.drawable.css_denon_hd7s_reel;
		cassette.frontResId = R.drawable.css_denon_hd7s_front_a;
		cassette.previewResId = R.drawable.css_denon_hd7s_preview;
		cassette.backgroundResId = R.drawable.css_denon_hd7s_background;
		cassette.labelRect = new Rect(509, 322, 1009, 644);
		// No windowRect is set for this entry, so its field stays null, while every other entry
		// has one.
		cassettes.add(cassette);

		// Pre-increment raises the counter from 22 to 23 before passing it, keeping indices
		// contiguous after the previous non-incrementing call.
		cassette = new Cassette(++index, "SKC LX 90", 1989, R.string.country_korea, TapeType.TypeI, Era.Classic80);
		cassette.reelResId = R.drawable.csss_skc_lx90_reel;
		cassette.frontResId = R.drawable.cs_skc_lx90_front_a;
		cassette.previewResId = R.drawable.cs_skc_lx90_preview;
		cassette.windowRect = new Rect(203, 131, 654, 0);
		cassettes.add(cassette);
		
		// Entries come back in insertion order, which matches ascending index order, so each
		// entry's position in the list equals its index.
		return cassettes;
	}
}
