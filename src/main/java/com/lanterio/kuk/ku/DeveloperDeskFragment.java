/*
 * Shows the developer page bundled in the app's assets in a zoomable WebView with JavaScript
 * enabled.
 */
package com.lanterio.kuk.ku;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class DeveloperDeskFragment extends Fragment {
	@Override 
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
        View rootView = inflater.inflate(R.layout.fragment_developer_desk, container, false);
        WebView web = rootView.findViewById(R.id.developerWebView);
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setBuiltInZoomControls(true);
		web.loadUrl("file:///android_asset/kudeveloper.html");
		
		return rootView;
    }
}
