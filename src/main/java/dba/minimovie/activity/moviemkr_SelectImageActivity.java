/*
 * Shows Utils.selectImageList in a three-column grid through the shared PhotoGridAdapter and image
 * loader. The list is read once on create, so it must be filled before this screen starts.
 */
package dba.minimovie.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dba.minimovie.fragment.PhotoGridAdapter;
import dba.minimovie.utils.Utils;

/** The selected photos, in their selection order. */
public class moviemkr_SelectImageActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new PhotoGridAdapter(this, Utils.selectImageList,
				ImageLoader.getInstance()));
		setContentView(grid);
	}
}
