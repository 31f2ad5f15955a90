package dba.minimovie;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import dba.minimovie.activity.moviemkr_AlbumListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, the host: a few photos go into Robolectric's own media
 * store, then the launcher opens and its rows are printed. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Puts one photo of the given size into album (bucket) bucketId of the media store. */
	public static void addPhoto(String album, int bucketId, int width, int height) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, album + width + "x" + height + ".jpg");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + album + "/");
		values.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
		values.put(MediaStore.Images.Media.WIDTH, width);
		values.put(MediaStore.Images.Media.HEIGHT, height);
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// Robolectric's store names a bucket after the top folder (Pictures); a phone's after the last.
		values.clear();
		values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
		resolver.update(uri, values, null, null);
	}

	/** Two albums: Holiday with a square, a portrait and a landscape photo, Home with a square. */
	public static void addPhotos() {
		addPhoto("Holiday", 1, 100, 100);
		addPhoto("Holiday", 1, 100, 200);
		addPhoto("Holiday", 1, 200, 100);
		addPhoto("Home", 2, 50, 50);
	}

	@Test
	public void start() {
		addPhotos();
		moviemkr_AlbumListActivity activity = Robolectric
				.setupActivity(moviemkr_AlbumListActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0);
		System.out.println("Album list shows " + list.getChildCount() + " rows:");
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
		}
	}
}
