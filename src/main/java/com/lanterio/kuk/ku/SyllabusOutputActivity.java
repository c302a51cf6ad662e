/*
 * Loads the URL passed in the "key" extra by SubjectAdapter into a zoomable WebView with
 * JavaScript left at its default. It also attaches an AdStatusListener to the ad view.
 */
package com.lanterio.kuk.ku;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

public class SyllabusOutputActivity extends android.support.v7.a.f
{
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_syllabusoutput);
		Intent intent = getIntent();
		// Null when the intent carries no "key" extra.
		String url = intent.getStringExtra("key");
		WebView web = findViewById(R.id.webview);
		web.getSettings().setBuiltInZoomControls(true);
		web.loadUrl(url);
		
		adView = findViewById(R.id.adView2);
		adView.setAdListener(new AdStatusListener(this));
		c_2 request = new c_2.a().a();
		adView.a(request);
	}
}
