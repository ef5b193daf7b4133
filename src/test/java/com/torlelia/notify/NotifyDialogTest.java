/*
 * Robolectric tests for NotifyDialog.show and NotifyDialog.getAppId. The show helper builds a
 * fresh Activity, shows the notice with a listener that counts calls in dismissed, and returns the
 * dialog shown last. Tests then reach the dialog's text and image views through find and rely on
 * its order, where the first TextView is the title and the second is the rendered notice.
 */
package com.torlelia.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotifyDialogTest {

	/**
	 * Counts how many times the dismiss listener ran. JUnit makes a new instance for each test, so
	 * it starts at zero every time.
	 */
	private int dismissed;

	private Dialog show(String notice) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NotifyDialog.show(activity, notice, dialog -> dismissed++);
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void showsTheNoticeWithItsHtmlRendered() {
		Dialog dialog = show("<b>Maintenance</b> at 22:00");
		assertTrue(dialog instanceof Notify_ff505f65e8b4a4d5);
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
		List<TextView> texts = find(dialog.getWindow().getDecorView(), TextView.class);
		assertEquals("\u516c\u544a", texts.get(0).getText().toString());
		CharSequence message = texts.get(1).getText();
		assertEquals("Maintenance at 22:00", message.toString());
		// The bold tag is stripped from the text but leaves exactly one StyleSpan.
		assertEquals(1, ((Spanned) message).getSpans(0, message.length(), StyleSpan.class).length);
	}

	@Test
	public void closeButtonShowsItsIconAndDismisses() {
		Dialog dialog = show("notice");
		ImageView close = find(dialog.getWindow().getDecorView(), ImageView.class).get(0);
		int size = Notify_ff505f65e8b4a4d5.dp(26.0F);
		// The icon bitmap is dp(26) pixels wide, which matches the size the image is resized to.
		assertEquals(size, ((BitmapDrawable) close.getDrawable()).getBitmap().getWidth());
		close.performClick();
		// The dismiss listener is called through the main looper, so the looper is idled before
		// the state and the count are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(1, dismissed);
	}

	@Test
	public void appIdIsTheMetaDataWithoutKk() {
		assertEquals("ff505f65e8b4a4d5", NotifyDialog.getAppId(RuntimeEnvironment.getApplication()));
	}

	/**
	 * Searches depth-first, each view before its children and children in index order, which gives
	 * layout order. Leaves end the recursion, and an empty list means nothing matched.
	 */
	static <T extends View> List<T> find(View view, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				found.addAll(find(group.getChildAt(i), type));
			}
		}
		return found;
	}
}
