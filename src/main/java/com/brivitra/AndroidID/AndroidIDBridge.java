/*
 * Builds a per-device identifier by reading the ANDROID_ID setting through the context stored by
 * initAndroidIDBridge, which must be called first, and returning its MD5 digest as lowercase hex.
 */
package com.brivitra.AndroidID;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AndroidIDBridge {
	private static final String TAG = "AndroidID";
	private static WeakReference<Activity> s_activity;
	private static Context s_context;
	
	public static void initAndroidIDBridge(Context c) {
		Log.v(TAG,"initAndroidIDBridge() is called...");
		s_context = c;
		// The cast requires c to be an Activity, otherwise it throws ClassCastException.
		s_activity = new WeakReference<Activity>((Activity)c);
	}
	
    public static String GetId() 
    {
        String id = Settings.Secure.getString(s_context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // We need MD5 hash
        String finalString = "";
        try 
        {
            MessageDigest messageDigest = MessageDigest.getInstance("md5");
            // getBytes() encodes with the platform default charset.
            messageDigest.update(id.getBytes());
            byte[] messageDigestMD5 = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte digestByte : messageDigestMD5) 
            {
                // Masking with 0xff maps the signed byte to 0-255, so byte -1 prints as ff.
                stringBuffer.append(String.format("%02x", digestByte & 0xff));
            }
            finalString = stringBuffer.toString();
        } catch (NoSuchAlgorithmException exception) {
        	System.err.println(exception.toString());
        }
        // This is 32 hex characters, or empty if MD5 is unavailable.
        return finalString;
    }
}
