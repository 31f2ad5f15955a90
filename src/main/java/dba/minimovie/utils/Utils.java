package dba.minimovie.utils;

import android.content.res.Resources;

import dba.minimovie.object.Album;
import dba.minimovie.object.ImageSelect;

import java.util.ArrayList;

public class Utils {

	/** The device's albums, loaded by the album list. */
	public static ArrayList<Album> imageUri = new ArrayList<Album>();
	/** The number of selected photos in all albums. */
	public static int noOfPics = 0;
	public static ArrayList<ImageSelect> selectImageList = new ArrayList<ImageSelect>();
	public static ArrayList<String> arrlink = new ArrayList<String>();

	public static int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}
}
