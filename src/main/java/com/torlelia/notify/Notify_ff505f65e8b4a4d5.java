/*
 * Builds a full-screen announcement dialog in code and shows the HTML message passed to the static
 * show method. The static show creates the dialog, stores the message and calls the overridden
 * show. That show lets super.show create the window, and onStart sizes the window to the whole
 * display. On the first call it then builds a nested view tree inside a NotifyLayout and sets it
 * as the content. The close button's image is loaded through a Picasso class reached by
 * reflection. Tapping the button dismisses the dialog, which fires the caller's dismiss listener.
 */
package com.torlelia.notify;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.joor.Reflect;

public class Notify_ff505f65e8b4a4d5 extends AlertDialog {
	
	/**
	 * Null until the first show; later show calls reuse the built tree without rebuilding it.
	 */
	private LinearLayout mContentView;
	/**
	 * Inline data URI passed to the image loader as the close button's picture.
	 */
	private String CLOSE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAIAAAACACAYAAADDPmHLAAAHCUlEQVR4Xu2dUW7bRhCGZ6XYAdyHuieo/RI5lYHaj0UByT5BnBPEOUFzg7gnaH2CuieIewJbKoo+WgWsOEoe4t4gfqiBuBG3IBmqsixZXO5oZ3dn9CouyZn/479D7nKpQH6sM6BYRy/BgwDAHAIBQABgngHm4YsDCADMM8A8fHEAAYB5BpiHLw4gADDPAPPwxQEEAOYZYB6+OIAAwDwDzMMXBxAAmGeAefjiAAIA8wwwD18cQABgngHm4YsDCADMM8A8fHEAAYAuA4PzzjMNal8puFRQP3zU/L5HdzY8j0zmAIN+9xcA2B+lXesPSj3YjRmCi4s/12rJvz9pDauqBoeNb1rH1NiRAHBH/CILEUPw/v3J6s117QRAbY1EV/CUGgLnAMwUP2IIpoqfxusB8E4BmCt+hBDMFP9zrBr05cOVZHt9ffcDRXfgDIBBv3MAoF6WDZI6MWXPc952g373FQDs3b+d7jWa7e15+1rE/04AGLzu7oGGNBGGP91bXkl2qa4Ow5O9s3lpx8tbHjWaree2xzRt7waAfjetdp+Ynly+fZgQGIqfh0pQFAYAQHgQVBI/R+C3RrM1p7uodhnNauUEgHcXv+8kiT6xO/UwnODNeednpdQPVWLVAJ2NZmunStuqbZwAkJ6caRE4PSC/IXjb7+5rgPQBV9VfnA5QZGNw3j0CBc+qZsfnmgBB/HS1juePmq0ju/yYtXbmADFDgCE+aPi1sdn6/9G4mY6Vt3YOQNYdROQESOL/tfzFcIfidpcEACwItIbTjc3WbmX8LRu+7f+xpWF4ZrUbDWTi53eehD8cJ6B5gJKJrz+dgFKrlVNILD45AFhO4PopWiziewFAaBCgiA/6Kqktbz1+/N1lZfdAakjaBYzHEEJ3kE3oGN6cWdk+6CsFD3Z8mfjiDQApDG/63VMF0LaEeyGDKvOGdcuds1/ie9MFFMnLkvxP/RQUfFsuoTO3QoUgVvG9AyA9Id8gwBE/vd2qb/ti++OXjVddgG9OgCe++0e8ZR3USwAwnUBrfbix2X5RNiG3CtNSs3nu3zPF832TWL0FABOCKiJYjOmP8l/luCbiYWzrNQBUEHAR38sicBrVWIVhmSsSQ3yqkb0qjuC9A2AXhvdBYDObZ5R8omHdKuIH4wDjEHy8rvcUwNdVA/4c9J2JF0jDuiRj+pa5sGnuvm0+BPvpFEB9aXP0cSfgKn5wDlAIjglBuk/LeXxpe+eTOW3g9/5BUJngsCAoc6x7t/FgTN8mhmCKwGlBkkMQuPjBdgHjMJBBEIH4UQCQBuEaAg3w98OV4RbFJE4bu5/WNugugMYJ/BvTt4EiGgDcOEFc4kfTBbhxgvjEjxKA3Ams39GbcNU4xY8WAHQICN7bt+nXTdpGVQPc7grwXKDMKKJJ0n3aNkoAcObuT8gUqQtEB8BCxM8GDOJcyDIqABYmfmEGEUIQDQALFz9SCKIAIJ0y9vG6dqZArTkpsCJyguABwJq7bwxOJBAEDQCZ+BF1B8ECQC5+JBAEC8Cg3zm7tfS6sYdny6NkS7PaTgkL+RYxSAAw5u7jTwoN8zlBcABgi18YB8o7AQGuaxwUABjiA+gfG832wbQeA2eVEr9XM52MOxgAUMQv8dYONwiCAABlfL+E+KPuAGWpmjCcwHsAXIufQoD1MmoI3zrwGgAK8QsX4AKBtwAgiW+1DGs+xmD/MqrPTuAlACgfmEB6cQPvnQM/awLvAEAZ1kUSv+gOYobAKwB8FP82BJYrg+c7O240W08rPLleSBNvAEARH/TV8kqytqhXtlDqklxG1IUsbcjwAoCQ1uCNDQJyAHCGdd2+uBETBKQAhCh+Ybc4j4zpuwMyAEIWPyYISADAET+f0OH6M2uTBVfoTkACQLkvat9f2/og/pgT9BCWuCe5O3AOAEYB5ZP4uINH7msC5wDYfhXEN/HxB4+yWYozJ63Y3PNPaxsYAO4SUyXR2fOM5KZnu4hlOsm0sdn+qso5mLZxDsCg3z0GgCemJxrKAsxY4wZJbWndxVfF3APwursHGl4ZAWAwm8dovwvaGAOCaAFIc2506xSY+AVTdkPa+qrRbFf/IqkB2M4dwOjWKVDxixir3vG4LHTJAJg72wZ5TN/gokDd1BQCl+KngZIBkB58Zl8Zifgjt+t3DgDUy3lkuRafHICsHpgsCiMTv+y4AYX4XgBQQKA1vFAaLpP60oGL2595V+Mi/p9V/FKJ7w0Ai0i2r/ucfAeRUnwBgIiSrPZRw7VELfWo3Y60CCTKvxx2LAMCAHMcBAABgHkGmIcvDiAAMM8A8/DFAQQA5hlgHr44gADAPAPMwxcHEACYZ4B5+OIAAgDzDDAPXxxAAGCeAebhiwMIAMwzwDx8cQABgHkGmIcvDiAAMM8A8/DFAZgD8B9N0jS9F+RMtQAAAABJRU5ErkJggg==";
	/**
	 * Read only while the view tree is built, so it must be set before the first show.
	 */
	String mMessage = "";

