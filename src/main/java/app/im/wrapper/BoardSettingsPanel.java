/*
 * Serves the whiteboard settings menu as one shared object from getInstance. The class screen sets
 * its view, its opening BoardSettings and the weakly held IMoreListener, and the menu's buttons
 * arrive in onClick. A button either calls the listener at once, first reads a spinner to name a
 * board or file, or opens an address dialog whose callback reaches the listener after OK. The
 * Option tables pair each visible label with the value the board takes.
 */
package app.im.wrapper;

import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;

import app.base.util.InputDialogCallback;
import app.ui.animation.dialog.DialogHelper;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;
import com.tencent.teduboard.TEduBoardController;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The whiteboard class's settings menu: the choices it offers (tools, colours, fit modes, text
 * styles, in Chinese and English, in the same order), the board state it was opened with, and the
 * actions of its buttons, handed to the board's listener (held weakly). The menu's spinners and
 * bars report through the listeners beside this class.
 */
public class BoardSettingsPanel implements View.OnClickListener {

    /** One choice of a spinner: its label and the board's value for it. */
    public static class Option {
        public final String label;
        /**
         * The value the board receives for this choice, for example a tool number from 0 to 11 or
         * an Android Color int such as Color.RED.
         */
        public final int value;

        public Option(String label, int value) {
            this.label = label;
            this.value = value;
        }
    }

    /** A video the menu's spinner lists by its title. */
    public static class VideoSource {
        /**
         * Only the title is listed. Because videoSources is empty, no instance is built in the
         * code here.
         */
        public String title;
    }

    /** The state of the class and the board when the menu opens. */
    public static class BoardSettings {
        public boolean audioEnabled;
        public boolean speakerEnabled;
        public boolean cameraEnabled;
        public boolean cameraFront;
        public boolean drawEnable;
        public boolean syncDrawEnable;
        public boolean handwritingEnable;
        public int toolType;
        public int brushThin;
        public int brushColor;
        public int textColor;
        public int backgroundColor;
        public int textSize;
        public int boardScale;
        public String boardRatio;
        public int fitMode;
        public int textStyle;
        public boolean tutorMode;
        public boolean canRedo;
        public boolean canUndo;
        public String currentBoard;
        public List<String> boardList;
        public String currentFile;
        /**
         * Indexed by position: selectedFileId maps a file spinner's selected position to the entry
         * at the same index here, so those spinners must list files in this list's order.
         */
        public List<TEduBoardController.TEduBoardFileInfo> fileInfoList;
    }

    /**
     * Created on the first getInstance call and reused afterwards, so anything set on it stays
     * until it is overwritten.
     */
    public static BoardSettingsPanel instance;

    /** The board has no videos of its own: the teacher gives a video's address. */
    public static final VideoSource[] videoSources = {};

    /**
     * Each tool's value equals its position in the array, so a spinner position is also the
     * board's tool number; for example, position 11 is Text.
     */
    public final Option[] toolTypesZh = {
            new Option("鼠标", 0), new Option("画笔", 1), new Option("橡皮擦", 2), new Option("激光笔", 3),
            new Option("直线", 4), new Option("空心椭圆", 5), new Option("空心矩形", 6), new Option("实心椭圆", 7),
            new Option("实心矩形", 8), new Option("点选", 9), new Option("框选", 10), new Option("文本", 11)};
    public final Option[] toolTypesEn = {
            new Option("Mouse", 0), new Option("Pen", 1), new Option("Eraser", 2), new Option("Laser", 3),
            new Option("Line", 4), new Option("Ellipse", 5), new Option("Rectangle", 6), new Option("Solid ellipse", 7),
            new Option("Solid rectangle", 8), new Option("Point select", 9), new Option("Rect select", 10), new Option("Text", 11)};
    /**
     * Values are Android Color ints, so Transparent carries 0.
     */
    public final Option[] colorsZh = {
            new Option("黑色", Color.BLACK), new Option("红色", Color.RED), new Option("绿色", Color.GREEN),
            new Option("蓝色", Color.BLUE), new Option("黄色", Color.YELLOW), new Option("白色", Color.WHITE),
            new Option("透明", Color.TRANSPARENT)};
    public final Option[] colorsEn = {
            new Option("Black", Color.BLACK), new Option("Red", Color.RED), new Option("Green", Color.GREEN),
            new Option("Blue", Color.BLUE), new Option("Yellow", Color.YELLOW), new Option("White", Color.WHITE),
            new Option("Transparent", Color.TRANSPARENT)};
    public final Option[] fitModesZh = {new Option("居中", 0), new Option("铺满", 1)};
    public final Option[] fitModesEn = {new Option("Centre", 0), new Option("Cover", 1)};
    public final Option[] textStylesZh = {new Option("常规", 0), new Option("粗体", 1), new Option("斜体", 2), new Option("粗斜体", 3)};
    public final Option[] textStylesEn = {new Option("Normal", 0), new Option("Bold", 1), new Option("Italic", 2), new Option("Bold italic", 3)};

