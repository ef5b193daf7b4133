/*
 * Stand-in for the image loader that the host app bundles, which is its maker's and can't be had
 * here. Only the members that Notify_ff505f65e8b4a4d5 calls: it decodes the base64 image of a data:
 * URI with Android's own Base64 and BitmapFactory, scales it to the resize size and sets it into
 * the view.
 */
package com.torlelia.library.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

public class Picasso {

	private String uri;
	private int targetWidth;
	private int targetHeight;

	public static Picasso with(Context context) {
		return new Picasso();
	}

	public Picasso load(String uri) {
		this.uri = uri;
		return this;
	}

	public Picasso resize(int targetWidth, int targetHeight) {
		this.targetWidth = targetWidth;
		this.targetHeight = targetHeight;
		return this;
	}

	public void into(ImageView target) {
		byte[] data = Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT);
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
		target.setImageBitmap(Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true));
	}
}
