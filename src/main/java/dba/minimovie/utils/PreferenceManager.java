package dba.minimovie.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in SharedPreferences; the Application calls init at start. */
public class PreferenceManager {

	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getSharedPreferences("moviemaker", Context.MODE_PRIVATE);
	}

	/** "square", "portrait" or "landscape": the shape of the album screen's first tab. */
	public static String getImageMode() {
		return prefs.getString("imageMode", "square");
	}

	public static int getShowCaseCounter() {
		return prefs.getInt("showCaseCounter", 0);
	}

	public static void setShowCaseCounter(int counter) {
		prefs.edit().putInt("showCaseCounter", counter).apply();
	}

	public static int getIndexId() {
		return prefs.getInt("indexId", 0);
	}

	public static void setIndexId(int indexId) {
		prefs.edit().putInt("indexId", indexId).apply();
	}
}
