/*
 * Shows the bundled about page from the app's assets in a zoomable WebView with JavaScript on. It
 * then attaches an AdStatusListener, built from the hosting activity, to the layout's ad view.
 */
package com.lanterio.kuk.ku;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

public final class AboutFragment extends Fragment {
	@Override 
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
        View rootView = inflater.inflate(R.layout.fragment_about_ku, container, false);
        WebView web = rootView.findViewById(R.id.aboutWeb);
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setBuiltInZoomControls(true);
		web.loadUrl("file:///android_asset/aboutku.html");
		
		AdView adView = rootView.findViewById(R.id.adView3);
		// getActivity() is non-null here, since onCreateView only runs while the fragment is
		// attached.
		adView.setAdListener(new AdStatusListener(getActivity()));
		c_2 request = new c_2.a().a();
		adView.a(request);
		return rootView;
    }
}
