// Stand-in for the MoPub ad SDK
package com.mopub.mobileads;

public interface MoPubInterstitial$InterstitialAdListener {
	void onInterstitialLoaded(MoPubInterstitial interstitial);
	void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
	void onInterstitialShown(MoPubInterstitial interstitial);
	void onInterstitialClicked(MoPubInterstitial interstitial);
	void onInterstitialDismissed(MoPubInterstitial interstitial);
}
