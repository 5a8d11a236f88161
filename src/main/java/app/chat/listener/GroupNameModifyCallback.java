/*
 * Reports the outcome of a group rename as a toast on the group settings screen.
 */
package app.chat.listener;

import app.base.util.ToastUtils;

import com.tencent.imsdk.TIMCallBack;

public class GroupNameModifyCallback implements TIMCallBack
{
    public final GroupNameDialogListener dialog;


    public GroupNameModifyCallback(GroupNameDialogListener dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onError(int code, String desc)
    {
        // The toast text is fixed; the SDK's error code and description are not shown.
        ToastUtils.show(dialog.activity,"修改失败");
    }

    @Override
    public void onSuccess()
    {
        ToastUtils.show(dialog.activity,"成功");

    }
}
