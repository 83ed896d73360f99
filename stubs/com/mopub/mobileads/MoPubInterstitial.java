// Stand-in for the MoPub ad SDK
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
	public interface InterstitialAdListener {
		void onInterstitialShown(MoPubInterstitial interstitial);
	}

	private InterstitialAdListener listener;

	public MoPubInterstitial(Activity activity, String adUnitId) {
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void load() {
	}

	public void show() {
		// Always reports shown; MoPub shows only loaded ads.
		this.listener.onInterstitialShown(this);
	}
}
