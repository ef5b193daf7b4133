/*
 * Implements IPackage's onCreate, which receives the Application and compares its package name and
 * version code, read through DeviceUtils, against fixed values.
 */
package com.torlelia.notify;

import android.app.Application;

import com.torlelia.framework.core.IPackage;
import com.torlelia.framework.util.DeviceUtils;

public class PackageApplication implements IPackage {

	@Override
	public void onCreate(Application application) {
		String packageName = application.getPackageName();
		if (packageName.equals("com.lssgz.syh.nearme.gamecenter") && DeviceUtils.getVersionCode(application) == 2) {
		}
	}

}
