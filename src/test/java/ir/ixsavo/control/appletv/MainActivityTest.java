/*
 * Runs MainActivity under Robolectric with a fake IR service that records each frame's code byte,
 * then checks the codes sent by a tap, a long press and a held press.
 */
package ir.ixsavo.control.appletv;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.hardware.IConsumerIrService;
import android.view.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	final List<Integer> sent = new ArrayList<>();

	// Stand-in for the phone's IR emitter
	final IConsumerIrService.Stub emitter = new IConsumerIrService.Stub() {
		public boolean hasIrEmitter() {
			return true;
		}

		public void transmit(String packageName, int frequency, int[] pattern) {
			int code = 0;
			for (int bit = 0; bit < 8; bit++) {
				// Bits 16 to 23 keep their spaces at pattern 35 to 49; 1690 divides to 1 and 560
				// to 0, so 0x0B gives 11.
				code |= pattern[35 + 2 * bit] / 1690 << bit;
			}
			sent.add(code);
		}

		public int[] getCarrierFrequencies() {
			return null;
		}
	};

	void press(View view, long ms) {
		view.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 0, 0, 0));
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
		view.dispatchTouchEvent(obtain(0, 0, ACTION_UP, 0, 0, 0));
		ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
	}

	@Test
	public void buttonsSendTheirFrames() {
		ShadowServiceManager.addBinderService("consumer_ir", IConsumerIrService.class, emitter);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals(List.of(2), sent);
		assertTrue(activity.preferences.getBoolean("GDPR", false));
		assertEquals(System.currentTimeMillis() + 100000, activity.preferences.getLong("mInterstitial", 0), 5000);
		ViewGroup buttons = (ViewGroup) activity.hintView.getParent();
		press(buttons.getChildAt(4), 100);
		press(buttons.getChildAt(0), 600);
		press(buttons.getChildAt(2), 950);
		// The wake command at setup sends 2; the 100 ms tap sends 8 on release; holding Menu 600
		// ms sends command 1, code 2, at 500 ms; holding + 950 ms sends 11 at 500, 700 and 900 ms
		// before release stops the repeat.
		assertEquals(List.of(2, 8, 2, 11, 11, 11), sent);
		assertEquals(View.INVISIBLE, activity.hintView.getVisibility());
	}
}
