package app.update.download;

/**
 * What a download reports, on the main thread: its start, its progress in percent with the bytes
 * so far and in all, the file it wrote, or a failure.
 */
public interface DownloadListener {
	default void onStarted() {
	}

	default void onProgressChanged(int progress, long completeSize, long totalSize) {
	}

	default void onFinished(String path) {
	}

	default void onFailure() {
	}
}
