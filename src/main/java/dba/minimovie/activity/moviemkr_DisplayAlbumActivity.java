/*
 * Shows the photos of one album bucket in a two-tab pager and turns the user's picks into an
 * ordered selection list. onCreate reads the bucket index and a pass-through index from the
 * intent, builds the views and the shared image loader, and shows a tutorial overlay on first run.
 * Selection state lives in the static lists of Utils, where an image counts as picked when its
 * imgPos is zero or more. Next runs getSelection, which stores every pick in the database and in
 * selectImageList, then sortSelection orders them and opens the next screen; Back records this
 * bucket's picked count and returns.
 */
package dba.minimovie.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import dba.minimovie.dbhelper.AssetsDataBaseHelper;
import dba.minimovie.fragment.ViewPagerDisplayPhotoAdapter;
import dba.minimovie.maker.R;
import dba.minimovie.object.ImageSelect;
import dba.minimovie.utils.PreferenceManager;
import dba.minimovie.utils.Utils;
import dba.minimovie.view.CustomTextView;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;

public class moviemkr_DisplayAlbumActivity extends ActionBarActivity {

	/**
	 * Static so that setHeaderText, itself static, can reach it; it holds a view only between
	 * FindBYID and onDestroy.
	 */
	static CustomTextView toolbarTitle;
	/**
	 * Index into Utils.imageUri, not an id; it is used with get() throughout.
	 */
	int bucketid;
	Context mContext;
	ViewPager pager;
	ViewPagerDisplayPhotoAdapter adapter;
	TextView tvTabFirst, tvTabSecond;
	/**
	 * Numboftabs sizes the pager adapter; instaidx is never read here except to forward it to the
	 * selection screen.
	 */
	int Numboftabs = 2, instaidx = 0;
	View viewFirst, viewSecond;
	LinearLayout llParentView;
	ImageButton ivBtn_Back, ivBtn_Next;
	ImageLoader image_Loader;
	Boolean isNext = true;

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.moviemkr_activity_display_album);
		mContext = this;
		Intent intent = getIntent();
		// A missing extra falls back to bucket 0.
		bucketid = intent.getIntExtra("bucketid", 0);
		instaidx = intent.getIntExtra("instaidx", 0);
		llParentView = (LinearLayout) findViewById(R.id.llParentView);
		startIntroAnimation();
		FindBYID();
		// Must run before setViewPager, because the adapter is given image_Loader at construction.
		initImageLoader();
		// Any mode other than square or portrait gets the landscape label.
		String selectstr = PreferenceManager.getImageMode();
		if (selectstr.equals("square")) {
			tvTabFirst.setText("ONLY SQUARE");
		} else if (selectstr.equals("portrait")) {
			tvTabFirst.setText("ONLY PORTRAIT");
		} else {
			tvTabFirst.setText("ONLY LANDSCAPE");
		}
		tvTabSecond.setText("ALL");

		setViewPager();

		// The overlay appears only while the counter is 0; its Ok button and the Back path both
		// set it to 1.
		if (PreferenceManager.getShowCaseCounter() == 0) {

			ViewStub stub = (ViewStub) findViewById(R.id.stub_import);
			stub.inflate();

			final ImageView ivHand = (ImageView) findViewById(R.id.ivHand);
			final ImageView ivSwipe = (ImageView) findViewById(R.id.ivSwipe);
			final ImageView ivUnderline = (ImageView) findViewById(R.id.vStubUnderline);

			final Animation animationSlide = AnimationUtils.loadAnimation(this,
					R.anim.slide_right_toleft);
			// Grows the underline horizontally from its left edge (pivot x 0, y at half height),
			// leaving its height unchanged.
			final ScaleAnimation animRight = new ScaleAnimation(0f, 1f, 1f, 1f,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
					0.5f);
			// Integer arithmetic: 1200 * 2500 = 3,000,000, divided by 1500 gives 2000 ms.
			animRight.setDuration(1200 * 2500 / 1500);

			ivHand.setAnimation(animationSlide);
			ivUnderline.setAnimation(animRight);

			// Same growth but pivoted at 70% of the width, so the swipe image opens outward from
			// that point.
			final ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f,
					1f, 1f, Animation.RELATIVE_TO_SELF, 0.7f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(1200 * 2500 / 1500);

			// Only this animation has a listener, and its end restarts all three, so the tutorial
			// loops until the panel is hidden.
			scaleAnimation.setAnimationListener(new AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {                       // replay the tutorial animations after a pause
					scaleAnimation.setStartOffset(2000);
					animationSlide.setStartOffset(2000);
					animRight.setStartOffset(2000);
					ivSwipe.startAnimation(scaleAnimation);
					ivHand.startAnimation(animationSlide);
					ivUnderline.startAnimation(animRight);
				}
			});

			ivSwipe.setAnimation(scaleAnimation);

			ImageButton ivBtn_Ok = (ImageButton) findViewById(R.id.ivBtnOk);
			ivBtn_Ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Setting the counter here keeps the stub from being inflated on later
					// launches.
					findViewById(R.id.panel_import).setVisibility(View.GONE);
					PreferenceManager.setShowCaseCounter(1);
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// The value is unused; the lookup checks that this bucket still exists, and any
			// exception it throws sends the user back to the album list in a new task.
			String bucketId = Utils.imageUri.get(bucketid).bucketid;
			// Rebuilds the loader if it is null.
			if (image_Loader == null)
				initImageLoader();
		} catch (Exception e) {
			Intent in = new Intent(mContext, moviemkr_AlbumListActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(in);
			finish();
		}
	}

	private void FindBYID() {
		toolbarTitle = (CustomTextView) findViewById(R.id.toolbar_title);
		setHeaderText();
		ivBtn_Back = (ImageButton) findViewById(R.id.ivBtnBack);
		ivBtn_Back.setOnClickListener(onclickBack);
		ivBtn_Next = (ImageButton) findViewById(R.id.ivBtnNext);
		ivBtn_Next.setOnClickListener(onclickNext);
		tvTabFirst = (TextView) findViewById(R.id.tvTabFirst);
		tvTabFirst.setOnClickListener(onclickFirstTab);
		tvTabSecond = (TextView) findViewById(R.id.tvTabSecond);
		tvTabSecond.setOnClickListener(onclickSecondTab);
		viewFirst = findViewById(R.id.vFirstUnderline);
		viewSecond = findViewById(R.id.vSecondUnderline);
	}

	/**
	 * Public and static so other code can refresh the count from Utils.noOfPics while this screen
	 * is alive.
	 */
	public static void setHeaderText() {
		toolbarTitle.setText("Photos (" + Utils.noOfPics + ")");
	}

	OnClickListener onclickBack = new OnClickListener() {
		@Override
		public void onClick(View v) {
			BackPressed();
		}
	};
	/**
	 * Clears both tabs, then highlights the first; onPageSelected repeats the same steps, which is
	 * harmless because they are idempotent.
	 */
	OnClickListener onclickFirstTab = new OnClickListener() {
		@Override
		public void onClick(View v) {
			setTabSelection();
			tvTabFirst.setTextColor(getResources().getColor(
					R.color.primary_color));
			viewFirst.setVisibility(View.VISIBLE);
			pager.setCurrentItem(0);
		}
	};

	OnClickListener onclickNext = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// isNext turns false on a tap and true again when the dialog is dismissed with nothing
			// selected, so further taps cannot start a second getSelection while it is showing.
			if (isNext) {
				// Not cancelable; it is dismissed either by sortSelection after a successful run
				// or by getSelection when nothing was picked.
				pdSelection = new ProgressDialog(mContext,
						R.style.AppDialogTheme);
				pdSelection.setMessage("Preparing...");
				pdSelection.setCancelable(false);
				pdSelection.show();
				new getSelection().execute();
				isNext = false;
			}
		}
	};

	OnClickListener onclickSecondTab = new OnClickListener() {
		@Override
		public void onClick(View v) {
			setTabSelection();
			tvTabSecond.setTextColor(getResources().getColor(
					R.color.primary_color));
			viewSecond.setVisibility(View.VISIBLE);
			pager.setCurrentItem(1);
		}
	};
	ProgressDialog pdSelection = null;

	/**
	 * Resets both tabs to the unselected look; each caller then highlights one.
	 */
	private void setTabSelection() {
		tvTabFirst.setTextColor(getResources().getColor(R.color.black));
		viewFirst.setVisibility(View.INVISIBLE);
		tvTabSecond.setTextColor(getResources().getColor(R.color.black));
		viewSecond.setVisibility(View.INVISIBLE);
	}

	private void setViewPager() {
		pager = (ViewPager) findViewById(R.id.viewpager);
		adapter = new ViewPagerDisplayPhotoAdapter(getSupportFragmentManager(),
				Numboftabs, moviemkr_DisplayAlbumActivity.this, image_Loader,
				bucketid);
		pager.setAdapter(adapter);
		pager.setCurrentItem(0);

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				setTabSelection();
				if (position == 0) {
					tvTabFirst.setTextColor(getResources().getColor(
							R.color.primary_color));
					viewFirst.setVisibility(View.VISIBLE);
					// Asks the adapter to refresh on every tab switch so both pages reflect the
					// current picks.
					adapter.notifyDataSetChanged();
				} else if (position == 1) {
					tvTabSecond.setTextColor(getResources().getColor(
							R.color.primary_color));
					viewSecond.setVisibility(View.VISIBLE);
					adapter.notifyDataSetChanged();
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Counts picked images in this bucket and stores the count before finishing, e.g. imgPos
	 * values -1, 0, 3 give count 2.
	 */
	private void BackPressed() {
		if (PreferenceManager.getShowCaseCounter() == 0) {
			PreferenceManager.setShowCaseCounter(1);
		}

		int size = Utils.imageUri.get(bucketid).imgUri.size(), y = 0;
		for (int i = 0; i < size; i++) {

			int pos = Utils.imageUri.get(bucketid).imgUri.get(i).imgPos;
			if (pos >= 0) {
				y++;
			}
		}
		Utils.imageUri.get(bucketid).count = y;
		if (image_Loader != null) {
			// Both caches are emptied on leaving, so a return to this screen reloads thumbnails
			// from the source.
			image_Loader.clearDiskCache();
			image_Loader.clearMemoryCache();
		}
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the keep-screen-on flag added in onCreate and lets go of the static title view. The
		// caches are cleared and the loader is dropped so onResume would build a new one.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		toolbarTitle = null;
		if (image_Loader != null) {
			image_Loader.clearDiskCache();
			image_Loader.clearMemoryCache();
			image_Loader = null;
		}
	}

	@Override
	public void onBackPressed() {
		BackPressed();
	}

	private static final int ANIM_DURATION_ACTIVITY = 300;

	/**
	 * Starts the whole layout one screen width to the left and slides it to 0 over 300 ms after a
	 * 300 ms delay.
	 */
	private void startIntroAnimation() {
		llParentView.setTranslationX(-Utils.getScreenWidth());
		llParentView.animate().translationX(0)
				.setDuration(ANIM_DURATION_ACTIVITY)
				.setStartDelay(ANIM_DURATION_ACTIVITY);
	}

	/**
	 * ImageLoader.getInstance returns a process-wide singleton; weak memory caching, RGB_565 at 2
	 * bytes per pixel and a 400 ms fade keep thumbnail memory low.
	 */
	private void initImageLoader() {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(
						new DisplayImageOptions.Builder()
								.cacheInMemory(true)
								.cacheOnDisk(true)
								.bitmapConfig(Bitmap.Config.RGB_565)
								.displayer(new FadeInBitmapDisplayer(400))
								.build()).build();
		image_Loader = ImageLoader.getInstance();
		image_Loader.init(config);
	}

	/**
	 * Sorts the shared selection by ascending imgPos, e.g. 2, 0, 5 becomes 0, 2, 5, then opens the
	 * selection screen.
	 */
	class sortSelection extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {
			Collections.sort(Utils.selectImageList,
					new Comparator<ImageSelect>() {

						@Override
						public int compare(ImageSelect s1, ImageSelect s2) {
							return Integer.compare(s1.getImgPos(), s2.getImgPos());
						}
					});
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pdSelection != null && pdSelection.isShowing())
				pdSelection.dismiss();
			Intent intent = new Intent(moviemkr_DisplayAlbumActivity.this,
					moviemkr_SelectImageActivity.class);
			intent.putExtra("instaidx", instaidx);
			// CLEAR_TASK with NEW_TASK makes the selection screen the only activity in a fresh
			// task, so Back cannot return here.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Collects picks from every bucket, not only the one shown, and persists them before the sort
	 * step.
	 */
	private class getSelection extends AsyncTask<Void, Void, String> {
		AssetsDataBaseHelper db = null;

		@Override
		protected void onPreExecute() {

			try {
				// onPreExecute runs on the UI thread, so the helper is opened and its old rows
				// deleted before the background loop starts adding new ones.
				db = new AssetsDataBaseHelper(mContext);
				db.deleteAll();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		protected String doInBackground(Void... arg0) {
			try {
				// Walks every bucket and every image in it; only entries with imgPos of zero or
				// more are copied.
				int size = Utils.imageUri.size();
				for (int i = 0; i < size; i++) {

					int inner_size = Utils.imageUri.get(i).imgUri.size();
					for (int j = 0; j < inner_size; j++) {
						int pos = Utils.imageUri.get(i).imgUri.get(j).imgPos;
						if (pos >= 0) {
							ImageSelect selval = new ImageSelect();
							// Takes the next id from a persisted counter and advances it, e.g. a
							// counter at 7 with two picks gives ids 7 and 8 and leaves 9.
							int index = PreferenceManager.getIndexId();
							selval.indexId = index;
							PreferenceManager.setIndexId(index + 1);
							selval.imgId = Utils.imageUri.get(i).imgUri.get(j).imgId;
							selval.imgUri = Utils.imageUri.get(i).imgUri.get(j).imgUri.toString();
							// cropIndex and both flags are set to fixed values for every entry
							// built here.
							selval.cropIndex = -1;
							selval.isFb = false;
							selval.imgPos = pos;
							selval.isDropBox = false;

							db.addImageDetail(selval);
							// Entries are appended; the list is not cleared here, so it also keeps
							// whatever it held before.
							Utils.selectImageList.add(selval);
						}
					}
				}
			} catch (ArrayIndexOutOfBoundsException arexp) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// With at least one pick, the album lists are cleared and the database closed before
			// sorting begins.
			if (Utils.selectImageList.size() > 0) {
				if (Utils.imageUri.size() > 0)
					Utils.imageUri.clear();
				if (Utils.arrlink.size() > 0)
					Utils.arrlink.clear();
				if (db != null)
					db.close();
				new sortSelection().execute();
			} else {
				if (pdSelection != null && pdSelection.isShowing())
					pdSelection.dismiss();
				if (db != null)
					db.close();
				// Re-enables Next so the user can pick again and retry.
				isNext = true;
				Toast.makeText(mContext, "Select At Least One Image",
						Toast.LENGTH_LONG).show();
			}
		}
	}

}
