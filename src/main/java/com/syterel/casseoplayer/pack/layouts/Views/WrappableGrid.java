/*
 * Lets a GridView grow to hold all its rows instead of scrolling within itself.
 */
package com.syterel.casseoplayer.pack.layouts.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that measures to the full height of its content, for use inside a scrolling parent.
 */
public class WrappableGrid extends GridView {

	public WrappableGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MAX_VALUE >> 2 is the largest size a MeasureSpec's 30 size bits can hold; AT_MOST with
		// it lets the grid take whatever height its rows need.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
