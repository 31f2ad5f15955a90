/*
 * Binds a list of photos to square grid cells, both for the album pages and for the selection
 * screen. The list is held by reference, so when a caller flips a photo's imgPos and calls
 * notifyDataSetChanged, the next getView repaints the cell's frame from that field. The supplied
 * loader fetches each image into its cell.
 */
package dba.minimovie.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dba.minimovie.maker.R;
import dba.minimovie.object.ImageSelect;
import dba.minimovie.utils.Utils;

import java.util.List;

/** Photo cells, each loaded through the ImageLoader; a selected photo has a coloured frame. */
public class PhotoGridAdapter extends BaseAdapter {

	Context mContext;
	List<ImageSelect> photos;
	ImageLoader imageLoader;

	public PhotoGridAdapter(Context context, List<ImageSelect> photos, ImageLoader imageLoader) {
		this.mContext = context;
		this.photos = photos;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public ImageSelect getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The media store id serves as the row id.
		return photos.get(position).imgId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		// A recycled cell keeps its size and padding, so only a new cell is set up. Each cell is a
		// third of the screen width: 1080 px gives 360 px.
		if (imageView == null) {
			int size = Utils.getScreenWidth() / 3;
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The padding lets the background colour show as a frame around the image.
			imageView.setPadding(8, 8, 8, 8);
		}
		ImageSelect photo = photos.get(position);
		imageView.setBackgroundColor(photo.imgPos >= 0
				? mContext.getResources().getColor(R.color.primary_color) : Color.TRANSPARENT);
		imageLoader.displayImage(photo.imgUri, imageView);
		return imageView;
	}
}
