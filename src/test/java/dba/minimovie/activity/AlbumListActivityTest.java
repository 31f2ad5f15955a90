/*
 * Checks the launcher against Robolectric's media store. With the sample photos, it lists two
 * albums in name order with zero counts and opens the tapped album by its position. With no
 * photos, it lists nothing.
 */
package dba.minimovie.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import dba.minimovie.StartApp;
import dba.minimovie.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumListActivityTest {

	@Test
	public void listsAlbumsAndOpensTheTappedOne() {
		StartApp.addPhotos();
		moviemkr_AlbumListActivity activity = Robolectric
				.setupActivity(moviemkr_AlbumListActivity.class);
		// Holiday's three photos form one album because they share bucket id 1.
		assertEquals("[Holiday (0), Home (0)]", activity.albumRows.toString());
		assertEquals(3, Utils.imageUri.get(0).imgUri.size());

		shadowOf(activity.lvAlbum).performItemClick(1);
		Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(moviemkr_DisplayAlbumActivity.class.getName(),
				intent.getComponent().getClassName());
		// Tapping row 1 (Home) sends position 1, which is that album's index in Utils.imageUri.
		assertEquals(1, intent.getIntExtra("bucketid", -1));
	}

	@Test
	public void emptyStoreListsNothing() {
		moviemkr_AlbumListActivity activity = Robolectric
				.setupActivity(moviemkr_AlbumListActivity.class);
		assertEquals(0, activity.lvAlbum.getCount());
	}
}
