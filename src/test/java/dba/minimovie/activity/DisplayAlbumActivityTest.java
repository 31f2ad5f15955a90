/*
 * Drives the album screen from a real launcher. Each test opens an album by tapping its row, then
 * checks the header, the shape tab, selection by tap, tab highlighting, the tutorial panel, Back
 * and Next. AsyncTasks run inline and the main looper is idled after each open, so the pages and
 * the saving step finish before the assertions. Setup clears Utils.selectImageList because
 * reloading the launcher resets only the albums and the count.
 */
package dba.minimovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import dba.minimovie.StartApp;
import dba.minimovie.dbhelper.AssetsDataBaseHelper;
import dba.minimovie.maker.R;
import dba.minimovie.object.ImageSelect;
import dba.minimovie.utils.PreferenceManager;
import dba.minimovie.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DisplayAlbumActivityTest {

	moviemkr_AlbumListActivity albumList;
	Intent opened;
	int primary;

	@Before
	public void openAlbumList() {
		StartApp.addPhotos();
		Utils.selectImageList.clear();
		// Runs each AsyncTask on the calling thread, so the work started by Next completes within
		// the next idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		albumList = Robolectric.setupActivity(moviemkr_AlbumListActivity.class);
		// The colour that frames a selected cell, used by marked to read cell backgrounds.
		primary = albumList.getResources().getColor(R.color.primary_color);
	}

	/** Opens album bucketid as a tap on the album list does. */
	ActivityController<moviemkr_DisplayAlbumActivity> open(int bucketid) {
		// Uses the real click so the intent carries the same bucketid extra the launcher sends.
		shadowOf(albumList.lvAlbum).performItemClick(bucketid);
		opened = shadowOf(albumList).getNextStartedActivityForResult().intent;
		// An extra added here so that a later check can confirm Next passes it on, expecting 5.
		opened.putExtra("instaidx", 5);
		ActivityController<moviemkr_DisplayAlbumActivity> controller = Robolectric
				.buildActivity(moviemkr_DisplayAlbumActivity.class, opened).setup();
		// Idling lets the pager create its page fragments before the test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static GridView page(moviemkr_DisplayAlbumActivity activity, int position) {
		// instantiateItem returns the fragment the pager already holds for that position, so its
		// view is the live grid.
		return (GridView) ((Fragment) activity.adapter.instantiateItem(activity.pager, position))
				.getView();
	}

	static ImageSelect photo(GridView page, int position) {
		return (ImageSelect) page.getAdapter().getItem(position);
	}

	boolean marked(GridView page, int position) {
		// Idles first so that any pending adapter refresh has repainted the cells.
		shadowOf(Looper.getMainLooper()).idle();
		View cell = page.getChildAt(position);
		// A cell's background is a ColorDrawable: the primary colour when selected, transparent
		// otherwise.
		return ((ColorDrawable) cell.getBackground()).getColor() == primary;
	}

	static void tap(GridView page, int position) {
		shadowOf(page).performItemClick(position);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void opensWithHeaderTabsAndShapePages() {
		// Each row gives the stored mode, the expected first-tab label, and the one Holiday photo
		// that shape admits. An unknown mode such as "other" falls through to landscape.
		String[][] modes = { { "square", "ONLY SQUARE", "100x100" },
				{ "portrait", "ONLY PORTRAIT", "100x200" }, { "other", "ONLY LANDSCAPE", "200x100" } };
		for (String[] mode : modes) {
			RuntimeEnvironment.getApplication().getSharedPreferences("moviemaker", 0).edit()
					.putString("imageMode", mode[0]).commit();
			// The header shows Utils.noOfPics as it stands, so 4 appears even though nothing is
			// selected.
			Utils.noOfPics = 4;
			moviemkr_DisplayAlbumActivity activity = open(0).get();
			assertEquals("Photos (4)", text(activity, R.id.toolbar_title));
			assertEquals(mode[1], text(activity, R.id.tvTabFirst));
			assertEquals("ALL", text(activity, R.id.tvTabSecond));
			ImageSelect only = photo(page(activity, 0), 0);
			// Holiday has one photo of each shape, so page 0 holds one photo and the ALL page
			// holds all three.
			assertEquals(1, page(activity, 0).getCount());
			assertEquals(mode[2], only.width + "x" + only.height);
			assertEquals(3, page(activity, 1).getCount());
		}
	}

	@Test
	public void tapsSelectAndDeselectInOrderOnBothPages() {
		moviemkr_DisplayAlbumActivity activity = open(0).get();
		// Both pages are built from the same ImageSelect objects, so a tap on one page shows on
		// the other.
		ImageSelect square = photo(page(activity, 0), 0);
		tap(page(activity, 0), 0);
		assertEquals("Photos (1)", text(activity, R.id.toolbar_title));
		activity.pager.setCurrentItem(1);
		assertTrue(marked(page(activity, 1), 0));

		// On the ALL page the photos follow store order, so index 1 is the portrait, which was
		// inserted second.
		ImageSelect portrait = photo(page(activity, 1), 1);
		tap(page(activity, 1), 1);
		assertEquals(2, Utils.noOfPics);
		assertEquals("Photos (2)", text(activity, R.id.toolbar_title));
		// Each new selection gets a higher imgPos, so the selection order can be read from it.
		assertTrue(portrait.imgPos > square.imgPos && square.imgPos >= 0);

		activity.pager.setCurrentItem(0);
		tap(page(activity, 0), 0);
		// A second tap deselects the photo, resetting imgPos to -1 and lowering the header count.
		assertEquals(-1, square.imgPos);
		assertEquals("Photos (1)", text(activity, R.id.toolbar_title));
		activity.pager.setCurrentItem(1);
		// Deselecting the square leaves the portrait framed.
		assertFalse(marked(page(activity, 1), 0));
		assertTrue(marked(page(activity, 1), 1));
	}

	@Test
	public void tabsAndSwipesMoveTheHighlight() {
		moviemkr_DisplayAlbumActivity activity = open(0).get();
		// Tapping the second tab moves the pager. The active tab takes the primary text colour and
		// shows its underline view, while the other tab turns black and hides its underline.
		activity.tvTabSecond.performClick();
		assertEquals(1, activity.pager.getCurrentItem());
		assertEquals(primary, activity.tvTabSecond.getCurrentTextColor());
		assertEquals(0xFF000000, activity.tvTabFirst.getCurrentTextColor());
		assertEquals(View.VISIBLE, activity.viewSecond.getVisibility());
		assertEquals(View.INVISIBLE, activity.viewFirst.getVisibility());

		// Moving the pager alone, without a tab tap, updates the highlight the same way.
		activity.pager.setCurrentItem(0);
		assertEquals(primary, activity.tvTabFirst.getCurrentTextColor());
		assertEquals(0xFF000000, activity.tvTabSecond.getCurrentTextColor());
		assertEquals(View.VISIBLE, activity.viewFirst.getVisibility());
		assertEquals(View.INVISIBLE, activity.viewSecond.getVisibility());
	}

	@Test
	public void tutorialShowsUntilOkOrBack() {
		moviemkr_DisplayAlbumActivity activity = open(0).get();
		// The tutorial panel shows on the first open.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_import).getVisibility());
		activity.findViewById(R.id.ivBtnOk).performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.panel_import).getVisibility());
		// OK stores 1 in the counter, and a later open does not inflate the panel at all, so
		// findViewById returns null.
		assertEquals(1, PreferenceManager.getShowCaseCounter());
		assertNull(open(0).get().findViewById(R.id.panel_import));

		PreferenceManager.setShowCaseCounter(0);
		// Back pressed while the tutorial shows also stores 1.
		open(0).get().onBackPressed();
		assertEquals(1, PreferenceManager.getShowCaseCounter());
	}

	@Test
	public void backStoresTheAlbumCount() {
		moviemkr_DisplayAlbumActivity activity = open(0).get();
		// Selecting the portrait and the landscape on the ALL page makes Holiday's count 2.
		tap(page(activity, 1), 1);
		tap(page(activity, 1), 2);
		activity.findViewById(R.id.ivBtnBack).performClick();
		assertEquals(2, Utils.imageUri.get(0).count);
		// The screen finishes with RESULT_OK. Passing that result to the launcher rebuilds its
		// rows with Holiday's new count.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		shadowOf(albumList).receiveResult(opened, Activity.RESULT_OK, null);
		assertEquals("Holiday (2)", albumList.albumRows.get(0));
	}

	@Test
	public void nextSavesTheSelectionAndOpensIt() throws Exception {
		// Opening the helper copies the asset database, and a blank row is seeded first. The later
		// row count of 2 shows that Next empties the table before it writes.
		AssetsDataBaseHelper db = new AssetsDataBaseHelper(albumList);
		db.addImageDetail(new ImageSelect());
		db.close();
		// Next numbers the saved rows from the stored indexId, giving 7 and 8 here and leaving 9
		// stored.
		PreferenceManager.setIndexId(7);

		moviemkr_DisplayAlbumActivity activity = open(1).get();
		ImageSelect home = photo(page(activity, 1), 0);
		tap(page(activity, 1), 0);
		// Back between the albums keeps Home's selection, because the launcher does not reload.
		activity.onBackPressed();
		activity = open(0).get();
		ImageSelect landscape = photo(page(activity, 1), 2);
		tap(page(activity, 1), 2);
		activity.findViewById(R.id.ivBtnNext).performClick();
		// The progress dialog carries this message as soon as Next is tapped.
		assertEquals("Preparing...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog())
				.getMessage());
		shadowOf(Looper.getMainLooper()).idle();

		SQLiteDatabase saved = SQLiteDatabase.openDatabase(
				albumList.getDatabasePath("moviemaker.db").getPath(), null, 0);
		Cursor rows = saved.rawQuery("SELECT indexId, imgUri FROM ImageSelect", null);
		assertEquals(2, rows.getCount());
		rows.moveToFirst();
		assertEquals(7, rows.getInt(0));
		assertEquals(landscape.imgUri, rows.getString(1));
		rows.moveToNext();
		assertEquals(8, rows.getInt(0));
		rows.close();
		saved.close();
		assertEquals(9, PreferenceManager.getIndexId());
		// After saving, the shared album list is emptied.
		assertTrue(Utils.imageUri.isEmpty());

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(moviemkr_SelectImageActivity.class.getName(),
				intent.getComponent().getClassName());
		// Next opens the selection screen in a new task that clears the back stack, and passes on
		// the instaidx extra.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
				intent.getFlags());
		assertEquals(5, intent.getIntExtra("instaidx", 0));
		assertTrue(activity.isFinishing());
		GridView selected = (GridView) ((android.view.ViewGroup) Robolectric
				.buildActivity(moviemkr_SelectImageActivity.class, intent).setup().get()
				.findViewById(android.R.id.content)).getChildAt(0);
		// The selection screen lists the photos in selection order: Home's photo first, then the
		// landscape.
		assertEquals(home.imgUri, photo(selected, 0).imgUri);
		assertEquals(landscape.imgUri, photo(selected, 1).imgUri);
	}

	@Test
	public void nextWithNothingSelectedStaysUsable() {
		moviemkr_DisplayAlbumActivity activity = open(0).get();
		activity.findViewById(R.id.ivBtnNext).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With nothing selected, Next shows this toast and the screen stays open. After one tap,
		// Next proceeds and finishes.
		assertEquals("Select At Least One Image", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		tap(page(activity, 0), 0);
		activity.findViewById(R.id.ivBtnNext).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumeWithoutAlbumsReturnsToTheList() {
		ActivityController<moviemkr_DisplayAlbumActivity> controller = open(0);
		// Emptying the albums before the recreate means the screen comes back without its data. It
		// then restarts the launcher in a new task and finishes.
		Utils.imageUri.clear();
		controller.recreate();
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(moviemkr_AlbumListActivity.class.getName(),
				intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
				intent.getFlags());
		assertTrue(controller.get().isFinishing());
	}
}
