/*
 * Shows a WebView inside an action-bar activity: onCreate sets it up, then loads a bundled asset
 * page named by an intent extra, otherwise restores saved history, otherwise loads the URL from a
 * string resource. Each lifecycle callback forwards to LifecycleHelper and pauses or resumes the
 * WebView and cookie sync with the activity. The back key steps through WebView history first,
 * refresh reloads the page, and showProgress and hideProgress put a spinner in place of the
 * refresh icon once the menu is built.
 */
package com.pelvodex.app010;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class Website196169 extends SherlockActivity {
    	/**
    	 * The value -1 marks "not chosen"; onCreate fills it from ActionBarHelper only in that
    	 * case, and onStart passes it to updateNavigation.
    	 */
    	int navMode = -1;
    	private int placeholderIndex = -1;
    	boolean pendingFlag = false;
		boolean progressOnStart = false;
		/**
		 * Only consulted in onCreate, so setting it later leaves the configured WebView unchanged.
		 */
		boolean geolocationEnabled = false;
	WebView webView;
	/**
	 * Null until onCreateOptionsMenu stores it, so earlier progress calls have no effect.
	 */
	private MenuItem refreshItem;
	
   	private boolean zoomEnabled = true;


	// calls a WebView method by reflection, ignoring it if the platform lacks it
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// Only public methods with no parameters are found; errors raised by the invoked
				// method are swallowed too, and the call is skipped while webView is unassigned.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			}
		}
	}
	
	protected final void showProgress() {
		if (refreshItem != null) {
			// Puts an indeterminate progress layout in place of the refresh icon; hideProgress
			// sets the action view to null to restore it.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}


	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
     @Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
	    setContentView(R.layout.website196169);

		if (navMode == -1) {
		navMode = ActionBarHelper.getNavigationMode(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeAsUpEnabled(actionBar, false);
			ActionBarHelper.setNavigationMode(actionBar, navMode);
		}

		// Has to precede the CookieSyncManager.getInstance calls in onPause and onResume, which
		// throw without an instance.
		CookieSyncManager.createInstance(this);

	    // onKeyDown and onSaveInstanceState dereference this field with no null check and depend
	    // on it being set here.
	    webView = (WebView) findViewById(R.id.webView1);
	    
	    webView.setWebChromeClient(new Website196169ChromeClient(this));
	    if (geolocationEnabled) {
	    	webView.getSettings().setGeolocationEnabled(true);
	    	
	    }
		webView.setWebViewClient(new Website196169ViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
		// HTML5 API flags
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/"+getPackageName()+"/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// HTML plugins (Android 2.2+)
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// Zoom
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// download listener
		webView.setDownloadListener(new Website196169DownloadListener(this));
		
		// load the HTML content
		String navigationTarget = "";
		if (getIntent() != null) {
			navigationTarget = getIntent().getStringExtra("com.pelvodex.app010.NAVIGATION_PAGE");
		}
		if (navigationTarget != null && !navigationTarget.equals("")) {
			String webViewTarget = "file:///android_asset/Website196169" + navigationTarget; 
			webView.loadUrl(webViewTarget);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website196169_webview_content));
		}
		
	

		findViewById(R.id.contentLayout);

		// lifecycle helper
				LifecycleHelper.onCreate();
		ActivityHelper.register(this);

	}
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    switch(id) {
	    // Id 0 builds the app dialog via DialogHelper; every other id goes to the framework
	    // default.
	    case 0:
	    	dialog = DialogHelper.createDialog(this);
	    	break;
	    default:
	    	dialog = super.onCreateDialog(id);
	    	break;
	    }
	    return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getSupportMenuInflater();
	    // Both resources inflate into the same Menu, and refresh is found only after both, so
	    // either may supply it.
	    inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (progressOnStart) {
			showProgress();
		}
	    return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		// lifecycle helper
		LifecycleHelper.onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
	    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    // If it wasn't the Back key or there's no web page history, bubble up to the default
	    // system behavior (probably exit the activity)
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Defaults to true so a handled refresh counts as consumed, even if webView is null.
	    boolean result = true;
	    // Handle item selection
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				result = super.onOptionsItemSelected(item);
			}
		}

		return result;

	}
	
	@Override
	protected void onPause() {
		// lifecycle helper
		LifecycleHelper.beforePause();
		LifecycleHelper.onPause();
		super.onPause();

		invokeWebViewMethod("onPause");
	     CookieSyncManager.getInstance().stopSync();
	}
	


	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();

		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		// lifecycle helper
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Save the state of the WebView
		webView.saveState(outState);
	}
	
	  @Override
	  protected void onStart() {
	    super.onStart();
	    
	    // lifecycle helper
	    LifecycleHelper.onStart();

		// Navigation is re-applied at each start, not just at creation.
		ActionBarHelper.updateNavigation(getSupportActionBar(), navMode);
	  }
	  
	  @Override
	  protected void onStop() {
	    super.onStop();
	    
	    // lifecycle helper
	    LifecycleHelper.onStop();
	  }


	
}
