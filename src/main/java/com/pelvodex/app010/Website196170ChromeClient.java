/*
 * Decides a page's geolocation request for its Website196170 screen, reading the flag each time a
 * prompt arrives.
 */
package com.pelvodex.app010;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's geolocationEnabled flag.
 */
class Website196170ChromeClient extends WebChromeClient {
	private final Website196170 activity;

	Website196170ChromeClient(Website196170 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		// Passing false as the retain argument means the answer isn't remembered, so each prompt
		// asks again and picks up the flag's current value.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
