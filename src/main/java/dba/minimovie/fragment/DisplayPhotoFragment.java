package dba.minimovie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dba.minimovie.activity.moviemkr_DisplayAlbumActivity;
import dba.minimovie.object.ImageSelect;
import dba.minimovie.utils.PreferenceManager;
import dba.minimovie.utils.Utils;

import java.util.ArrayList;

/** One page of the album screen: a grid of the album's photos, where a tap selects or deselects. */
public class DisplayPhotoFragment extends Fragment {

	/** The next selection's imgPos: higher than any given before, so imgPos gives the order. */
	private static int nextImgPos = 0;
	ImageLoader imageLoader;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		int page = getArguments().getInt("page"), bucketid = getArguments().getInt("bucketid");
		// A page that the system restores has no loader handed over: it takes the shared one.
		if (imageLoader == null)
			imageLoader = ImageLoader.getInstance();
		String mode = PreferenceManager.getImageMode();
		final ArrayList<ImageSelect> photos = new ArrayList<ImageSelect>();
		// Without the album's data the page stays empty, and the activity returns to the list.
		ArrayList<ImageSelect> album = bucketid < Utils.imageUri.size()
				? Utils.imageUri.get(bucketid).imgUri : new ArrayList<ImageSelect>();
		for (ImageSelect photo : album) {
			boolean shape;
			if (mode.equals("square")) {
				shape = photo.width == photo.height;
			} else if (mode.equals("portrait")) {
				shape = photo.height > photo.width;
			} else {
				shape = photo.width > photo.height;
			}
			if (page == 1 || shape) {
				photos.add(photo);
			}
		}
		final PhotoGridAdapter gridAdapter = new PhotoGridAdapter(getActivity(), photos,
				imageLoader);
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(3);
		grid.setAdapter(gridAdapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ImageSelect photo = photos.get(position);
				if (photo.imgPos >= 0) {
					photo.imgPos = -1;
					Utils.noOfPics--;
				} else {
					photo.imgPos = nextImgPos++;
					Utils.noOfPics++;
				}
				moviemkr_DisplayAlbumActivity.setHeaderText();
				gridAdapter.notifyDataSetChanged();
			}
		});
		return grid;
	}
}
