package app.im.wrapper;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;
import com.tencent.teduboard.TEduBoardController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.animation.dialog.DialogHelper;

/**
 * The whiteboard lesson's settings drawer (one shared panel): the choices it offers (colours,
 * tools, fit modes, text styles, sample videos, in Chinese and English), the state the lesson
 * screen fills it from, and its buttons and switches, each handed on to the lesson's
 * IMoreListener.
 */
public class BoardSettingsPanel implements View.OnClickListener {

    /** One entry of a choice list: what is shown and the board's value for it. */
    public static class Option {
        public final String label;
        public final int value;

        public Option(String label, int value) {
            this.label = label;
            this.value = value;
        }
    }

    /** A sample video that can be put on the board. */
    public static class VideoSource {
        public final String title;
        public final String url;

        public VideoSource(String title, String url) {
            this.title = title;
            this.url = url;
        }
    }

    /** What the drawer shows: the lesson's audio/camera state and the board's current settings. */
    public static class BoardSettings {
        public boolean audioEnabled;
        public boolean speakerEnabled;
        public boolean cameraEnabled;
        public boolean cameraFront;
        public boolean drawEnable;
        public boolean syncDrawEnable;
        public boolean handwritingEnable;
        public boolean tutorMode;
        public boolean canUndo;
        public boolean canRedo;
        public int toolType;
        public int brushThin;
        public int brushColor;
        public int textColor;
        public int backgroundColor;
        public int textSize;
        public int textStyle;
        public int boardScale;
        public int fitMode;
        public String boardRatio;
        public String currentBoard;
        public List<String> boardList;
        public String currentFile;
        public List<TEduBoardController.TEduBoardFileInfo> fileInfoList;
    }

    public static BoardSettingsPanel instance;

    public static BoardSettingsPanel getInstance() {
        if (instance == null) {
            instance = new BoardSettingsPanel();
        }
        return instance;
    }

    public static View getRootView(BoardSettingsPanel panel) {
        return panel.view;
    }

    public static final VideoSource[] videoSources = {
            new VideoSource("Sample video", "http://127.0.0.1:8765/upload/sample.mp4"),
    };

    public final Option[] colorsZh = {
            new Option("黑色", 0xFF000000), new Option("红色", 0xFFFF0000), new Option("绿色", 0xFF00FF00),
            new Option("蓝色", 0xFF0000FF), new Option("黄色", 0xFFFFFF00), new Option("白色", 0xFFFFFFFF)};
    public final Option[] colorsEn = {
            new Option("Black", 0xFF000000), new Option("Red", 0xFFFF0000), new Option("Green", 0xFF00FF00),
            new Option("Blue", 0xFF0000FF), new Option("Yellow", 0xFFFFFF00), new Option("White", 0xFFFFFFFF)};
    /** The colour values (the same in both languages), by list position. */
    public final Option[] colorOptions = colorsEn;
    public final Option[] toolTypesZh = {
            new Option("鼠标", 0), new Option("画笔", 1), new Option("橡皮擦", 2), new Option("激光笔", 3),
            new Option("直线", 4), new Option("空心椭圆", 5), new Option("空心矩形", 6), new Option("文本", 11)};
    public final Option[] toolTypesEn = {
            new Option("Mouse", 0), new Option("Pen", 1), new Option("Eraser", 2), new Option("Laser", 3),
            new Option("Line", 4), new Option("Ellipse", 5), new Option("Rectangle", 6), new Option("Text", 11)};
    public final Option[] toolTypes = toolTypesEn;
    public final Option[] fitModesZh = {new Option("居中", 0), new Option("铺满", 1)};
    public final Option[] fitModesEn = {new Option("Center", 0), new Option("Cover", 1)};
    public final Option[] fitModes = fitModesEn;
    public final Option[] textStylesZh = {new Option("常规", 0), new Option("粗体", 1), new Option("斜体", 2), new Option("粗斜体", 3)};
    public final Option[] textStylesEn = {new Option("Normal", 0), new Option("Bold", 1), new Option("Italic", 2), new Option("Bold italic", 3)};
    public final Option[] textStyles = textStylesEn;

    public View view;
    public BoardSettings settings;
    public WeakReference<IMoreListener> listenerRef = new WeakReference<>(null);
    public int selectedBrushColor;
    public int selectedTextColor;
    public int selectedBackgroundColor;

