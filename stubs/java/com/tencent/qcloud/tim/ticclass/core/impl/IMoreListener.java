/* Stand-in for the TIC demo's board-menu listener (Tencent's classroom SDK, not served): the menu actions the board settings panel hands on. */
package com.tencent.qcloud.tim.ticclass.core.impl;

import com.tencent.teduboard.TEduBoardController;

import java.util.List;

public interface IMoreListener {
    void onEnableAudio(boolean enable);

    void onEnableCamera(boolean enable);

    void onSwitchCamera(boolean front);

    void onSwitchAudioRoute(boolean speaker);

    void onSetDrawEnable(boolean enable);

    void onSyncDrawEnable(boolean enable);

    void onSetHandwritingEnable(boolean enable);

    void onTransCodeFile(TEduBoardController.TEduBoardTranscodeFileResult fileResult);

    void onSetToolType(int type);

    void onBrushThin(int thin);

    void onSetTextSize(int size);

    void onScale(int scale);

    void onSetRatio(String ratio);

    void onSetFitMode(int mode);

    void onUndo();

    void onRedo();

    void onClear();

    void onReset();

    void onSetBrushColor(int color);

    void onSetTextColor(int color);

    void onSetTextStyle(int style);

    void onSetBackgroundColore(int color);

    void onSetBackgroundH5(String url);

    void onSetBackgroundImage(String imagePath);

    void onPlayVideoFile(String url);

    void onShowVideoCtrl(boolean show);

    void onPrevBoard();

    void onNextBoard();

    void onPrevStep();

    void onNextStep();

    void onAddBoard(String boardName);

    void onDeleteBoard(String boardName);

    void onGotoBoard(String boardId);

    void onAddImagesFile(List<String> imagePaths);

    void onAddH5File(String url);

    void onDeleteFile(String fileId);

    void onGotoFile(String fileId);
}
