/*
 * Runs both bridges end to end as a demo with no assertions. The ID and app key come from the
 * system properties android.id and adtoapp.key. It prints the derived ID, then takes the ad bridge
 * through init, showing ads, and pause, resume and destroy.
 */
package example;

import android.app.Activity;
import android.provider.Settings;

import com.brivitra.Adtoapp.AdtoappBridge;
import com.brivitra.AndroidID.AndroidIDBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the engine's part: calls the bridges' static methods from a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
	@Test
	public void run() {
		// Echoes Log output to the console, so the logged ad messages appear alongside the printed
		// ID.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("android.id"));
		AndroidIDBridge.initAndroidIDBridge(activity);
		System.out.println("GetId() = " + AndroidIDBridge.GetId());
		AdtoappBridge.initAdtoappBridge(activity);
		AdtoappBridge.init(System.getProperty("adtoapp.key"));
		// With one video and one image loaded, the bridge test expects the first try to show
		// video, the second image and the third neither.
		for (int i = 0; i < 3; i++) {
			AdtoappBridge.onInterstitialShowOrVideo();
		}
		AdtoappBridge.onInterstitialShow();
		AdtoappBridge.onPause();
		AdtoappBridge.onResume();
		AdtoappBridge.onDestroy();
	}
}
