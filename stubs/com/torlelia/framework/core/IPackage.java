/*
 * Stand-in for the host framework's package hook interface, which the framework that loads this
 * package provides and which can't be had here. Only the member that PackageApplication implements.
 */
package com.torlelia.framework.core;

import android.app.Application;

public interface IPackage {

	void onCreate(Application application);
}
