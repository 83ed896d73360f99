/*
 * Turns the screen into a six-button infrared remote. Each button carries a COMMANDS value as its
 * colour and tag, and sendCommand maps that value to a byte in CODES, builds a 32-bit frame and
 * transmits it at 38 kHz. A shared Handler drives the timing: a 500 ms long-press check, a 200 ms
 * repeat loop, hiding the hint, and one send at start. The fields command and touchedColor and the
 * four flags are shared by onTouch and those runnables. A send may also show an interstitial ad,
 * rate-limited by a time kept in preferences, where consent results are also saved.
 */
package ir.ixsavo.control.appletv;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.Date;

public class MainActivity extends Activity implements View.OnTouchListener
{
	static final String AD_UNIT_ID = "24534e1901884e398f1253216226017e";
	/**
	 * Button i shows WORDS[i] and takes COMMANDS[i] as colour and tag, so the first six COMMANDS
	 * entries must stay aligned with WORDS.
	 */
	static final String[] WORDS = {"Menu", "Play", "+", "-", "<", ">"};
	// The buttons' colours, then the other commands
	static final int[] COMMANDS = {-1900545, -15740718, -1309692, -302237, -1061941, -6341829, 1, 100, 2, 10, -10};
	/**
	 * CODES[i] is the byte sent for COMMANDS[i], so both arrays need the same length and order;
	 * for example, 10 at index 9 gives 0x0B, the same byte as the "+" colour.
	 */
	static final int[] CODES = {0x02, 0x04, 0x0B, 0x0D, 0x08, 0x07, 0x02, 0x02, 0x04, 0x0B, 0x0D};

