package dba.minimovie.object;

/**
 * One photo: an album's entry in Utils.imageUri, and a selected photo in Utils.selectImageList.
 * imgPos is -1 while the photo is not selected, else its place in the selection order.
 */
public class ImageSelect {

	public int indexId;
	public int imgId;
	public String imgUri;
	public int cropIndex;
	public boolean isFb;
	public int imgPos = -1;
	public boolean isDropBox;
	public int width, height;

	public int getImgPos() {
		return imgPos;
	}
}
