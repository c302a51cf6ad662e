/*
 * Shows the university result site in a WebView, keeps every followed link inside that view and
 * records its URL in currentUrl. onCreateView sets up the ad view first. It configures and loads
 * the web view only when NetworkUtil reports a connection; otherwise it shows a toast and returns
 * the layout with an unloaded web view. A swipe reloads homeUrl. ResultWebViewClient's
 * onPageFinished stops the swipe spinner and hides the progress bar, so those fields must be
 * assigned before any page loads. Back presses step through the web view's history before reaching
 * the activity.
 */
package com.lanterio.kuk.ku;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

public final class ResultFragment extends Fragment {
	WebView webView;
	SwipeRefreshLayout swipeRefresh;
	ProgressBar progressBar;
	/**
	 * Loaded on first display and again on every swipe refresh, rather than the last visited page.
	 */
	String homeUrl ="http://result.kuk.ac.in/index.php?nu=8795193";
	String currentUrl;
	AdView adView;
	@SuppressLint("SetJavaScriptEnabled")
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
        View rootView = inflater.inflate(R.layout.fragment_result, container, false);
        webView = rootView.findViewById(R.id.resultWebPage);
		swipeRefresh = rootView.findViewById(R.id.swipe);
		progressBar = rootView.findViewById(R.id.progressBar);
		 adView = rootView.findViewById(R.id.adView);
		adView.setAdListener(new AdStatusListener(getActivity()));
		c_2 request = new c_2.a().a();
		adView.a(request);
		if(NetworkUtil.isNetworkAvailable(getActivity()))
		{
			CookieManager.getInstance().setAcceptCookie(true);
			// With the wide viewport and overview mode, an initial scale of 1 percent starts the
			// page zoomed out to fit the screen width.
			webView.setInitialScale(1);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setLoadWithOverviewMode(true);
			webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			// Returning false lets the WebView still handle the touch. Requesting focus on press
			// and release keeps key events, including the back key handled below, going to this
			// view.
			webView.setOnTouchListener(new View.OnTouchListener() {
				public final boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
						if (!v.hasFocus()) {
							v.requestFocus();
						}
						break;
					}
					return false;
				}
			});
			webView.setWebChromeClient(new WebChromeClient() {
				
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
				}
			});
			webView.setOnKeyListener(new View.OnKeyListener() {
				
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						WebView webView = (WebView) v;

						switch (keyCode) {
						// Back is consumed only while there is history to go back to; with none,
						// returning false lets the activity handle back as usual.
						case KeyEvent.KEYCODE_BACK:
							if (webView.canGoBack()) {
								webView.goBack();
								return true;
							}
							break;
						}
					}

					return false;
				}
			});
			webView.setWebViewClient(new ResultWebViewClient());
			swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.b() {
				@Override
				public final void a() {
					webView.loadUrl(homeUrl);
					webView.requestFocus(View.FOCUS_DOWN);
				}
			});
			// Focus is requested once loading starts, so back presses reach the key listener even
			// before the first touch.
			webView.loadUrl(homeUrl);
			 webView.requestFocus(View.FOCUS_DOWN);
		}
		else
		{
			Toast toast = Toast.makeText(getActivity(), "Network Problem, please ensure you are connected to the Internet.", Toast.LENGTH_LONG);
			toast.show();
		}
		return rootView;
    }
    private Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			}
		}
	};
	private final class ResultWebViewClient extends WebViewClient {
		
		@Override
		public final void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading the URL here keeps every link inside this view instead
			// of handing it to another app.
			currentUrl = url;
			view.loadUrl(url);
			return true;
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			swipeRefresh.setRefreshing(false);
			progressBar.setVisibility(View.GONE);
		}

	}
}
