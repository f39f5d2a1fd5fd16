/*
 * Queries one media store table for pictures or videos, newest added first, and turns each row
 * into a SelectMediaEntity holding its content uri, file path, name, size and, for videos,
 * duration.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The phone's pictures (type 1) or videos (type 2) from the media store, newest first. */
public final class MediaQuery {
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Any type other than 1 reads the video table.
        Uri uri = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Before SDK 29 the images table has no DURATION column, so only videos ask for it.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION};
        // The first four columns suit both tables, and the cursor reads below rely on this column
        // order.
        String[] projection = type == 1 ? Arrays.copyOf(columns, 4) : columns;
        List<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor; a null cursor, which query may return, just yields
        // an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // The content uri is the table uri with the row's _ID appended.
                entity.setUri(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                entity.setPath(cursor.getString(1));
                entity.setMediaName(cursor.getString(2));
                entity.setSize(cursor.getLong(3));
                if (type != 1) {
                    entity.setDuration(cursor.getLong(4));
                }
                list.add(entity);
            }
        }
        return list;
    }
}
