/*
 * Shows a splash layout and fades in the layout and four of its views with the same alpha
 * animation. A background thread then starts MainActivity after a fixed wait and closes the
 * splash. The thread is started in onCreate and interrupted in onDestroy; an interrupt skips
 * MainActivity but still finishes the splash.
 */
package com.lanterio.kuk.ku;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SplashScreen extends android.support.v7.a.f {
	Thread splashThread;
	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		Window window = getWindow();
		// Asks for a 32-bit window format, 8 bits per color channel, once the window exists.
		window.setFormat(PixelFormat.RGBA_8888);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_splash_screen);

	
	d().a().c();
	
	
	// Each view gets its own Animation loaded from R.anim.alpha. reset rewinds it, and
	// clearAnimation drops any animation left on the view before the fade starts.
	Animation layoutFade = AnimationUtils.loadAnimation(this, R.anim.alpha);
	layoutFade.reset();
	RelativeLayout layout = findViewById(R.id.relativeLayout);
	layout.clearAnimation();
	layout.startAnimation(layoutFade);

	    //Splash Screen Logo Animation
		Animation logoFade= AnimationUtils.loadAnimation(this, R.anim.alpha);
		logoFade.reset();
		ImageView logo = findViewById(R.id.splash);
		logo.clearAnimation();
		logo.startAnimation(logoFade);
		 
	    //Gita Text Animation
		Animation gitaFade = AnimationUtils.loadAnimation(this, R.anim.alpha);
		gitaFade.reset();
		TextView gita = findViewById(R.id.gita);
		gita.clearAnimation();
		gita.startAnimation(gitaFade);
		 
		//text2016 Text Animation
		Animation text2016Fade = AnimationUtils.loadAnimation(this, R.anim.alpha);
		text2016Fade.reset();
		TextView text2016 = findViewById(R.id.text2016);
		text2016.clearAnimation();
		text2016.startAnimation(text2016Fade);
		
		//kuk Text Animation
		Animation kukFade = AnimationUtils.loadAnimation(this, R.anim.alpha);
		kukFade.reset();
		TextView kuk = findViewById(R.id.kuk);
		kuk.clearAnimation();
		kuk.startAnimation(kukFade);
		
		splashThread = new Thread() {
	        @Override
	        public void run() {
	            try {
	                int waited = 0;
	                // Splash screen pause time
	                while (waited < 2700) {
	                    sleep(180);
	                    waited += 100;
	                }
	                Intent intent = new Intent(SplashScreen.this, MainActivity.class);
					// The new activity opens without a transition animation.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(intent);
	                finish();

	            } catch (InterruptedException e) {
	                // do nothing
	            } finally {
	                // Also runs after an interrupt, closing the splash even though MainActivity
	                // was never started.
	                finish();
	            }

	        }
	    };
	    splashThread.start();
	}
	@Override
	protected void onDestroy() {
		// Leaving or rotating the splash stops its wait, so only a running splash opens MainActivity.
		splashThread.interrupt();
		super.onDestroy();
	}
}
