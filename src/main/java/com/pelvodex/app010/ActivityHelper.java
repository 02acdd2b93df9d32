/*
 * Offers one static register hook with an empty body; the private constructor blocks instances.
 */
package com.pelvodex.app010;

import android.app.Activity;

/**
 * Hook point where each page screen registers itself once created. Nothing in the app keeps
 * the registrations, so it does nothing.
 */
final class ActivityHelper {

	private ActivityHelper() {
	}

	static void register(Activity activity) {
	}
}
