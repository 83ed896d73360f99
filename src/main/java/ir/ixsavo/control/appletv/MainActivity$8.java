package ir.ixsavo.control.appletv;

import android.content.SharedPreferences;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

class MainActivity$8 implements ConsentInfoUpdateListener
{
	MainActivity$8(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	final MainActivity activity;

	public void onConsentInfoUpdated(ConsentStatus consentStatus) {
		// Outside the EEA with a known location, nothing is written, so earlier values stay.
		if (this.activity.consentInformation.isRequestLocationInEeaOrUnknown()) {
			SharedPreferences.Editor editor = this.activity.preferences.edit();
			editor.putBoolean("GDPR", true);
			// True only for PERSONALIZED. Other statuses store false.
			editor.putBoolean("gdpr", ConsentStatus.PERSONALIZED.equals(consentStatus));
			editor.commit();
		}
	}

	public void onFailedToUpdateConsentInfo(String errorDescription) {
	}
}
