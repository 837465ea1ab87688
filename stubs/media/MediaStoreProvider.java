// Stand-in for the phone's media store (the provider behind MediaStore.Images), which Robolectric
// does not have. It keeps the image rows in an in-memory SQLite table and their files under the
// shared storage: an insert without a path gets one from RELATIVE_PATH and DISPLAY_NAME, as the
// phone gives it, and openFile opens a row's file for reading or writing.
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileNotFoundException;

public final class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
            + " relative_path TEXT, bucket_display_name TEXT, date_added INTEGER, datetaken INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query("images", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(Media.DATA)) {
            String folder = row.containsKey(Media.RELATIVE_PATH) ? row.getAsString(Media.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
            row.put(Media.DATA, new File(new File(Environment.getExternalStorageDirectory(), folder),
                row.getAsString(Media.DISPLAY_NAME)).getPath());
        }
        if (!row.containsKey(Media.BUCKET_DISPLAY_NAME)) {
            row.put(Media.BUCKET_DISPLAY_NAME, new File(row.getAsString(Media.DATA)).getParentFile().getName());
        }
        if (!row.containsKey(Media.DATE_ADDED)) {
            row.put(Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        }
        return ContentUris.withAppendedId(uri, db.insert("images", null, row));
    }

    /** The column of the row that uri names, or null. */
    private String column(Uri uri, String column) {
        try (Cursor cursor = db.query("images", new String[] {column}, "_id = ?",
            new String[] {uri.getLastPathSegment()}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = column(uri, Media.DATA);
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return column(uri, Media.MIME_TYPE);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("images", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("images", values, selection, args);
    }
}
