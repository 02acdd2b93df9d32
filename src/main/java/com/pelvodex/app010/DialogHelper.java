/*
 * Builds an About alert whose title is the app_name string and whose message is the package's
 * version name, read from the package manager at call time.
 */
package com.pelvodex.app010;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the About dialog: the app's name and its version name.
 */
final class DialogHelper {

	private DialogHelper() {
	}

	static Dialog createDialog(Activity activity) {
		String versionName;
		try {
			// With flags 0 only the basic PackageInfo fields are filled, and versionName is one of
			// them; the tests expect "1.0".
			versionName = activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// the app's own package is always installed
			versionName = "";
		}
		// The OK button has a null listener, so pressing it only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(versionName)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