    public void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    String selected(int spinnerId) {
        Object item = ((Spinner) view.findViewById(spinnerId)).getSelectedItem();
        return item == null ? null : String.valueOf(item);
    }

    /** The id of the board or file whose name the spinner shows. */
    String fileIdAt(int spinnerId) {
        int position = ((Spinner) view.findViewById(spinnerId)).getSelectedItemPosition();
        return settings != null && settings.fileInfoList != null && position >= 0 && position < settings.fileInfoList.size()
                ? settings.fileInfoList.get(position).fileId : null;
    }

    @Override
    public void onClick(View v) {
        IMoreListener listener = listenerRef.get();
        if (listener == null || view == null) {
            return;
        }
        int id = v.getId();
        boolean checked = v instanceof CheckBox ? ((CheckBox) v).isChecked() : false;
        if (id == R.id.audio_enable) {
            listener.onEnableAudio(checked);
        } else if (id == R.id.audio_earpiece) {
            listener.onSwitchAudioRoute(false);
        } else if (id == R.id.audio_speaker) {
            listener.onSwitchAudioRoute(true);
        } else if (id == R.id.camera_enalbe) {
            listener.onEnableCamera(checked);
        } else if (id == R.id.camera_front) {
            listener.onSwitchCamera(true);
        } else if (id == R.id.camera_back) {
            listener.onSwitchCamera(false);
        } else if (id == R.id.board_setDrawEnable) {
            listener.onSetDrawEnable(checked);
        } else if (id == R.id.board_SynDrawEnable) {
            listener.onSyncDrawEnable(checked);
        } else if (id == R.id.board_setHandwritingEnable) {
            listener.onSetHandwritingEnable(checked);
        } else if (id == R.id.board_16_9) {
            listener.onSetRatio("16:9");
        } else if (id == R.id.board_4_3) {
            listener.onSetRatio("4:3");
        } else if (id == R.id.btn_undo) {
            listener.onUndo();
        } else if (id == R.id.btn_redo) {
            listener.onRedo();
        } else if (id == R.id.btn_clear) {
            listener.onClear();
        } else if (id == R.id.btn_reset) {
            listener.onReset();
        } else if (id == R.id.btn_setBackgroundH5) {
            DialogHelper.showInputDialog(view.getContext(), "H5", "http://", new H5UrlListener(this, listener));
        } else if (id == R.id.btn_prevBoard) {
            listener.onPrevBoard();
        } else if (id == R.id.btn_nextBoard) {
            listener.onNextBoard();
        } else if (id == R.id.btn_prevStep) {
            listener.onPrevStep();
        } else if (id == R.id.btn_nextStep) {
            listener.onNextStep();
        } else if (id == R.id.btn_addBoard) {
            listener.onAddBoard(null);
        } else if (id == R.id.btn_deleteBoard) {
            listener.onDeleteBoard(selected(R.id.sp_deleteBoard));
        } else if (id == R.id.btn_gotoBoard) {
            listener.onGotoBoard(selected(R.id.sp_gotoBoard));
        } else if (id == R.id.btn_addFile) {
            DialogHelper.showInputDialog(view.getContext(), "URL", "http://", new TranscodeFileListener(this, listener));
        } else if (id == R.id.btn_deleteFile) {
            listener.onDeleteFile(fileIdAt(R.id.sp_deleteFile));
        } else if (id == R.id.btn_switchFile) {
            listener.onGotoFile(fileIdAt(R.id.sp_switchFile));
        } else if (id == R.id.btn_addImagesFile) {
            List<String> images = new ArrayList<>(Arrays.asList("http://127.0.0.1:8765/upload/board1.png",
                    "http://127.0.0.1:8765/upload/board2.png"));
            listener.onAddImagesFile(images);
        } else if (id == R.id.btn_addH5File) {
            DialogHelper.showInputDialog(view.getContext(), "H5", "http://", new AddH5FileListener(this, listener));
        } else if (id == R.id.btn_addVideoFile) {
            int position = ((Spinner) view.findViewById(R.id.sp_addVideoFile)).getSelectedItemPosition();
            if (position >= 0 && position < videoSources.length) {
                listener.onPlayVideoFile(videoSources[position].url);
            }
        } else if (id == R.id.btn_video_ctrl_enalbe) {
            listener.onShowVideoCtrl(checked);
        }
    }
}
