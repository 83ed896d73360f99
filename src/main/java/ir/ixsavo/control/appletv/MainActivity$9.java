package ir.ixsavo.control.appletv;

import android.util.Log;

import com.mopub.common.SdkInitializationListener;

class MainActivity$9 implements SdkInitializationListener
{
	MainActivity$9(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	final MainActivity activity;

	/**
	 * Only logs that initialization finished and takes no other action.
	 */
	public void onInitializationFinished() {
		Log.i("APPLETV", "onInitializationFinished");
	}
}
