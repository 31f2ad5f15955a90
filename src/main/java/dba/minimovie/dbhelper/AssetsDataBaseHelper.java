/*
 * Opens a read-write SQLite database for the selected photos. The asset file is copied in only
 * when no local copy exists yet, so rows written later persist across opens. Callers insert rows
 * with addImageDetail, can empty the table with deleteAll, and call close when they are finished.
 */
package dba.minimovie.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dba.minimovie.object.ImageSelect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The selected photos' database. It ships in the assets and is copied to the app's databases
 * folder the first time it is opened.
 */
public class AssetsDataBaseHelper {

	private static final String DB_NAME = "moviemaker.db";
	private static final String TABLE_IMAGES = "ImageSelect";
	private final SQLiteDatabase db;

	public AssetsDataBaseHelper(Context context) throws IOException {
		File dbFile = context.getDatabasePath(DB_NAME);
		// Because of this existence check, an asset copy never replaces a database that is already
		// on disk.
		if (!dbFile.exists()) {
			// Creates the databases folder, which may not exist yet on a fresh install.
			dbFile.getParentFile().mkdirs();
			InputStream in = context.getAssets().open(DB_NAME);
			OutputStream out = new FileOutputStream(dbFile);
			byte[] buffer = new byte[4096];
			int read;
			// read can return fewer bytes than the buffer holds, so only the count it reports is
			// written on each pass.
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
			out.close();
			in.close();
		}
		db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void deleteAll() {
		db.delete(TABLE_IMAGES, null, null);
	}

	public void addImageDetail(ImageSelect image) {
		ContentValues values = new ContentValues();
		// The keys must match the columns of the asset's ImageSelect table. Width and height are
		// not stored.
		values.put("indexId", image.indexId);
		values.put("imgId", image.imgId);
		values.put("imgUri", image.imgUri);
		values.put("cropIndex", image.cropIndex);
		values.put("isFb", image.isFb);
		values.put("imgPos", image.imgPos);
		values.put("isDropBox", image.isDropBox);
		db.insert(TABLE_IMAGES, null, values);
	}

	public void close() {
		db.close();
	}
}
