/*
 * Builds the launcher's album list from the device's media store and hands a tapped album to the
 * album screen. On create it queries every photo, groups the photos by bucket into the shared
 * Utils.imageUri list, and then renders one row per album with its selected count. A row's
 * position is also the album's index in Utils.imageUri, and that index travels to the album screen
 * as "bucketid". When the album screen returns, the rows are rebuilt so that changed counts show.
 */
package dba.minimovie.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dba.minimovie.object.Album;
import dba.minimovie.object.ImageSelect;
import dba.minimovie.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/** The launcher: the device's albums, each with its count of selected photos. */
public class moviemkr_AlbumListActivity extends ActionBarActivity {

	Context mContext;
	ListView lvAlbum;
	ArrayList<String> albumRows = new ArrayList<String>();
	ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		lvAlbum = new ListView(this);
		setContentView(lvAlbum);
		// loadAlbums must run before the adapter is built and setAlbumRows after it, because
		// setAlbumRows calls notifyDataSetChanged on the adapter.
		loadAlbums();
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, albumRows);
		lvAlbum.setAdapter(adapter);
		setAlbumRows();
		lvAlbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(mContext, moviemkr_DisplayAlbumActivity.class);
				// The row position is sent, not the bucket's own id. This works because the rows
				// and Utils.imageUri are built in the same order.
				intent.putExtra("bucketid", position);
				startActivityForResult(intent, 1);
			}
		});
	}

	/** Reads the device's photos into Utils.imageUri, one entry per bucket; none is selected. */
	private void loadAlbums() {
		// Reloading resets both shared values, so every photo object is new and unselected, and
		// the global count goes back to zero.
		Utils.imageUri.clear();
		Utils.noOfPics = 0;
		Cursor cursor = getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.BUCKET_ID,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
						MediaStore.Images.Media._ID, MediaStore.Images.Media.WIDTH,
						MediaStore.Images.Media.HEIGHT }, null, null,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
		if (cursor == null)
			return;
		// Maps each bucket id to its album. Because the cursor is sorted by display name, albums
		// enter Utils.imageUri in name order, for example Holiday before Home.
		HashMap<String, Album> albums = new HashMap<String, Album>();
		while (cursor.moveToNext()) {
			String bucketId = cursor.getString(0);
			Album album = albums.get(bucketId);
			if (album == null) {
				album = new Album();
				album.bucketid = bucketId;
				album.bucketName = cursor.getString(1);
				albums.put(bucketId, album);
				Utils.imageUri.add(album);
			}
			ImageSelect photo = new ImageSelect();
			photo.imgId = cursor.getInt(2);
			photo.imgUri = ContentUris.withAppendedId(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.imgId).toString();
			photo.width = cursor.getInt(3);
			photo.height = cursor.getInt(4);
			album.imgUri.add(photo);
		}
		cursor.close();
	}

	private void setAlbumRows() {
		albumRows.clear();
		for (Album album : Utils.imageUri) {
			albumRows.add(album.bucketName + " (" + album.count + ")");
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for any result code, so the counts are refreshed however the album screen was
		// closed.
		setAlbumRows();
	}
}
