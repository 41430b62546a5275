/*
 * Checks that AndroidIDBridge.GetId returns the lowercase hex MD5 of the device's ANDROID_ID
 * setting once the bridge has an activity.
 */
package com.brivitra.AndroidID;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidIDBridgeTest {
	@Test
	public void getIdReturnsLowercaseMd5OfAndroidId() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
		AndroidIDBridge.initAndroidIDBridge(activity);
		// 900150983cd24fb0d6963f7d28e17f72 is the standard MD5 digest of "abc".
		assertEquals("900150983cd24fb0d6963f7d28e17f72", AndroidIDBridge.GetId());
	}
}
