/*
 * Groups static lifecycle hooks, one for each step from creation to destruction plus back press,
 * all with empty bodies; a private constructor blocks instances.
 */
package com.pelvodex.app010;

import android.app.Activity;

/**
 * Hook points where the page screens report their lifecycle steps. Nothing in the app listens
 * to them, so they do nothing.
 */
final class LifecycleHelper {

	private LifecycleHelper() {
	}

	static void onCreate() {
	}

	static void onStart() {
	}

	static void onResume(Activity activity) {
	}

	static void beforePause() {
	}

	static void onPause() {
	}

	static void onStop() {
	}

	static void onDestroy() {
	}

	static void onBackPressed(Activity activity) {
	}
}
