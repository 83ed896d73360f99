package ir.ixsavo.control.appletv;

class MainActivity$4 implements Runnable
{
	MainActivity$4(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	final MainActivity activity;

	public void run() {
		// Does nothing once the touch has ended. For any other color, the previous command is sent
		// again unchanged.
		if (this.activity.touchActive) {
			// The touched area's color selects the step direction
			if (this.activity.touchedColor == -1309692) {
				this.activity.command = 10;
			}
			if (this.activity.touchedColor == -302237) {
				this.activity.command = -10;
			}
			this.activity.sendCommand();
			this.activity.handler.postDelayed(this, 200);
		}
	}
}