	protected Notify_ff505f65e8b4a4d5(Context context) {
		super(context);
	}

	protected Notify_ff505f65e8b4a4d5(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected Notify_ff505f65e8b4a4d5(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	public static void show(Activity activity, String notify, DialogInterface.OnDismissListener dismissListener)
	{
		Notify_ff505f65e8b4a4d5 dialog = new Notify_ff505f65e8b4a4d5(activity);
		// Touches outside the panel do not close it; the close button calls dismiss instead.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnDismissListener(dismissListener);
		// Assigned before dialog.show() so the overridden show finds the text when it builds the
		// views.
		dialog.mMessage = notify;
		dialog.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Flags and sizing are applied only when a window exists.
		if (getWindow() != null) {
			// 全屏 + 透明状态栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// A dim amount of 1.0 fully darkens whatever lies behind the dialog.
			getWindow().setDimAmount(1.0F);
			// The window spans the full display size from system metrics, which matches the size
			// NotifyLayout uses for its proportional padding.
			getWindow().setLayout(getDialogWidth(), getDialogHeight());
			// A transparent window background leaves only the rounded panels built in show
			// visible.
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}

	protected int getDialogHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	protected int getDialogWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	@Override
	public void show() {
		// super.show runs first, creating the window and calling onStart; the content is built
		// afterwards and installed through setContentView.
		super.show();
		if (mContentView == null) {
			mContentView = new NotifyLayout(getContext());
			// 外边框
			GradientDrawable borderBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -6645094, -12171706 });
			borderBg.setCornerRadius(dp(5.0F));
			LinearLayout border = new LinearLayout(getContext());
			border.setBackgroundDrawable(borderBg);
			border.setPadding(dp(1.5F), dp(1.5F), dp(1.5F), dp(1.5F));
			mContentView.addView(border, MATCH_PARENT, MATCH_PARENT);
			LinearLayout panel = new LinearLayout(getContext());
			GradientDrawable panelBg = new GradientDrawable();
			panelBg.setColor(-13813952);
			panelBg.setCornerRadius(dp(5.0F));
			panel.setBackgroundDrawable(panelBg);
			panel.setOrientation(LinearLayout.VERTICAL);
			border.addView(panel, MATCH_PARENT, MATCH_PARENT);
			// 标题栏
			LinearLayout titleBar = new LinearLayout(getContext());
			GradientDrawable titleBarBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -12567999, -13813952 });
			titleBar.setBackgroundDrawable(titleBarBg);
			// Radii come in corner pairs in the order top-left, top-right, bottom-right,
			// bottom-left, so only the top corners are rounded to match the panel.
			titleBarBg.setCornerRadii(new float[] { dp(5.0F), dp(5.0F), dp(5.0F), dp(5.0F), 0.0F, 0.0F, 0.0F, 0.0F });
			panel.addView(titleBar, MATCH_PARENT, dp(40.0F));
			titleBar.setPadding(dp(48.0F), dp(8.0F), dp(8.0F), 0);
			TextView topText = new TextView(getContext());
			// Zero width with weight 1 lets the title take all the width left after the fixed 26dp
			// close button.
			LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(0, MATCH_PARENT);
			titleLp.weight = 1.0F;
			titleBar.addView(topText, titleLp);
			topText.getPaint().setFakeBoldText(true);
			topText.setTextColor(-2501182);
			topText.setTextSize(19.0F);
			topText.setText("\u516c\u544a");
			topText.setGravity(Gravity.CENTER);
			topText.setPadding(0, 0, 0, dp(8.0F));
			// 关闭按钮
			ImageView close = new ImageView(getContext());
			titleBar.addView(close, dp(26.0F), dp(26.0F));
			GradientDrawable closeBg = new GradientDrawable();
			close.setPadding(dp(2.0F), dp(2.0F), dp(2.0F), dp(2.0F));
			closeBg.setColor(-5888491);
			closeBg.setCornerRadius(dp(1.5F));
			close.setBackgroundDrawable(closeBg);
			// The loader is called by reflection, so a missing class or a failed call is only
			// logged. The button then has no image but still works when clicked.
			try {
				Reflect.on("com.torlelia.library.picasso.Picasso").call("with", getContext()).call("load", CLOSE)
						.call("resize", dp(26.0F), dp(26.0F)).call("into", close);
			} catch (Exception e) {
				e.printStackTrace();
			}
			close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Notify_ff505f65e8b4a4d5.this.dismiss();
				}
			});
			// 内容区
			LinearLayout.LayoutParams frameLp = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
			// Margins apply on the left, right and bottom only; the frame sits directly under the
			// title bar.
			frameLp.bottomMargin = dp(8.0F);
			frameLp.leftMargin = dp(8.0F);
			frameLp.rightMargin = dp(8.0F);
			LinearLayout frame = new LinearLayout(getContext());
			panel.addView(frame, frameLp);
			GradientDrawable frameBg = new GradientDrawable();
			frameBg.setColor(1426063360);
			frameBg.setCornerRadius(dp(2.5F));
			frame.setBackgroundDrawable(frameBg);
			frame.setPadding(dp(8.0F), dp(8.0F), dp(8.0F), dp(8.0F));
			LinearLayout child = new LinearLayout(getContext());
			frame.addView(child, MATCH_PARENT, MATCH_PARENT);
			GradientDrawable childBg = new GradientDrawable();
			childBg.setCornerRadius(dp(2.5F));
			childBg.setColor(-7369346);
			child.setBackgroundDrawable(childBg);
			child.setPadding(dp(12.0F), dp(12.0F), dp(12.0F), dp(12.0F));
			ScrollView sv = new ScrollView(getContext());
			// fillViewport stretches the inner layout to the scroll view's height when the message
			// is short.
			sv.setFillViewport(true);
			child.addView(sv, MATCH_PARENT, MATCH_PARENT);
			GradientDrawable svBg = new GradientDrawable();
			svBg.setStroke(1, -9961459);
			svBg.setCornerRadius(dp(1.5F));
			sv.setBackgroundDrawable(svBg);
			LinearLayout lin = new LinearLayout(getContext());
			lin.setOrientation(LinearLayout.VERTICAL);
			sv.addView(lin, MATCH_PARENT, MATCH_PARENT);
			TextView message = new TextView(getContext());
			lin.addView(message);
			message.setTextSize(14.5F);
			message.setTextColor(Color.WHITE);
			sv.setPadding(dp(6.0F), dp(4.0F), dp(6.0F), dp(4.0F));
			sv.setVerticalScrollBarEnabled(false);
			sv.setOverScrollMode(View.OVER_SCROLL_NEVER);
			// The message is parsed as HTML, so its tags become styled text.
			message.setText(Html.fromHtml(mMessage));
			setContentView(mContentView);
		}
	}

	@Override
	public void setMessage(CharSequence message) {
		// Only forwards to AlertDialog; the custom view tree does not show this text, which comes
		// from mMessage instead.
		super.setMessage(message);
	}

	public static int dp(float dpValue) {
		// Converts dp to pixels, rounding to the nearest pixel. At density 3.0, dp(1.5F) gives 3 ×
		// 1.5 + 0.5 = 5.0, so 5 px, and dp(26) gives 78.5, so 78 px.
		return (int) (Resources.getSystem().getDisplayMetrics().density * dpValue + 0.5F);
	}
}
