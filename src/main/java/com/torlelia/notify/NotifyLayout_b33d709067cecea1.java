/*
 * The same self-padding root layout as NotifyLayout, except that landscape top and bottom padding
 * is 3% of the display height instead of 10%. This leaves more vertical room for the content.
 */
package com.torlelia.notify;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NotifyLayout_b33d709067cecea1 extends LinearLayout {

	/**
	 * Zero until the first measure; after that the padding stays fixed.
	 */
	private int w;

	public NotifyLayout_b33d709067cecea1(Context context) {
		super(context);
	}

	public NotifyLayout_b33d709067cecea1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NotifyLayout_b33d709067cecea1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (w == 0) {
			w = getDialogWidth();
			int h = getDialogHeight();
			int x;
			int y;
			// For example, 1920x1080 landscape gives x = 364 and y = 32. A square display takes
			// the portrait branch because w > h is false.
			if (w > h) {
				x = (int) (w * 0.19f);
				y = (int) (h * 0.03f);
			} else {
				x = (int) (w * 0.05f);
				y = (int) (h * 0.28f);
			}
			setPadding(x, y, x, y);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * @return 当前dialog的可用高度
	 */
	protected int getDialogHeight() {
		// Full display height from system resources, not the size of any parent view.
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	/**
	 * @return 当前dialog的可用宽度
	 */
	protected int getDialogWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

}
