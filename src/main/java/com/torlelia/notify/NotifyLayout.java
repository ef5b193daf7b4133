/*
 * Root layout for the announcement dialog that pads itself in proportion to the full display size.
 * It uses wide side padding on a landscape screen and tall top and bottom padding on a portrait
 * one.
 */
package com.torlelia.notify;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NotifyLayout extends LinearLayout {

	/**
	 * Holds the display width from the first measure. Zero means padding is not set yet, so
	 * padding is computed once and then kept, even if the display size changes later.
	 */
	private int w;

	public NotifyLayout(Context context) {
		super(context);
	}

	public NotifyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NotifyLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (w == 0) {
			w = getDialogWidth();
			int h = getDialogHeight();
			int x;
			int y;
			// For example, 1920x1080 landscape gives x = 364 and y = 108, while 1080x1920 portrait
			// gives x = 54 and y = 537.
			if (w > h) {
				x = (int) (w * 0.19f);
				y = (int) (h * 0.1f);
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
		// Uses the whole display's metrics rather than the size offered by the parent, so the
		// measure specs do not affect the padding.
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	/**
	 * @return 当前dialog的可用宽度
	 */
	protected int getDialogWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

}
