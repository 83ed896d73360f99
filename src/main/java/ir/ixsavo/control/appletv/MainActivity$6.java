package ir.ixsavo.control.appletv;

class MainActivity$6 implements Runnable
{
	MainActivity$6(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	final MainActivity activity;

	public void run() {
		// Always sends command 100, replacing whatever command held before.
		this.activity.command = 100;
		this.activity.sendCommand();
	}
}
