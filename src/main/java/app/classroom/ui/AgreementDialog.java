/*
 * Shows the user-agreement prompt dialog. initViews takes all of its text from resourceContext and
 * formats a message that embeds the two agreement titles. It finds where each title occurs in that
 * message and attaches a link span and an AgreementSpan to each match. It then hands this dialog
 * to the listeners on the disagree and agree buttons.
 */
package app.classroom.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import app.base.util.AgreementSpan;
import app.ui.animation.dialog.CustomDialog;
import app.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议提示Dialog
 */
public final class AgreementDialog extends CustomDialog {
    /**
     * 上下文
     */
    public final Context resourceContext;
    public final MarkerInterface callback;

    /**
     * The dialog is built on context, while all strings are resolved through resourceContext.
     */
    public AgreementDialog(Context context, Context resourceContext, MarkerInterface callback) {
        super(context);
        this.resourceContext = resourceContext;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        // initViews looks up four TextViews by id in this layout; if any is missing, findViewById
        // returns null and the calls on it fail.
        return R.layout.dialog_tip_nostudycard;
    }

    @Override
    public void initViews() {
        TextView dialog_tip_title = (TextView) findViewById(R.id.dialog_tip_title);
        TextView dialog_tip_content = (TextView) findViewById(R.id.dialog_tip_content);
        TextView dialog_tip_cancel = (TextView) findViewById(R.id.dialog_tip_cancel);
        TextView dialog_tip_ok = (TextView) findViewById(R.id.dialog_tip_ok);

        // Text comes from resourceContext rather than the dialog's own context, so the strings
        // follow whichever resources that context carries.
        CommonUtils.setStringRes(resourceContext, R.string.prompt, dialog_tip_title);
        CommonUtils.setStringRes(resourceContext, R.string.Agree_and_continue, dialog_tip_ok);
        CommonUtils.setStringRes(resourceContext, R.string.disagree, dialog_tip_cancel);

        // The two titles are passed in the same order as textArrays below, so the formatted
        // message contains the exact text searched for next.
        String msg = String.format(resourceContext.getResources().getString(R.string.AgreementTipConetnt),
                resourceContext.getResources().getString(R.string.user_agreement_title),
                resourceContext.getResources().getString(R.string.Privacy_policy_title)
        );

        // 要高亮文字
        String[] textArrays = {
                resourceContext.getResources().getString(R.string.user_agreement_title),
                resourceContext.getResources().getString(R.string.Privacy_policy_title)
        };

        // 高亮文字颜色
        final int[] colorArrays = {
                R.color.color_red,
                R.color.color_red
        };

        // 高亮文字对应的链接地址
        String[] linkArrays = {
                // 用户协议
                AgeGradeDictionary.getInstance().select(
                        "http://useragreement.example",
                        "http://useragreement.example"),
                // 隐私协议
                AgeGradeDictionary.getInstance().select(
                        resourceContext.getString(R.string.web_base_url) + "app/#/Privacy",
                        resourceContext.getString(R.string.web_base_url) + "app/#/PrivacyEnglish")

        };

        // textArrays always has two entries here, so only an empty msg skips this block; the
        // content view then keeps its layout text and has no links.
        if (textArrays.length != 0 && !TextUtils.isEmpty(msg)) {
            // 遍历所有想要高亮文字的开始位置信息
            List<int[]> rangeLists = new ArrayList<>();
            // Both message and title are lowercased so matching ignores case; the offsets found
            // are then applied to the original msg.
            for (String s : textArrays) {
                CommonUtils.collectRanges(msg.toLowerCase(), s.toLowerCase(), 0,
                        rangeLists);
            }

            // 设置高亮文字的点击事件
            Context context = dialog_tip_content.getContext();
            SpannableString spannableString = new SpannableString(msg);
            // Range i gets linkArrays[i] and colour index i, so with each title found once, range
            // 0 links the user agreement and range 1 the privacy policy.
            for (int i = 0; i < rangeLists.size(); i++) {
                int[] range = rangeLists.get(i);
                // Each range is [start, end] and both spans use EXCLUSIVE_EXCLUSIVE, so text typed
                // at either edge would not extend the link.
                spannableString.setSpan(new URLSpan(linkArrays[i]), range[0], range[1],
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AgreementSpan(colorArrays,
                                i, context, 15f), range[0], range[1],
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Sets the background shown on a link while it is pressed.
            dialog_tip_content.setHighlightColor(dialog_tip_content
                    .getResources().getColor(com.pelvelin.base_lib.R.color.color_red));
            dialog_tip_content.setText(spannableString);
            // Without LinkMovementMethod the URLSpans would draw but taps on them would not open
            // anything.
            dialog_tip_content.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Both button listeners get this dialog, so they can act on it when clicked.
        dialog_tip_cancel.setOnClickListener(new SplashBackClickListener(this));

        dialog_tip_ok.setOnClickListener(new SplashConfirmClickListener(this));

    }
}
