/*
 * Gives a download URL from the WebView to whichever app handles ACTION_VIEW for it, started from
 * the Website196168 screen.
 */
package com.pelvodex.app010;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a link that the WebView can't show, such as a file, to another app.
 */
class Website196168DownloadListener implements DownloadListener {
	private final Website196168 activity;

	Website196168DownloadListener(Website196168 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// The user agent, disposition, MIME type and length are ignored; only the URL goes into
		// the intent. If no app can view it, startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
