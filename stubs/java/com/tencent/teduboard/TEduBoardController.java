/*
 * Stand-in for the TEdu whiteboard (Tencent's interactive board SDK, not served). It keeps the
 * board's state in memory (boards, files, the current board and file, tools, colours, sizes,
 * enable flags, undo/redo) and reports changes to its callback; its render view is a plain view
 * in the background colour. Nothing is drawn and nothing is synchronised to other members.
 */
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TEduBoardController {
    public interface TEduBoardCallback {
        void onTEBInit();

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBImageStatusChanged(String boardId, String url, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBSyncData(String data);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBAddImageElement(String url);

        void onTEBAddImagesFile(String fileId);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);

        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBSnapshot(String path, int code, String msg);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBRefresh();

        void onTEBSwitchFile(String fileId);

        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBHistroyDataSyncCompleted();

        void onTEBRectSelected();

        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);

        void onTEBH5PPTStatusChanged(int status, String fileId, String describeMsg);
    }

    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }

        public TEduBoardColor(int color) {
            this(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
        }

        public int toInt() {
            return Color.argb(alpha, red, green, blue);
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor = new TEduBoardColor(255, 0, 0, 255);
        public int smoothLevel;
        public boolean drawEnable = true;
        public boolean dataSyncEnable = true;
        public String ratio = "16:9";
    }

    public static class TEduBoardFileInfo {
        public String fileId;
        public String title;
        public String downloadURL;
        public int pageIndex;
        public int pageCount;
        public List<String> boardIds = new ArrayList<>();

        public TEduBoardFileInfo(String fileId, String title) {
            this.fileId = fileId;
            this.title = title;
        }
    }

    public static class TEduBoardTranscodeFileResult {
        public String title;
        public String resolution;
        public String url;
        public int pages;

        public TEduBoardTranscodeFileResult(String title, String url, int pages, String resolution) {
            this.title = title;
            this.url = url;
            this.pages = pages;
            this.resolution = resolution;
        }
    }

    public static final String DEFAULT_FILE = "#DEFAULT";

    public final View renderView;
    public TEduBoardCallback callback;
    public final List<TEduBoardFileInfo> files = new ArrayList<>();
    public String currentFile = DEFAULT_FILE;
    public String currentBoard;
    public int boardCount;
    public int fileCount;
    public int toolType;
    public int brushThin = 100;
    public int textSize = 320;
    public int textStyle;
    public int boardScale = 100;
    public String boardRatio = "16:9";
    public int fitMode;
    public TEduBoardColor brushColor = new TEduBoardColor(255, 0, 0, 255);
    public TEduBoardColor textColor = new TEduBoardColor(0, 0, 0, 255);
    public TEduBoardColor backgroundColor = new TEduBoardColor(255, 255, 255, 255);
    public TEduBoardColor globalBackgroundColor = new TEduBoardColor(255, 255, 255, 255);
    public String backgroundImage;
    public String backgroundH5;
    public boolean drawEnable = true;
    public boolean dataSyncEnable = true;
    public boolean handwritingEnable;
    public boolean videoControl = true;
    public int undoSteps;
    public int redoSteps;

    public TEduBoardController(Context context) {
        renderView = new View(context);
        renderView.setBackgroundColor(backgroundColor.toInt());
        TEduBoardFileInfo defaultFile = new TEduBoardFileInfo(DEFAULT_FILE, "");
        files.add(defaultFile);
        currentBoard = newBoard(defaultFile);
    }

    /** Applies the classroom's start settings and reports the board ready. */
    public void init(TEduBoardInitParam param, TEduBoardCallback callback) {
        // In this stub the callback comes with init and replaces any earlier one. onTEBInit and
        // onTEBHistroyDataSyncCompleted both fire before init returns. The TEdu SDK sets up its
        // room and history first and reports both callbacks later.
        this.callback = callback;
        if (param != null) {
            brushColor = param.brushColor;
            drawEnable = param.drawEnable;
            dataSyncEnable = param.dataSyncEnable;
            boardRatio = param.ratio;
        }
        if (callback != null) {
            callback.onTEBInit();
            callback.onTEBHistroyDataSyncCompleted();
        }
    }

    String newBoard(TEduBoardFileInfo file) {
        String id = "board" + (++boardCount);
        file.boardIds.add(id);
        file.pageCount = file.boardIds.size();
        return id;
    }

    TEduBoardFileInfo file(String fileId) {
        for (TEduBoardFileInfo f : files) {
            if (f.fileId.equals(fileId)) {
                return f;
            }
        }
        return null;
    }

    TEduBoardFileInfo current() {
        return file(currentFile);
    }

    String addFile(String title, String url, int pages) {
        TEduBoardFileInfo f = new TEduBoardFileInfo("file" + (++fileCount), title);
        f.downloadURL = url;
        for (int i = 0; i < Math.max(1, pages); i++) {
            newBoard(f);
        }
        files.add(f);
        currentFile = f.fileId;
        currentBoard = f.boardIds.get(0);
        if (callback != null) {
            callback.onTEBSwitchFile(f.fileId);
        }
        return f.fileId;
    }

    /**
     * Only clear records an undo step in this stub, because nothing is ever drawn. In the TEdu
     * board, strokes and other edits also make steps.
     */
    void changed() {
        undoSteps++;
        redoSteps = 0;
        if (callback != null) {
            callback.onTEBUndoStatusChanged(true);
            callback.onTEBRedoStatusChanged(false);
        }
    }

    public View getBoardRenderView() {
        return renderView;
    }

    /**
     * The url is ignored: the new board gets no background. The TEdu board uses this URL as the
     * new board's background.
     */
    public String addBoard(String url) {
        TEduBoardFileInfo f = current();
        String id = newBoard(f);
        currentBoard = id;
        if (callback != null) {
            List<String> ids = new ArrayList<>();
            ids.add(id);
            callback.onTEBAddBoard(ids, f.fileId);
        }
        return id;
    }

    public void deleteBoard(String boardId) {
        TEduBoardFileInfo f = current();
        String id = boardId == null ? currentBoard : boardId;
        if (f.boardIds.size() <= 1 || !f.boardIds.remove(id)) {
            return;
        }
        f.pageCount = f.boardIds.size();
        if (id.equals(currentBoard)) {
            currentBoard = f.boardIds.get(0);
        }
        if (callback != null) {
            List<String> ids = new ArrayList<>();
            ids.add(id);
            callback.onTEBDeleteBoard(ids, f.fileId);
        }
    }

    public void gotoBoard(String boardId) {
        for (TEduBoardFileInfo f : files) {
            if (f.boardIds.contains(boardId)) {
                currentFile = f.fileId;
                currentBoard = boardId;
                f.pageIndex = f.boardIds.indexOf(boardId);
                if (callback != null) {
                    callback.onTEBGotoBoard(boardId, f.fileId);
                }
                return;
            }
        }
    }

    public void prevBoard() {
        TEduBoardFileInfo f = current();
        int i = f.boardIds.indexOf(currentBoard);
        if (i > 0) {
            gotoBoard(f.boardIds.get(i - 1));
        }
    }

    public void nextBoard() {
        TEduBoardFileInfo f = current();
        int i = f.boardIds.indexOf(currentBoard);
        if (i >= 0 && i < f.boardIds.size() - 1) {
            gotoBoard(f.boardIds.get(i + 1));
        }
    }

    public void prevStep() {
        // This moves a whole board back. The TEdu board first steps back through the animation
        // steps of the current page and only then changes page.
        prevBoard();
    }

    public void nextStep() {
        nextBoard();
    }

    public List<String> getBoardList() {
        return new ArrayList<>(current().boardIds);
    }

    public String getCurrentBoard() {
        return currentBoard;
    }

    public String getCurrentFile() {
        return currentFile;
    }

    public TEduBoardFileInfo getFileInfo(String fileId) {
        return file(fileId);
    }

    public List<TEduBoardFileInfo> getFileInfoList() {
        return new ArrayList<>(files);
    }

    public String addH5File(String url) {
        String id = addFile(url, url, 1);
        if (callback != null) {
            callback.onTEBH5FileStatusChanged(id, 1);
        }
        return id;
    }

    public String addVideoFile(String url) {
        // No video is loaded and onTEBVideoStatusChanged is never sent. The board only gains a
        // one-page file.
        return addFile(url, url, 1);
    }

    public String addImagesFile(List<String> urls) {
        String id = addFile(urls.isEmpty() ? "" : urls.get(0), null, urls.size());
        if (callback != null) {
            callback.onTEBAddImagesFile(id);
        }
        return id;
    }

    public String addTranscodeFile(TEduBoardTranscodeFileResult result) {
        String id = addFile(result.title, result.url, result.pages);
        if (callback != null) {
            callback.onTEBAddTranscodeFile(id);
        }
        return id;
    }

    public void switchFile(String fileId) {
        TEduBoardFileInfo f = file(fileId);
        if (f != null) {
            currentFile = fileId;
            currentBoard = f.boardIds.get(Math.min(f.pageIndex, f.boardIds.size() - 1));
            if (callback != null) {
                callback.onTEBSwitchFile(fileId);
            }
        }
    }

    public void deleteFile(String fileId) {
        TEduBoardFileInfo f = file(fileId);
        if (f == null || DEFAULT_FILE.equals(fileId)) {
            return;
        }
        files.remove(f);
        if (fileId.equals(currentFile)) {
            switchFile(DEFAULT_FILE);
        }
        if (callback != null) {
            callback.onTEBDeleteFile(fileId);
        }
    }

    public void undo() {
        if (undoSteps > 0) {
            undoSteps--;
            redoSteps++;
            if (callback != null) {
                callback.onTEBUndoStatusChanged(undoSteps > 0);
                callback.onTEBRedoStatusChanged(true);
            }
        }
    }

    public void redo() {
        if (redoSteps > 0) {
            redoSteps--;
            undoSteps++;
            if (callback != null) {
                callback.onTEBUndoStatusChanged(true);
                callback.onTEBRedoStatusChanged(redoSteps > 0);
            }
        }
    }

    public void clear(boolean clearBackground) {
        if (clearBackground) {
            backgroundImage = null;
            backgroundH5 = null;
        }
        changed();
    }

    public void reset() {
        files.clear();
        boardCount = 0;
        fileCount = 0;
        TEduBoardFileInfo defaultFile = new TEduBoardFileInfo(DEFAULT_FILE, "");
        files.add(defaultFile);
        currentFile = DEFAULT_FILE;
        currentBoard = newBoard(defaultFile);
        undoSteps = 0;
        redoSteps = 0;
        if (callback != null) {
            callback.onTEBRefresh();
        }
    }

    public void setBackgroundImage(String url, int mode) {
        // The mode is ignored and the image is never loaded: only the URL is kept and reported.
        backgroundImage = url;
        if (callback != null) {
            callback.onTEBSetBackgroundImage(url);
        }
    }

    public void setBackgroundH5(String url) {
        backgroundH5 = url;
        if (callback != null) {
            callback.onTEBBackgroundH5StatusChanged(currentBoard, url, 1);
        }
    }

    public int getToolType() {
        return toolType;
    }

    public void setToolType(int type) {
        toolType = type;
    }

    public int getBrushThin() {
        return brushThin;
    }

    public void setBrushThin(int thin) {
        brushThin = thin;
    }

    public TEduBoardColor getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(TEduBoardColor color) {
        brushColor = color;
    }

    public TEduBoardColor getTextColor() {
        return textColor;
    }

    public void setTextColor(TEduBoardColor color) {
        textColor = color;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(int style) {
        textStyle = style;
    }

    public TEduBoardColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(TEduBoardColor color) {
        backgroundColor = color;
        renderView.setBackgroundColor(color.toInt());
    }

    public TEduBoardColor getGlobalBackgroundColor() {
        return globalBackgroundColor;
    }

    public int getBoardScale() {
        return boardScale;
    }

    public void setBoardScale(int scale) {
        boardScale = scale;
    }

    public String getBoardRatio() {
        return boardRatio;
    }

    public void setBoardRatio(String ratio) {
        boardRatio = ratio;
    }

    public int getBoardContentFitMode() {
        return fitMode;
    }

    public void setBoardContentFitMode(int mode) {
        fitMode = mode;
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public void setDrawEnable(boolean enable) {
        drawEnable = enable;
    }

    public boolean isDataSyncEnable() {
        return dataSyncEnable;
    }

    public void setDataSyncEnable(boolean enable) {
        dataSyncEnable = enable;
    }

    public boolean isHandwritingEnable() {
        return handwritingEnable;
    }

    public void setHandwritingEnable(boolean enable) {
        handwritingEnable = enable;
    }

    public void showVideoControl(boolean show) {
        videoControl = show;
    }

    /** Adds a transcoded file; the flag says whether the board moves to it (it does here). */
    public String addTranscodeFile(TEduBoardTranscodeFileResult result, boolean switchTo) {
        return addTranscodeFile(result);
    }
}