	/**
	 * Created on the thread that builds the activity, so every posted runnable runs there and
	 * shares the fields below with onTouch.
	 */
	final Handler handler = new Handler();
	/**
	 * A single instance, so removeCallbacks in onTouch cancels the loop that reposts this same
	 * object.
	 */
	final Runnable repeatRunnable = new RepeatRunnable(this);
	TextView hintView;
	SharedPreferences preferences;
	ConsentInformation consentInformation;
	MoPubInterstitial interstitial;
	/**
	 * command may be rewritten by the runnables, while touchedColor keeps the touched button's tag
	 * for RepeatRunnable.
	 */
	int command, touchedColor;
	/**
	 * longPressHandled and repeating mark that the 500 ms check already sent, so release must not
	 * send again.
	 */
	boolean touchActive, buttonHeld, longPressHandled, repeating;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < WORDS.length; i++) {
			Button button = new Button(this);
			button.setText(WORDS[i]);
			button.setTextColor(Color.BLACK);
			button.setTextSize(24);
			button.setBackgroundColor(COMMANDS[i]);
			button.setTag(COMMANDS[i]);
			button.setOnTouchListener(this);
			layout.addView(button);
		}
		this.hintView = new TextView(this);
		this.hintView.setText("Hold for more");
		layout.addView(this.hintView);
		setContentView(layout);
		this.handler.postDelayed(new HideHintRunnable(this), 3000);
		this.preferences = getPreferences(MODE_PRIVATE);
		// Posted rather than called, so it runs after onCreate returns, once preferences and
		// interstitial, both read by sendCommand, are set.
		this.handler.post(new WakeRunnable(this));
		this.consentInformation = ConsentInformation.getInstance(this);
		this.consentInformation.requestConsentInfoUpdate(new String[] {"pub-0000000000000000"}, new ConsentListener(this));
		MoPub.initializeSdk(this, new SdkConfiguration.Builder(AD_UNIT_ID).build(), new SdkListener(this));
		this.interstitial = new MoPubInterstitial(this, AD_UNIT_ID);
		this.interstitial.setInterstitialAdListener(new InterstitialListener(this));
		this.interstitial.load();
	}

	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setAlpha(0.5f);
			this.command = this.touchedColor = (Integer) view.getTag();
			this.touchActive = this.buttonHeld = true;
			this.longPressHandled = this.repeating = false;
			// Runs 500 ms later and does nothing if the finger was lifted by then.
			this.handler.postDelayed(new LongPressRunnable(this), 500);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			view.setAlpha(1);
			this.touchActive = this.buttonHeld = false;
			// Cancels a pending repeat, and clearing touchActive keeps a repeat that is already
			// running from reposting.
			this.handler.removeCallbacks(this.repeatRunnable);
			// A tap shorter than 500 ms, or a long press on a button with no long-press action,
			// sends once on release.
			if (!this.longPressHandled && !this.repeating) {
				sendCommand();
			}
		}
		// Consuming the down event keeps the matching ACTION_UP coming to this view.
		return true;
	}

	// An Apple Remote frame: 0xEE, 0x87, the code, 0x00, least significant bit first
	void sendCommand() {
		// 0xEE and 0x87 fill the low bytes, the code goes in bits 16 to 23, and bits 24 to 31 stay
		// zero; a command with no match in COMMANDS leaves the code at 0.
		int frame = 0x87EE;
		for (int i = 0; i < COMMANDS.length; i++) {
			if (COMMANDS[i] == this.command) {
				frame |= CODES[i] << 16;
			}
		}
		// Microsecond on/off durations: a 9000/4500 header, then each bit as 560 on plus 560 off
		// for 0 or 1690 off for 1, then a closing 560 mark.
		int[] pattern = new int[67];
		pattern[0] = 9000;
		pattern[1] = 4500;
		for (int i = 0; i < 32; i++) {
			pattern[2 + 2 * i] = 560;
			// For 0x87EE, bit 0 is clear and bit 1 is set, so pattern[3] is 560 and pattern[5] is
			// 1690.
			pattern[3 + 2 * i] = (frame >> i & 1) == 1 ? 1690 : 560;
		}
		pattern[66] = 560;
		((ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE)).transmit(38000, pattern);
		// The stored time defaults to 0, so an early send may show an ad; each shown ad pushes the
		// time 100000 ms ahead.
		if (System.currentTimeMillis() > this.preferences.getLong("mInterstitial", 0)) {
			this.interstitial.show();
		}
	}

	static class HideHintRunnable implements Runnable
	{
		HideHintRunnable(MainActivity mainActivity) {
			this.activity = mainActivity;
		}

		final MainActivity activity;

		public void run() {
			this.activity.hintView.setVisibility(View.INVISIBLE);
		}
	}

	static class RepeatRunnable implements Runnable
	{
		RepeatRunnable(MainActivity mainActivity) {
			this.activity = mainActivity;
		}

		final MainActivity activity;

		public void run() {
			if (this.activity.touchActive) {
				// The touched area's color selects the step direction
				if (this.activity.touchedColor == -1309692) {
					// Holding "+" switches command to 10, which maps to 0x0B, the same byte as the
					// "+" colour, so the same frame goes out every 200 ms.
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

	static class LongPressRunnable implements Runnable
	{
		LongPressRunnable(MainActivity mainActivity) {
			this.activity = mainActivity;
		}

		final MainActivity activity;

		public void run() {
			if (this.activity.buttonHeld) {
				// Long press on these colors maps to a dedicated command
				if (this.activity.command == -1900545) {
					// Menu becomes 1, found at index 6 with code 0x02, and Play becomes 2, found
					// at index 8 with code 0x04; setting longPressHandled stops release from
					// sending again.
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
					// Sends once now, then RepeatRunnable continues every 200 ms until release.
					this.activity.sendCommand();
					this.activity.repeating = true;
					this.activity.handler.postDelayed(this.activity.repeatRunnable, 200);
				}
			}
		}
	}

	static class WakeRunnable implements Runnable
	{
		WakeRunnable(MainActivity mainActivity) {
			this.activity = mainActivity;
		}

		final MainActivity activity;

		public void run() {
			// 100 is found at index 7, so the start-up frame carries code 0x02.
			this.activity.command = 100;
			this.activity.sendCommand();
		}
	}

	static class InterstitialListener implements MoPubInterstitial.InterstitialAdListener
	{
		InterstitialListener(MainActivity mainActivity) {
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
			editor.putLong("mInterstitial", new Date().getTime() + 100000);
			editor.commit();
		}
	}

	static class ConsentListener implements ConsentInfoUpdateListener
	{
		ConsentListener(MainActivity mainActivity) {
			this.activity = mainActivity;
		}

		final MainActivity activity;

		public void onConsentInfoUpdated(ConsentStatus consentStatus) {
			if (this.activity.consentInformation.isRequestLocationInEeaOrUnknown()) {
				SharedPreferences.Editor editor = this.activity.preferences.edit();
				editor.putBoolean("GDPR", true);
				editor.putBoolean("gdpr", ConsentStatus.PERSONALIZED.equals(consentStatus));
				// Writes only when the location is in the EEA or unknown, and "gdpr" is true only
				// for PERSONALIZED.
				editor.commit();
			}
		}

		public void onFailedToUpdateConsentInfo(String errorDescription) {
		}
	}

	static class SdkListener implements SdkInitializationListener
	{
		SdkListener(MainActivity mainActivity) {
			this.activity = mainActivity;
		}

		final MainActivity activity;

		public void onInitializationFinished() {
			// Initialisation is only logged, since the interstitial is loaded separately in
			// onCreate.
			Log.i("APPLETV", "onInitializationFinished");
		}
	}
}
