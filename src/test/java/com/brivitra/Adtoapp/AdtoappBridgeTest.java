/*
 * Drives AdtoappBridge's static methods under Robolectric and checks the messages logged under two
 * tags, "AdToApp" (the SDK class's tag) and "Adtoapp". Each test gets a fresh activity and an init
 * with app key key1, and the session is ended afterwards. The SDK class loads one image and one
 * video interstitial, and the tests rely on these being used up one at a time.
 */
package com.brivitra.Adtoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdtoappBridgeTest {
	private Activity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdtoappBridge.initAdtoappBridge(activity);
		// The key has to reach the SDK, because every expected show message ends with "for app key
		// key1".
		AdtoappBridge.init("key1");
	}

	@After
	public void end() {
		// Runs after every test, including the one that has already destroyed the session itself.
		AdtoappBridge.onDestroy();
	}

	private static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Drops availability checks, so the assertions don't depend on how often the bridge
			// asks before it shows an ad.
			if (!item.msg.startsWith("isAvailableAd()")) {
				msgs.add(item.msg);
			}
		}
		return msgs;
	}

	@Test
	public void initThenShowShowsImageForKey() {
		AdtoappBridge.onInterstitialShow();
		assertEquals(List.of("showInterstitialAd() shows the image interstitial for app key key1"), logs("AdToApp"));
	}

	@Test
	public void showOrVideoTriesVideoThenImageThenNeither() {
		// Trace: after init, both kinds are waiting. The first call shows video and the second
		// shows image. The third finds neither, and the onInterstitialShow below has no image
		// left.
		AdtoappBridge.onInterstitialShowOrVideo();
		AdtoappBridge.onInterstitialShowOrVideo();
		AdtoappBridge.onInterstitialShowOrVideo();
		AdtoappBridge.onInterstitialShow();
		assertEquals(List.of("showInterstitialAd() shows the video interstitial for app key key1",
				"showInterstitialAd() shows the image interstitial for app key key1"), logs("AdToApp"));
		assertTrue(logs("Adtoapp").containsAll(List.of("onInterstitialShowOrVideo() image and video are not available...",
				"onInterstitialShow() image is not available...")));
	}

	@Test
	public void lifecycleReachesSdkAndDestroyDropsAds() {
		AdtoappBridge.onPause();
		AdtoappBridge.onResume();
		// Destroy clears the SDK's waiting interstitials, so the show that follows finds no image.
		AdtoappBridge.onDestroy();
		AdtoappBridge.onInterstitialShow();
		assertEquals(List.of("onPause() session paused for " + activity, "onResume() session resumed for " + activity,
				"onDestroy() session ended for " + activity), logs("AdToApp"));
		assertTrue(logs("Adtoapp").contains("onInterstitialShow() image is not available..."));
	}
}
