/*
 * Resolves the launcher activity through the package manager, runs it through a full Robolectric
 * lifecycle and prints what it shows. The optionsMenu helper here is also used by OptionsMenuTest.
 */
package com.pelvodex.app010;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.actionbarsherlock.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric stands in for Android, the host. Finds the manifest's MAIN/LAUNCHER
 * activity, starts it and prints its title, the URL its WebView loaded and its menu's titles.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

	/** The menu that ActionBarSherlock handed to onCreateOptionsMenu, or null before it is made. */
	static Menu optionsMenu(Activity activity) {
		// The menu is reached by reflection, through the activity's mSherlock field and then that
		// object's mMenu field, because it isn't otherwise exposed.
		return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mSherlock"), "mMenu");
	}

	@Test
	public void start() throws Exception {
		// setPackage limits the query to this app's own activities.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Taking get(0) assumes at least one launcher activity is declared; with none, it throws
		// IndexOutOfBoundsException.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launcher, 0).get(0);
		Class<? extends Activity> launcherClass =
				Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the menu exists before it
		// is read below.
		Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();

		System.out.println("Title: " + activity.getTitle());
		WebView webView = (WebView) activity.findViewById(R.id.webView1);
		System.out.println("Loaded: " + shadowOf(webView).getLastLoadedUrl());
		Menu menu = optionsMenu(activity);
		// The menu is non-null here only because setup made the screen visible; with just create()
		// it would be null, as OptionsMenuTest shows.
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
	}
}
