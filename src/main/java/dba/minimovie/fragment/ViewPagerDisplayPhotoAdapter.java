package dba.minimovie.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

/** The album screen's two pages: page 0 the photos of the chosen shape, page 1 all of them. */
public class ViewPagerDisplayPhotoAdapter extends FragmentStatePagerAdapter {

	int numbOfTabs, bucketid;
	ImageLoader imageLoader;

	public ViewPagerDisplayPhotoAdapter(FragmentManager fm, int numbOfTabs, Activity activity,
			ImageLoader imageLoader, int bucketid) {
		super(fm);
		this.numbOfTabs = numbOfTabs;
		this.imageLoader = imageLoader;
		this.bucketid = bucketid;
	}

	@Override
	public Fragment getItem(int position) {
		DisplayPhotoFragment fragment = new DisplayPhotoFragment();
		Bundle args = new Bundle();
		args.putInt("page", position);
		args.putInt("bucketid", bucketid);
		fragment.setArguments(args);
		fragment.imageLoader = imageLoader;
		return fragment;
	}

	@Override
	public int getCount() {
		return numbOfTabs;
	}

	/** Every page is built anew on notifyDataSetChanged, so it shows the current selection. */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
