/*
 * Static helpers shared by the page screens: they set the action bar's navigation mode and
 * home-as-up state, and they route options-menu selections. A page item starts that page's
 * activity, About opens dialog 0, and any other item is reported as unhandled so the caller can
 * pass it on.
 */
package com.pelvodex.app010;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar setup and the default options menu shared by the page screens; the pages are
 * switched from that menu, so the bar keeps the standard navigation mode.
 */
final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * The activity argument is ignored, so every screen gets the same standard mode.
	 */
	static int getNavigationMode(Activity activity) {
		return ActionBar.NAVIGATION_MODE_STANDARD;
	}

	static void setHomeAsUpEnabled(ActionBar actionBar, boolean enabled) {
		actionBar.setDisplayHomeAsUpEnabled(enabled);
	}

	static void setNavigationMode(ActionBar actionBar, int navMode) {
		actionBar.setNavigationMode(navMode);
	}

	// onStart passes getSupportActionBar() unchecked, while onCreate allows it to be null.
	static void updateNavigation(ActionBar actionBar, int navMode) {
		// When there is no action bar, the call does nothing.
		if (actionBar != null) {
			setNavigationMode(actionBar, navMode);
		}
	}

	/**
	 * Handles the items of default_options_menu: a page item starts that page's screen, About
	 * shows dialog 0. Answers false for any other item.
	 */
	static boolean handleMenuItem(Activity activity, MenuItem item) {
		// Each result becomes the menu handler's answer: true consumes the selection, while false
		// (for example for android.R.id.copy, as OptionsMenuTest checks) leaves it unconsumed.
		switch (item.getItemId()) {
		case R.id.website196168:
			return startPage(activity, Website196168.class);
		case R.id.website196169:
			return startPage(activity, Website196169.class);
		case R.id.website196170:
			return startPage(activity, Website196170.class);
		case R.id.website196171:
			return startPage(activity, Website196171.class);
		case R.id.about:
			// Dialog 0 is the About dialog; OptionsMenuTest sees it appear with the app name and
			// version.
			activity.showDialog(0);
			return true;
		default:
			return false;
		}
	}

	/**
	 * The explicit intent names the page class directly, so no intent filter is involved.
	 */
	private static boolean startPage(Activity activity, Class<? extends Activity> page) {
		activity.startActivity(new Intent(activity, page));
		return true;
	}
}
