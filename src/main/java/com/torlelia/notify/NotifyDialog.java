/*
 * Shows an announcement by reading an app id from the application's manifest meta-data and
 * calling, by reflection, the static show method of the class named Notify_ plus that id. getAppId
 * reads the id through getString, which reads the meta-data Bundle from getMetaDataInfo. The id is
 * cached in a static field, so every later call in the process reuses it.
 */
package com.torlelia.notify;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import org.joor.Reflect;

public class NotifyDialog {

	/**
	 * Meta-data key whose value supplies the suffix of the implementation class name.
	 */
	private static final String APP_ID = "ssapp_id";
	/**
	 * Empty means not yet read, so getAppId keeps reading meta-data until it caches a non-empty
	 * value.
	 */
	private static String sAppId = "";
	
	/**
	 * 显示公告, 由 meta-data 中的 app id 选择对应的 Notify_ 实现类
	 * @param activity
	 * @param notify
	 * @param onDismissListener
	 */
	public static void show(Activity activity, String notify, DialogInterface.OnDismissListener onDismissListener) {
		// The class is looked up by name at run time, so a Notify_ class with a static
		// show(Activity, String, OnDismissListener) must exist for each id; id ff505f65e8b4a4d5
		// resolves to com.torlelia.notify.Notify_ff505f65e8b4a4d5.
		Reflect.on("com.torlelia.notify.Notify_" + getAppId(activity)).call("show", activity, notify, onDismissListener);
	}
	
	public static String getAppId(Context context) {
		if (TextUtils.isEmpty(sAppId)) {
			// Every occurrence of "kk" is removed, e.g. "kkff505f65e8b4a4d5" becomes
			// "ff505f65e8b4a4d5".
			sAppId = NotifyDialog.getString(context, APP_ID).replace("kk", "");
		}
		return sAppId;
	}
	
	public static String getString(Context cxt ,String key){
		return getMetaDataInfo(cxt).getString(key);
	}
	
	public static Bundle getMetaDataInfo(Context cxt){
		ApplicationInfo info = null ;
		try {
			// The GET_META_DATA flag is needed here, or metaData on the returned ApplicationInfo
			// is null.
			info = cxt.getPackageManager().getApplicationInfo(cxt.getPackageName(),PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return info.metaData;
	}
}
