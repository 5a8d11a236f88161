package app.base.util;

import android.content.Context;
import android.text.TextUtils;

import app.base.AppContext;

import com.jaltelin.qmore.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local pictures and videos to the file store (the upload setting, upload_base_url) and
 * hands back each file's URL. A file is stored by a PUT of its bytes under its name; the URL it was
 * put to is where it is read from. A path that is already a URL (a picture kept from before) is
 * handed back as it is. Callbacks run on the main thread.
 */
public class FileUploader {

    /** One file's upload. */
    public interface OnUploadListener {
        void onSuccess(String url);

        void onError(int code, String message);
    }

    /** The same single-file callback under the names some callers use. */
    public interface UploadCallback extends OnUploadListener {
    }

    public interface UploadListener extends OnUploadListener {
    }

    public interface OnUploadCallback extends OnUploadListener {
    }

    /** A list's upload: each file in order, then the end of the list. */
    public interface OnLoadListener {
        void onItemLoaded(int index, String url);

        /** A file that failed is left out of the list's results unless the listener says otherwise. */
        default void onLoadError(int index) {
        }

        void onLoadFinished();

        /** The share of the list done so far, in percent, for listeners that show it. */
        default void onProgress(int progress) {
        }
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Uploads one file under fileName. */
    public void upload(final String path, final String fileName, final OnUploadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final String url;
                String error = null;
                String result = null;
                try {
                    result = put(path, fileName);
                } catch (IOException e) {
                    error = e.getMessage();
                }
                url = result;
                final String message = error;
                AppContext.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (url != null) {
                            listener.onSuccess(url);
                        } else {
                            listener.onError(-1, message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads paths from index start on, one after another: each file reports its URL or its
     * failure by its index, and the end of the list is reported once.
     */
    public static void upload(final int start, List<String> paths, final OnLoadListener listener) {
        final List<String> files = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = Math.max(start, 0); i < files.size(); i++) {
                    final int index = i;
                    String path = files.get(i);
                    String result;
                    try {
                        result = put(path, fileNameOf(path));
                    } catch (IOException e) {
                        result = null;
                    }
                    final String url = result;
                    AppContext.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener == null) {
                                return;
                            }
                            if (url != null) {
                                listener.onItemLoaded(index, url);
                            } else {
                                listener.onLoadError(index);
                            }
                            listener.onProgress((index + 1) * 100 / files.size());
                        }
                    });
                }
                AppContext.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onLoadFinished();
                        }
                    }
                });
            }
        });
    }

    public static void uploadFiles(int start, List<String> paths, OnLoadListener listener) {
        upload(start, paths, listener);
    }

    public static void uploadImages(int start, List<String> paths, OnLoadListener listener) {
        upload(start, paths, listener);
    }

    public static void uploadPrivateFiles(int start, List<String> paths, OnLoadListener listener) {
        upload(start, paths, listener);
    }

    public static void uploadVideos(int start, List<String> paths, OnLoadListener listener) {
        upload(start, paths, listener);
    }

    /** Stores one file and returns its URL; a path that is a URL already is returned as is. */
    static String put(String path, String fileName) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("no file");
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new IOException("no such file: " + path);
        }
        String url = baseUrl() + (TextUtils.isEmpty(fileName) ? fileNameOf(path) : fileName);
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload failed: " + response.code());
            }
        }
        return url;
    }

    /** A name that no other upload uses: the time, a counter and the file's extension. */
    static synchronized String fileNameOf(String path) {
        String extension = "";
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && dot > path.lastIndexOf('/')) {
            extension = path.substring(dot);
        }
        return System.currentTimeMillis() + "_" + (++counter) + extension;
    }

    private static int counter;

    static String baseUrl() {
        Context context = AppContext.context;
        String base = context != null ? context.getString(R.string.upload_base_url) : "";
        return base.endsWith("/") ? base : base + "/";
    }
}
