/*
 * Static bridge that forwards calls to the AdToApp SDK for one activity. initAdtoappBridge must
 * run first, because every other method reads the activity through s_activity. SDK setup, ad
 * display and resume/pause are posted to that activity's UI thread, while destroy runs on the
 * caller's thread.
 */
package com.brivitra.Adtoapp;

import android.app.Activity;
import android.util.Log;

import com.appintop.init.AdToApp;

import java.lang.ref.WeakReference;

public class AdtoappBridge {
	private static final String TAG = "Adtoapp";
	/**
	 * Weak reference, so get() returns null once the activity has been collected.
	 */
	private static WeakReference<Activity> s_activity;
	
	public static void initAdtoappBridge(Activity act) {
		Log.v(TAG,"initAdtoappBridge() is called...");
		s_activity = new WeakReference<Activity>(act);
	}

	public static void init(final String key) {
		Log.v(TAG,"init() is called...");
		s_activity.get().runOnUiThread(new Runnable(){
			public void run() {
				AdToApp.initializeSDK(s_activity.get(), key, 3);
				AdToApp.setLogging(true);
			}
		});
	}
	public static void onInterstitialShow() {
		Log.v(TAG,"onInterstitialShow() is called...");
		s_activity.get().runOnUiThread(new Runnable() {
			public void run() {
				if (AdToApp.isAvailableAd("image")) {
					AdToApp.showInterstitialAd("image");
				} else {
					Log.v(TAG,"onInterstitialShow() image is not available...");
				}
			}});
	}
	public static void onInterstitialShowOrVideo() {
		Log.v(TAG,"onInterstitialShowOrVideo() is called...");
		s_activity.get().runOnUiThread(new Runnable() {	
			public void run() {
				// Video comes first; image is the fallback, and with neither available only a log
				// line is written.
				if (AdToApp.isAvailableAd("video")) {
					AdToApp.showInterstitialAd("video");
				} else if (AdToApp.isAvailableAd("image")) {
					AdToApp.showInterstitialAd("image");
				} else {
					Log.v(TAG,"onInterstitialShowOrVideo() image and video are not available...");
				}
			}
		});
	}
	public static void onResume() {
		s_activity.get().runOnUiThread(new Runnable() {	
			public void run() {
				AdToApp.onResume(s_activity.get());
			}
			});
	}
	public static void onPause() {
		s_activity.get().runOnUiThread(new Runnable() {	
			public void run() {
				AdToApp.onPause(s_activity.get());
			}
			});
	}
	public static void onDestroy() {
		// Unlike onResume and onPause, this is not posted to the UI thread.
		AdToApp.onDestroy(s_activity.get());
	}
}
