/*
 * Sets up the settings store once when the process starts, so every screen's later reads of a
 * setting find it ready.
 */
package dba.minimovie;

import android.app.Application;

import dba.minimovie.utils.PreferenceManager;

public class MovieMakerApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		PreferenceManager.init(this);
	}
}
