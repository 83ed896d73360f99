// Stand-in for Google's consent SDK
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
	public static ConsentInformation getInstance(Context context) {
		return new ConsentInformation();
	}

	public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
		// Instantly reports UNKNOWN; the SDK queries a server.
		listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
	}

	public boolean isRequestLocationInEeaOrUnknown() {
		return true;
	}
}
