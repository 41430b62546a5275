package com.appintop.init;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdToApp ad SDK, which no registry serves: it shows no ads and reaches no
 * network. It keeps one session, loads one "image" and one "video" interstitial, and logs what
 * the SDK does with them.
 */
public class AdToApp {
	private static final String TAG = "AdToApp";
	private static final Set<String> s_waiting = new HashSet<String>();
	private static String s_appKey;
	private static boolean s_logging;

	public static void initializeSDK(Activity act, String appKey, int adTypes) {
		s_appKey = appKey;
		s_waiting.add("image");
		s_waiting.add("video");
	}

	public static void setLogging(boolean on) {
		s_logging = on;
	}

	public static boolean isAvailableAd(String kind) {
		boolean waiting = s_waiting.contains(kind);
		log("isAvailableAd() " + kind + ": " + waiting);
		return waiting;
	}

	public static void showInterstitialAd(String kind) {
		log(s_waiting.remove(kind) ? "showInterstitialAd() shows the " + kind + " interstitial for app key " + s_appKey
				: "showInterstitialAd() no " + kind + " interstitial is waiting");
	}

	public static void onPause(Activity act) {
		log("onPause() session paused for " + act);
	}

	public static void onResume(Activity act) {
		log("onResume() session resumed for " + act);
	}

	public static void onDestroy(Activity act) {
		s_waiting.clear();
		log("onDestroy() session ended for " + act);
	}

	private static void log(String msg) {
		if (s_logging) {
			Log.v(TAG, msg);
		}
	}
}
