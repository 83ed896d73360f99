package ir.ixsavo.control.appletv;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;

public class MainActivity extends Activity implements View.OnTouchListener
{
	static final String AD_UNIT_ID = "24534e1901884e398f1253216226017e";
	static final String[] WORDS = {"Menu", "Play", "+", "-", "<", ">"};
	// The buttons' colours, then the other commands
	static final int[] COMMANDS = {-1900545, -15740718, -1309692, -302237, -1061941, -6341829, 1, 100, 2, 10, -10};
	static final int[] CODES = {0x02, 0x04, 0x0B, 0x0D, 0x08, 0x07, 0x02, 0x02, 0x04, 0x0B, 0x0D};

	final Handler handler = new Handler();
	final Runnable repeatRunnable = new MainActivity$4(this);
	TextView hintView;
	SharedPreferences preferences;
	ConsentInformation consentInformation;
	MoPubInterstitial interstitial;
	int command, touchedColor;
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
		this.handler.postDelayed(new MainActivity$3(this), 3000);
		this.preferences = getPreferences(MODE_PRIVATE);
		this.handler.post(new MainActivity$6(this));
		this.consentInformation = ConsentInformation.getInstance(this);
		this.consentInformation.requestConsentInfoUpdate(new String[] {"pub-0000000000000000"}, new MainActivity$8(this));
		MoPub.initializeSdk(this, new SdkConfiguration.Builder(AD_UNIT_ID).build(), new MainActivity$9(this));
		this.interstitial = new MoPubInterstitial(this, AD_UNIT_ID);
		this.interstitial.setInterstitialAdListener(new MainActivity$7(this));
		this.interstitial.load();
	}

	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setAlpha(0.5f);
			this.command = this.touchedColor = (Integer) view.getTag();
			this.touchActive = this.buttonHeld = true;
			this.longPressHandled = this.repeating = false;
			this.handler.postDelayed(new MainActivity$5(this), 500);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			view.setAlpha(1);
			this.touchActive = this.buttonHeld = false;
			this.handler.removeCallbacks(this.repeatRunnable);
			if (!this.longPressHandled && !this.repeating) {
				sendCommand();
			}
		}
		return true;
	}

	// An Apple Remote frame: 0xEE, 0x87, the code, 0x00, least significant bit first
	void sendCommand() {
		int frame = 0x87EE;
		for (int i = 0; i < COMMANDS.length; i++) {
			if (COMMANDS[i] == this.command) {
				frame |= CODES[i] << 16;
			}
		}
		int[] pattern = new int[67];
		pattern[0] = 9000;
		pattern[1] = 4500;
		for (int i = 0; i < 32; i++) {
			pattern[2 + 2 * i] = 560;
			pattern[3 + 2 * i] = (frame >> i & 1) == 1 ? 1690 : 560;
		}
		pattern[66] = 560;
		((ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE)).transmit(38000, pattern);
		if (System.currentTimeMillis() > this.preferences.getLong("mInterstitial", 0)) {
			this.interstitial.show();
		}
	}
}
