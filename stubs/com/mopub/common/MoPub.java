// Stand-in for the MoPub ad SDK
package com.mopub.common;

import android.content.Context;

public class MoPub {
	public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
		listener.onInitializationFinished();
	}
}
