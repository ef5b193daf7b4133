/*
 * Checks NotifyLayout and its variant padding on a 360x640dp xxhdpi screen. In portrait both get
 * 54px sides and 537px top and bottom, and they keep that after a rotation. Built directly in
 * landscape, both get 364px sides but differ in vertical padding.
 */
package com.torlelia.notify;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NotifyLayoutTest {

	/**
	 * Measures first so that any padding applied during measure is in place before it is read.
	 */
	private static void assertPadding(int x, int y, LinearLayout layout) {
		layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		assertEquals(x, layout.getPaddingLeft());
		assertEquals(x, layout.getPaddingRight());
		assertEquals(y, layout.getPaddingTop());
		assertEquals(y, layout.getPaddingBottom());
	}

	@Test
	public void portraitPaddingIsKeptAfterRotation() {
		NotifyLayout layout = new NotifyLayout(RuntimeEnvironment.getApplication());
		NotifyLayout_b33d709067cecea1 variant = new NotifyLayout_b33d709067cecea1(RuntimeEnvironment.getApplication());
		assertPadding(54, 537, layout);
		assertPadding(54, 537, variant);
		// Only the configuration changes here, and the layouts built earlier are measured again.
		RuntimeEnvironment.setQualifiers("w640dp-h360dp-land");
		assertPadding(54, 537, layout);
		assertPadding(54, 537, variant);
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
	public void landscapePadding() {
		assertPadding(364, 108, new NotifyLayout(RuntimeEnvironment.getApplication()));
		assertPadding(364, 32, new NotifyLayout_b33d709067cecea1(RuntimeEnvironment.getApplication()));
	}
}