    /** The choices as the spinners list them (both languages list them in the same order). */
    public final Option[] toolTypes = toolTypesEn;
    /**
     * These point at the English tables themselves. Since both languages list choices in the same
     * order, a given spinner position yields the same value in either language.
     */
    public final Option[] colorOptions = colorsEn;
    public final Option[] fitModes = fitModesEn;
    public final Option[] textStyles = textStylesEn;

    public int selectedBrushColor;
    public int selectedTextColor;
    public int selectedBackgroundColor;
    public BoardSettings settings;
    /**
     * Starts as an empty reference, so get() returns null and onClick ignores every button until a
     * listener is stored. Being weak, the reference does not keep the listener alive on its own.
     */
    public WeakReference<IMoreListener> listenerRef = new WeakReference<>(null);
    /** The menu's view, inflated by the class screen. */
    public View view;
    /**
     * Starts false. The video-control button flips it and sends the new value to the listener.
     */
    public boolean videoControlsShown;

    /**
     * Builds the shared panel on the first call only; every later call returns the same object.
     */
    public static BoardSettingsPanel getInstance() {
        if (instance == null) {
            instance = new BoardSettingsPanel();
        }
        return instance;
    }

    public static View getRootView(BoardSettingsPanel panel) {
        return panel.view;
    }

    private String selected(int spinnerId) {
        // getSelectedItem is null when nothing is selected, and that null is passed on instead of
        // becoming the text "null".
        Object item = ((Spinner) view.findViewById(spinnerId)).getSelectedItem();
        return item == null ? null : String.valueOf(item);
    }

    /** The file id of the file chosen in a file spinner (listed by title, or by id without one). */
    private String selectedFileId(int spinnerId) {
        // An empty spinner reports position -1. The bounds check turns that, an out-of-range
        // position, or missing settings or list into null; for example, position 2 with three
        // files gives the third file's fileId.
        int position = ((Spinner) view.findViewById(spinnerId)).getSelectedItemPosition();
        List<TEduBoardController.TEduBoardFileInfo> files = settings == null ? null : settings.fileInfoList;
        return files == null || position < 0 || position >= files.size() ? null : files.get(position).fileId;
    }

    private void askUrl(int titleRes, InputDialogCallback callback) {
        DialogHelper.showInputDialog(view.getContext(), view.getContext().getString(titleRes), "http://", callback);
    }

    @Override
    public void onClick(View v) {
        // Both the listener and the view are required: a collected listener or an unset view turns
        // every button into a no-op, which also protects the spinner and dialog lookups below.
        IMoreListener listener = listenerRef.get();
        if (listener == null || view == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_prevBoard) {
            listener.onPrevBoard();
        } else if (id == R.id.btn_nextBoard) {
            listener.onNextBoard();
        } else if (id == R.id.btn_prevStep) {
            listener.onPrevStep();
        } else if (id == R.id.btn_nextStep) {
            listener.onNextStep();
        } else if (id == R.id.btn_undo) {
            listener.onUndo();
        } else if (id == R.id.btn_redo) {
            listener.onRedo();
        } else if (id == R.id.btn_clear) {
            listener.onClear();
        } else if (id == R.id.btn_reset) {
            listener.onReset();
        } else if (id == R.id.btn_addBoard) {
            listener.onAddBoard(null);
        } else if (id == R.id.btn_deleteBoard) {
            // The selected spinner item's text is passed on as it stands to name the board.
            listener.onDeleteBoard(selected(R.id.sp_deleteBoard));
        } else if (id == R.id.btn_gotoBoard) {
            listener.onGotoBoard(selected(R.id.sp_gotoBoard));
        } else if (id == R.id.btn_deleteFile) {
            listener.onDeleteFile(selectedFileId(R.id.sp_deleteFile));
        } else if (id == R.id.btn_switchFile) {
            listener.onGotoFile(selectedFileId(R.id.sp_switchFile));
        } else if (id == R.id.btn_addFile) {
            // Adding a file needs an address first. The callback, built with this panel and the
            // listener, receives the text on OK, and nothing reaches the listener before then.
            askUrl(R.string.im_board_file_url, new TranscodeFileListener(this, listener));
        } else if (id == R.id.btn_addH5File) {
            askUrl(R.string.im_board_page_url, new AddH5FileListener(this, listener));
        } else if (id == R.id.btn_setBackgroundH5) {
            askUrl(R.string.im_board_page_url, new H5UrlListener(this, listener));
        } else if (id == R.id.btn_addImagesFile) {
            // One callback class serves both images and videos; its boolean chooses between video
            // playback and a one-picture image file.
            askUrl(R.string.im_board_file_url, new BoardMediaUrlListener(listener, false));
        } else if (id == R.id.btn_addVideoFile) {
            askUrl(R.string.im_board_file_url, new BoardMediaUrlListener(listener, true));
        } else if (id == R.id.btn_video_ctrl_enalbe) {
            // Flips before reporting, so starting from false the first tap sends true and the
            // second sends false.
            videoControlsShown = !videoControlsShown;
            listener.onShowVideoCtrl(videoControlsShown);
        }
    }
}
