/* Stand-in for the TIC classroom's join options (Tencent's classroom SDK, not served). */
package com.tencent.qcloud.tim.ticclass.core;

import com.tencent.teduboard.TEduBoardController;

public class TICClassroomOption {
    public String classId;
    public TEduBoardController.TEduBoardCallback boardCallback;
    public TEduBoardController.TEduBoardInitParam boardInitPara;
}
