package ir.ixsavo.control.appletv;

import android.view.View;

class MainActivity$3 implements Runnable
{
	MainActivity$3(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	final MainActivity activity;

	public void run() {
		// INVISIBLE, not GONE, so the hint still keeps its layout space.
		this.activity.hintView.setVisibility(View.INVISIBLE);
	}
}
