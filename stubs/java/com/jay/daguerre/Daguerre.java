/*
 * Stand-in for the Daguerre photo/video picker library (com.jay.daguerre), which no registry here
 * serves. It keeps the calls the app makes and hands the picking to the system: launch opens the
 * system's document picker for the given mime types, launchTakePhoto / launchCamera the camera app
 * writing into mCameraOutPutFile, and obtainResultSet reads the picked items back as file paths
 * (content addresses whose file path the media store does not know stay as they are).
 */
package com.jay.daguerre;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jay.daguerre.provider.MyImageLoader;

import java.io.File;
import java.util.ArrayList;

public class Daguerre {
    /** Where the last photo or video taken by launchTakePhoto / launchCamera is written. */
    public static File mCameraOutPutFile;

    private final Activity activity;
    private final Fragment fragment;
    private int maxSelectable = 1;
    private int mimeGroup = 1;
    private String[] mimeTypes = new String[0];

    public Daguerre(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public Daguerre(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }

    /** Columns of the gallery grid; the system picker lays out its own. */
    public Daguerre spanCount(int spanCount) {
        return this;
    }

    public Daguerre maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** group 1 is pictures, 2 videos; types narrow them down. */
    public Daguerre mimeType(int group, String... types) {
        this.mimeGroup = group;
        this.mimeTypes = types;
        return this;
    }

    /** The thumbnail loader of the gallery grid; the system picker draws its own. */
    public Daguerre setImageLoader(MyImageLoader imageLoader) {
        return this;
    }

    public void launch(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeGroup == 2 ? "video/*" : "image/*");
        if (mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void launchTakePhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(captureIntent(activity, MediaStore.ACTION_IMAGE_CAPTURE, ".jpg"), requestCode);
    }

    public static void launchTakePhoto(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(captureIntent(fragment.getContext(), MediaStore.ACTION_IMAGE_CAPTURE, ".jpg"), requestCode);
    }

    /** Records a video into mCameraOutPutFile. */
    public static void launchCamera(Activity activity, int requestCode) {
        activity.startActivityForResult(captureIntent(activity, MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"), requestCode);
    }

    private static Intent captureIntent(Context context, String action, String suffix) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        mCameraOutPutFile = new File(dir, "daguerre_" + System.currentTimeMillis() + suffix);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraOutPutFile));
        return intent;
    }

    /** The items a launch picked, as file paths where the media store knows them. */
    public static ArrayList<String> obtainResultSet(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(pathOf(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(pathOf(data.getData()));
        }
        return paths;
    }

    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = app.base.AppContext.context;
        if (context != null && "content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // Not a media store item: the address itself is handed back.
            }
        }
        return uri.toString();
    }
}
