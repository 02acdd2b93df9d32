/*
 * Links page loads in the Website196170 WebView to that screen's progress display, setting
 * progressOnStart on the screen whenever a load starts or ends.
 */
package com.pelvodex.app010;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the screen's progress view while a page loads; progressOnStart keeps a load that began
 * before the options menu existed, so onCreateOptionsMenu can show it then.
 */
class Website196170ViewClient extends WebViewClient {
	private final Website196170 activity;

	Website196170ViewClient(Website196170 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The flag is set before showProgress, so the load is recorded even when no menu exists
		// yet to show it in.
		activity.progressOnStart = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Clearing the flag stops a menu made later from showing progress for a load that has
		// already finished.
		activity.progressOnStart = false;
		activity.hideProgress();
	}
}
