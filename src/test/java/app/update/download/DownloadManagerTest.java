/*
 * Tests DownloadManager.instance against the local stub backend. In the first test, a 20,000-byte
 * file is PUT to the stub's upload path and then downloaded into a temporary folder. Recorder
 * captures the listener callbacks, and Backend.await polls its fields until the download finishes
 * or fails. The second test requests a file that was never uploaded and expects only onFailure.
 */
package app.update.download;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The new version's download: the file lands in its path, with progress up to 100 %. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    /**
     * Records the listener callbacks in fields that the test polls. progress starts at -1 so that
     * a listener which was never called can be told apart from one that reported 0.
     */
    static class Recorder implements DownloadListener {
        int progress = -1;
        String finished;
        boolean failed;

        @Override
        public void onProgressChanged(int progress, long completeSize, long totalSize) {
            this.progress = progress;
        }

        @Override
        public void onFinished(String path) {
            finished = path;
        }

        @Override
        public void onFailure() {
            failed = true;
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theApkIsWrittenToItsPathAndReportedDone() throws Exception {
        backend = Backend.start();
        // The cast wraps each index into a repeating byte pattern (200 becomes -56), so a chunk
        // written at the wrong offset would change the content.
        byte[] apk = new byte[20000];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        String url = "http://127.0.0.1:8765/upload/qmore-2.apk";
        // A plain OkHttp PUT stores the bytes on the stub before the download begins; the response
        // is closed to release its connection.
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), apk)).build()).execute().close();
        // The test never creates the "download" subfolder, so the file can be read back only if
        // the download creates it.
        String path = new File(folder.getRoot(), "download/qmore.apk").getPath();

        Recorder recorder = new Recorder();
        DownloadManager.instance.download(url, path, recorder);
        Backend.await(() -> recorder.finished != null);
        assertEquals(path, recorder.finished);
        // The last progress report must be exactly 100.
        assertEquals(100, recorder.progress);
        assertArrayEquals(apk, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void aMissingFileIsAFailure() throws Exception {
        backend = Backend.start();
        Recorder recorder = new Recorder();
        DownloadManager.instance.download("http://127.0.0.1:8765/upload/none.apk",
                new File(folder.getRoot(), "none.apk").getPath(), recorder);
        Backend.await(() -> recorder.failed);
        // A failed download must not also report a finished path.
        assertTrue(recorder.finished == null);
    }
}
