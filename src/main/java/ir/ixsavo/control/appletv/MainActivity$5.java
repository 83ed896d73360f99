package ir.ixsavo.control.appletv;

class MainActivity$5 implements Runnable
{
	MainActivity$5(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	final MainActivity activity;

	public void run() {
		// Acts only if the button is still held when this runs.
		if (this.activity.buttonHeld) {
			// Long press on these colors maps to a dedicated command
			if (this.activity.command == -1900545) {
				this.activity.command = 1;
				this.activity.sendCommand();
				this.activity.longPressHandled = true;
			}
			if (this.activity.command == -15740718) {
				this.activity.command = 2;
				this.activity.sendCommand();
				this.activity.longPressHandled = true;
			}
			// Long press on these colors starts repeating the command
			if (this.activity.command == -1061941 || this.activity.command == -6341829 || this.activity.command == -1309692 || this.activity.command == -302237) {
				this.activity.sendCommand();
				this.activity.repeating = true;
				// Keeps repeating through repeatRunnable, first after 200 ms.
				this.activity.handler.postDelayed(this.activity.repeatRunnable, 200);
			}
		}
	}
}
