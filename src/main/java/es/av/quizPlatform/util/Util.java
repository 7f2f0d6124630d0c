package es.av.quizPlatform.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Random;

/**
 * Small helpers shared by the platform.
 */
public class Util {

	private static Random random = new Random();

	/**
	 * A random int from 0 to max-1.
	 */
	public static int random(int max) {
		return random.nextInt(max);
	}

	/**
	 * How many times c appears in text.
	 */
	public static int countCharsInString(char c, String text) {
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == c)
				count++;
		}
		return count;
	}

	/**
	 * True when the device has a connected network.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
}
