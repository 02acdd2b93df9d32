package com.pelvodex.app010;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's geolocationEnabled flag.
 */
class Website196170ChromeClient extends WebChromeClient {
	private final Website196170 activity;

	// the byte is the form the activity calls; it carries nothing
	Website196170ChromeClient(Website196170 activity, byte unused) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
