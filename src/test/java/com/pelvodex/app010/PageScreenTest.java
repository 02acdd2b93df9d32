/*
 * Runs the page screens under Robolectric to check the launcher entry, which asset page each
 * screen loads, the page extra, history restored from saved state, back handling, downloads and
 * WebView pause/resume. Page requests all target Website196168, with the path passed in the EXTRA
 * string.
 */
package com.pelvodex.app010;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Opening, loading, history, back, download and pause of the page screens. */
@RunWith(RobolectricTestRunner.class)
public class PageScreenTest {
	/**
	 * The intent extra key whose value is a page path appended to the screen's own asset folder.
	 */
	private static final String EXTRA = "com.pelvodex.app010.NAVIGATION_PAGE";
	private static final String ASSETS = "file:///android_asset/";

	private static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	private static ShadowWebView shadowWebView(Activity activity) {
		return shadowOf(webView(activity));
	}

	/**
	 * Every request targets Website196168, so all resulting URLs fall under its asset folder.
	 */
	private static Intent pageIntent(String page) {
		return new Intent(RuntimeEnvironment.getApplication(), Website196168.class)
				.putExtra(EXTRA, page);
	}

	@Test
	public void launcherOpensWithItsLabelAndPage() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0).get(0).activityInfo.name;
		// The manifest's launcher entry must resolve to Website196168.
		assertEquals(Website196168.class.getName(), name);

		SherlockActivity activity = Robolectric.buildActivity(Website196168.class, main).setup().get();
		assertEquals("Website 196168", activity.getSupportActionBar().getTitle());
		assertEquals(ASSETS + "Website196168/index.html", shadowWebView(activity).getLastLoadedUrl());
	}

	@Test
	public void eachScreenLoadsItsOwnPage() {
		Class<?>[] pages = {Website196168.class, Website196169.class, Website196170.class,
				Website196171.class};
		for (Class<?> page : pages) {
			Activity activity = Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
			String name = page.getSimpleName();
			// The title is the class name with a space before the digits, for example
			// Website196169 becomes "Website 196169".
			assertEquals(name.replace("Website", "Website "), activity.getTitle());
			assertEquals(ASSETS + name + "/index.html", shadowWebView(activity).getLastLoadedUrl());
		}
	}

	@Test
	public void namedAssetPageIsLoaded() {
		Activity activity = Robolectric.buildActivity(Website196168.class, pageIntent("/other.html"))
				.setup().get();
		assertEquals(ASSETS + "Website196168/other.html", shadowWebView(activity).getLastLoadedUrl());
	}

	@Test
	public void emptyPageExtraFallsBackToOwnPage() {
		// An empty page extra loads index.html, just as an intent with no extra does.
		Activity activity = Robolectric.buildActivity(Website196168.class, pageIntent(""))
				.setup().get();
		assertEquals(ASSETS + "Website196168/index.html", shadowWebView(activity).getLastLoadedUrl());
	}

	/**
	 * Builds a first screen, pushes the URL onto its WebView history and saves its state,
	 * producing the bundle a recreated screen would receive.
	 */
	private static Bundle savedHistory(String url) {
		ActivityController<Website196168> first = Robolectric.buildActivity(Website196168.class).setup();
		shadowWebView(first.get()).pushEntryToHistory(url);
		Bundle saved = new Bundle();
		first.saveInstanceState(saved);
		return saved;
	}

	@Test
	public void savedHistoryIsRestoredWhenNoPageIsRequested() {
		Bundle saved = savedHistory(ASSETS + "Website196168/visited.html");

		// setup(saved) hands the bundle to onCreate; with no page extra, the current history entry
		// must be the saved URL.
		Activity activity = Robolectric.buildActivity(Website196168.class).setup(saved).get();
		assertEquals(ASSETS + "Website196168/visited.html",
				webView(activity).copyBackForwardList().getCurrentItem().getUrl());
	}

	@Test
	public void requestedPageWinsOverSavedState() {
		Bundle saved = savedHistory(ASSETS + "Website196168/visited.html");

		// A page extra and saved state are both given; the URL actually loaded must be the extra's
		// page.
		Activity activity = Robolectric.buildActivity(Website196168.class, pageIntent("/other.html"))
				.setup(saved).get();
		assertEquals(ASSETS + "Website196168/other.html", shadowWebView(activity).getLastLoadedUrl());
	}

	@Test
	public void backGoesBackInHistory() {
		Activity activity = Robolectric.buildActivity(Website196168.class).setup().get();
		// This makes the WebView report history to go back to.
		shadowWebView(activity).setCanGoBack(true);

		// Returning true means the key was consumed: the WebView went back once and the screen
		// stays open.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowWebView(activity).getGoBackInvocations());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backWithoutHistoryLeavesTheScreen() {
		Activity activity = Robolectric.buildActivity(Website196168.class).setup().get();

		// The key-down result is ignored here; the test then calls onBackPressed itself to
		// complete the press, and expects no goBack and a finishing screen.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.onBackPressed();
		assertEquals(0, shadowWebView(activity).getGoBackInvocations());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void downloadIsHandedOnAsView() {
		Activity activity = Robolectric.buildActivity(Website196168.class).setup().get();
		// An example URL; the listener should copy it unchanged into the data of a VIEW intent.
		String url = "https://example.com/files/report.pdf";
		shadowWebView(activity).getDownloadListener()
				.onDownloadStart(url, "agent", "attachment", "application/pdf", 100);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(url), started.getData());
	}

	@Test
	public void webViewPausesAndResumesWithTheScreen() {
		// The screen is started but not yet resumed, so the WebView must not have been resumed
		// yet.
		ActivityController<Website196168> controller =
				Robolectric.buildActivity(Website196168.class).create().start();
		ShadowWebView webView = shadowWebView(controller.get());
		assertFalse(webView.wasOnResumeCalled());

		// Resuming the screen resumes the WebView without pausing it; pausing the screen then
		// pauses the WebView.
		controller.resume();
		assertTrue(webView.wasOnResumeCalled());
		assertFalse(webView.wasOnPauseCalled());
		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
	}
}
