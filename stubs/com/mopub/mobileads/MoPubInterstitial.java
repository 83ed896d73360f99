// Stand-in for the MoPub ad SDK
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
	private MoPubInterstitial$InterstitialAdListener listener;

	public MoPubInterstitial(Activity activity, String adUnitId) {
	}

	public void setInterstitialAdListener(MoPubInterstitial$InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void load() {
	}

	public void show() {
		this.listener.onInterstitialShown(this);
	}
}
