package ir.ixsavo.control.appletv;

import android.content.SharedPreferences;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.Date;

/**
 * Only a shown interstitial stores anything. Loading, failure, click and dismissal are ignored.
 */
class MainActivity$7 implements MoPubInterstitial.InterstitialAdListener
{
	MainActivity$7(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	final MainActivity activity;

	public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
	}

	public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
	}

	public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode errorCode) {
	}

	public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
	}

	public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
		// Remember when the next interstitial may be shown
		SharedPreferences.Editor editor = this.activity.preferences.edit();
		// Epoch milliseconds plus 100 seconds. For example, shown at 1,000,000 gives 1,100,000.
		editor.putLong("mInterstitial", new Date().getTime() + 100000);
		// commit writes synchronously before returning.
		editor.commit();
	}
}
