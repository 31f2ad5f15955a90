package dba.minimovie.object;

import java.util.ArrayList;

/** One bucket of the device's photos, as listed by the album list. */
public class Album {

	public String bucketid;
	public String bucketName;
	public ArrayList<ImageSelect> imgUri = new ArrayList<ImageSelect>();
	/** The number of selected photos, set when the album screen is left by Back. */
	public int count;
}
