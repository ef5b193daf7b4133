/*
 * Shows a notice end to end as a host would and prints what the dialog shows instead of asserting.
 * It runs the package hook on the application, then shows either the -Dnotice text or a default
 * notice on a fresh Activity. It prints the title, the rendered notice and whether the close icon
 * is set, then clicks close.
 */
package com.torlelia.notify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelia.framework.core.IPackage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part, with Robolectric as the host: the framework's hook, then an Activity that shows
 * the notice given as -Dnotice. Run it with: mvn -q test -Dtest=NotifyExample -Dnotice='...'
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyExample {

	@Test
	public void run() {
		IPackage pkg = new PackageApplication();
		// The hook runs on the application first, before any Activity shows the dialog.
		pkg.onCreate(RuntimeEnvironment.getApplication());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String notice = System.getProperty("notice", "<b>Maintenance</b> at 22:00, <i>back</i> by 23:00");
		NotifyDialog.show(activity, notice, dialog -> System.out.println("OnDismissListener ran"));
		View content = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		List<TextView> texts = NotifyDialogTest.find(content, TextView.class);
		ImageView close = NotifyDialogTest.find(content, ImageView.class).get(0);
		System.out.println("title: " + texts.get(0).getText());
		System.out.println("notice: " + texts.get(1).getText());
		System.out.println("close icon set: " + (close.getDrawable() != null));
		close.performClick();
		// Without idling, the test would end before the dismiss listener prints its line.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
