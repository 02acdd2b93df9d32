/*
 * Drives a Website196168 screen's options menu through Robolectric shadows. The tests click items
 * and check the started intents, WebView reloads and the About dialog. They also feed page-load
 * callbacks straight into the installed WebViewClient to follow the refresh item's progress view.
 */
package com.pelvodex.app010;

import static com.pelvodex.app010.LauncherExample.optionsMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The options menu of a page screen: switching page, Refresh with its progress, About. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	private static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	@Test
	public void pageItemStartsThatPage() {
		// The two arrays are parallel, so index i pairs a menu item with the class it must start.
		int[] items = {R.id.website196168, R.id.website196169, R.id.website196170, R.id.website196171};
		Class<?>[] pages = {Website196168.class, Website196169.class, Website196170.class,
				Website196171.class};
		Activity activity = Robolectric.buildActivity(Website196168.class).setup().get();
		for (int i = 0; i < items.length; i++) {
			// getNextStartedActivity removes the intent it returns, so each pass checks only the
			// activity started by its own click.
			assertTrue(shadowOf(activity).clickMenuItem(items[i]));
			assertEquals(pages[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void unknownItemIsNotHandled() {
		Activity activity = Robolectric.buildActivity(Website196168.class).setup().get();
		// An id outside the menu falls through to false, and the checks below confirm nothing was
		// started and no dialog appeared.
		assertFalse(shadowOf(activity).clickMenuItem(android.R.id.copy));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void refreshReloadsAndShowsProgressWhileLoading() {
		Activity activity = Robolectric.buildActivity(Website196168.class).setup().get();
		// One click must trigger exactly one reload of the WebView.
		assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
		assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());

		// The client installed by the screen is fetched and called directly, standing in for a
		// real page load.
		WebViewClient client = shadowOf(webView(activity)).getWebViewClient();
		client.onPageStarted(webView(activity), "file:///android_asset/Website196168/index.html", null);
		// While a load is running, the refresh item carries a ProgressBar as its action view; once
		// the load finishes, the action view is null again.
		assertTrue(optionsMenu(activity).findItem(R.id.refresh).getActionView() instanceof ProgressBar);
		client.onPageFinished(webView(activity), "file:///android_asset/Website196168/index.html");
		assertNull(optionsMenu(activity).findItem(R.id.refresh).getActionView());
	}

	@Test
	public void loadBegunBeforeTheMenuShowsProgressOnceItIsMade() {
		// Only create() runs, so no options menu exists yet, which the null check confirms.
		ActivityController<Website196168> controller =
				Robolectric.buildActivity(Website196168.class).create();
		WebView webView = webView(controller.get());
		shadowOf(webView).getWebViewClient().onPageStarted(webView, "file:///android_asset/", null);
		assertNull(optionsMenu(controller.get()));

		// Making the screen visible builds the menu; the flag set by the earlier onPageStarted
		// should then put the ProgressBar on refresh.
		controller.start().resume().visible();
		assertTrue(optionsMenu(controller.get()).findItem(R.id.refresh).getActionView()
				instanceof ProgressBar);
	}

	@Test
	public void aboutShowsNameAndVersion() {
		Activity activity = Robolectric.buildActivity(Website196168.class).setup().get();
		assertTrue(shadowOf(activity).clickMenuItem(R.id.about));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The title comes from app_name and the message from the manifest's version name.
		assertEquals("app010", shadowOf(dialog).getTitle());
		assertEquals("1.0", shadowOf(dialog).getMessage());
	}
}
