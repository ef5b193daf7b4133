/*
 * Stand-in for the host framework's device utilities, which the framework that loads this package
 * provides and which can't be had here. Only the member that PackageApplication calls.
 */
package com.torlelia.framework.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {

	/**
	 * @return the versionCode of the context's package, or 0 when the package is not found
	 */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
