/*
 * Small working stand-in for AndroidX's FileProvider (not served here): content URIs for files
 * under the app's files dir, and the provider that opens such a URI's file for whoever reads it.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

public class FileProvider extends ContentProvider {

    /** Makes the content URIs of one authority. */
    public static class b_2 {
        private final String authority;
        private final String root;

        b_2(String authority, File root) {
            this.authority = authority;
            this.root = root.getAbsolutePath() + "/";
        }

        /** The content URI of a file under the files dir. */
        public Uri a(File file) {
            String path = file.getAbsolutePath();
            if (!path.startsWith(root)) {
                throw new IllegalArgumentException("Not in the files dir: " + file);
            }
            return new Uri.Builder().scheme("content").authority(authority)
                    .path(path.substring(root.length())).build();
        }
    }

    public static b_2 a(Context context, String authority) {
        return new b_2(authority, context.getFilesDir());
    }

    private File file(Uri uri) {
        return new File(getContext().getFilesDir(), uri.getPath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return URLConnection.guessContentTypeFromName(uri.getPath());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return file(uri).delete() ? 1 : 0;
    }
}
