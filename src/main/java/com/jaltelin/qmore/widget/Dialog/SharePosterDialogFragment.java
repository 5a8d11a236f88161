/*
 * Shows a full-screen dialog with a share poster chosen by the "type_share" argument. It shows the
 * user's avatar and nickname, the poster images for that type and a code bitmap generated from a
 * share URL that carries the user id. Below the poster, a four-column grid lists three action
 * icons, and their clicks go to SharePosterItemListener. The static share methods capture
 * llSharePostereBg as an image, save it and pass the saved result, the title and the URL to
 * ApiClient.share with a platform name. They rely on shareTitle and shareUrl having been set in
 * onViewCreated and on the views still being bound.
 */
package com.jaltelin.qmore.widget.Dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import app.teaching.appointment.SharePosterAdapter;
import widget.dialog.listener.SharePosterItemListener;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.JsonUtils;
import app.base.util.image.BitmapUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成海报并展示页
 */
public class SharePosterDialogFragment extends AppCompatDialogFragment {

    /**
     * These fields are filled by the view injector during onCreateView and set back to null in
     * onDestroyView.
     */
    @InjectView(R.id.activity_share_postere_ll_bg)         public LinearLayout llSharePostereBg;
    @InjectView(R.id.activity_share_postere_rv)            public RecyclerViewFixed rvSharePostere;
    @InjectView(R.id.activity_share_postere_iv_head)       public CircleImageView ivHead;
    @InjectView(R.id.activity_share_postere_tv_nickName)   public TextView tvNivkName;
    @InjectView(R.id.activity_share_postere_iv_code)       public ImageView ivCode;
    @InjectView(R.id.activity_share_postere_fl_the_posters_bg)   public FrameLayout flPostersBg;
    @InjectView(R.id.activity_share_postere_iv_the_posterss)     public ImageView ivPosters;
    @InjectView(R.id.activity_share_postere_ll_the_posters_bg2)  public LinearLayout llPostersBg2;

    /**
     * Set by the switch in onViewCreated and read by the share methods. They stay null if the
     * share type matches no case.
     */
    public String shareUrl = null;
    public String shareType;
    public String shareTitle = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        View view = inflater.inflate(R.layout.activity_share_postere, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that the injector's reset clears the fields once the view hierarchy
        // is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置背景 使宽高充满屏幕
        Window dialogWindow = getDialog().getWindow();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);// 这里设置dialog的背景颜色
        // A stroke width of 0 draws no border, so the colour given here has no visible effect.
        drawable.setStroke(0, Color.WHITE); // 这里设置dialog的边框颜色
        dialogWindow.setBackgroundDrawable(drawable);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setWindowAnimations(R.style.showPopupAnimation);
        this.setCancelable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 设置控件
        shareType = getArguments().getString("type_share");
        // A user must be logged in. Its avatar, nickname and user id are all read from this
        // entity.
        UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfoEntity();
        ImageLoader.loadImage(getContext(), userInfoEntity.getAvatar(), ivHead);
        tvNivkName.setText(userInfoEntity.getNick_name());
        Bitmap codeBitmap = null;
        // Each case sets the same three poster images, the title and the URL. An unmatched type
        // leaves the layout's default images, a null title and URL, and a null codeBitmap.
        switch (shareType) {
            case "type_share_recruitment_foreign_teacher" :
                flPostersBg.setBackgroundResource(R.mipmap.poster_recruitment_foreign_teacher_bg);
                ivPosters.setImageResource(R.mipmap.poster_recruitment_foreign_teacher);
                llPostersBg2.setBackgroundResource(R.mipmap.poster_recruitment_foreign_teacher2);
                shareTitle = getResources().getString(R.string.Recruiting_foreign_teachers);
                shareUrl = "http://teachers.example/?user_id="+UserManager.getInstance().getUserInfoEntity().getUser_id();
                // The code is a square of 90dp by 90dp that encodes the full share URL, including
                // the user id.
                codeBitmap = JsonUtils.createCodeBitmap(shareUrl, DisplayUtil.dp2px(getContext(), 90.0F), DisplayUtil.dp2px(getContext(), 90.0F));
                break;
            case "type_share_recruitment_mechanism" :
                flPostersBg.setBackgroundResource(R.mipmap.poster_recruitment_mechanism_bg);
                ivPosters.setImageResource(R.mipmap.poster_recruitment_mechanism);
                llPostersBg2.setBackgroundResource(R.mipmap.poster_recruitment_mechanism_bg2);
                shareTitle = getResources().getString(R.string.Recommendation_institutions);
                shareUrl = "http://institutions.example/?user_id="+UserManager.getInstance().getUserInfoEntity().getUser_id();
                codeBitmap = JsonUtils.createCodeBitmap(shareUrl, DisplayUtil.dp2px(getContext(), 90.0F), DisplayUtil.dp2px(getContext(), 90.0F));
                break;
            case "type_share_poster" :
                flPostersBg.setBackgroundResource(R.mipmap.the_posters_bg);
                ivPosters.setImageResource(R.mipmap.the_posters);
                llPostersBg2.setBackgroundResource(R.mipmap.the_posters_bg2);
                shareUrl = "http://invite.example/?user_id="+UserManager.getInstance().getUserInfoEntity().getUser_id();
                shareTitle = getResources().getString(R.string.Polite_invitation);
                codeBitmap = JsonUtils.createCodeBitmap(shareUrl, DisplayUtil.dp2px(getContext(), 90.0F), DisplayUtil.dp2px(getContext(), 90.0F));
                break;
        }
        // When codeBitmap is null, this clears ivCode.
        ivCode.setImageBitmap(codeBitmap);

        // 初始化RV
        rvSharePostere.setGridLayout(4);
        rvSharePostere.addGridSpacing(4, DisplayUtil.dp2px(getContext(), 12.0F));

        // The adapter starts with an empty list and gets its items from setData at the end of this
        // method.
        BaseRecyclerAdapter<Integer> rvPostersAdapter = new SharePosterAdapter(R.layout.item_share_postere, getContext(), new ArrayList<>());
        rvSharePostere.setAdapter(rvPostersAdapter);
        // 添加RV数据
        List<Integer> list = new ArrayList<>() ;

        // The icons appear in the order download, WeChat, Moments, and this order sets each item's
        // position in the grid.
        list.add(R.mipmap.postere_download) ;
        list.add(R.mipmap.weixin_green) ;
        list.add(R.mipmap.wechatmoment) ;
        rvPostersAdapter.setOnItemClickListener(new SharePosterItemListener(this));

        rvPostersAdapter.setData(list);
    }

    /**
     * Only the close button is bound here, so the switch has a single case.
     */
    @OnClick({R.id.activity_share_postere_tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.activity_share_postere_tv_close :
                this.dismiss();  //点击关闭按钮，关闭Dialog
                break;
        }
    }

    // 截图并分享到微信联系人
    public static void shareToWechat(SharePosterDialogFragment shareDialogF){
        // Renders the whole poster container into a bitmap and saves it, then passes the saved
        // result to the share call. This must run while the view is bound, because
        // llSharePostereBg is null after onDestroyView.
        String wechatBm = BitmapUtils.saveBitmap(BitmapUtils.viewToBitmap(shareDialogF.llSharePostereBg));
        // The first argument selects the target platform. The same subtitle string is used for
        // every platform.
        ApiClient.share("Wechat", shareDialogF.getResources().getString(R.string.Sharing_from_tmore), shareDialogF.shareTitle, wechatBm, shareDialogF.shareUrl, null) ;
    }

    // 截图并分享到微信朋友圈
    public static void shareToWechatMoments(SharePosterDialogFragment shareDialogF){
        String wechatBm = BitmapUtils.saveBitmap(BitmapUtils.viewToBitmap(shareDialogF.llSharePostereBg));
        ApiClient.share("WechatMoments", shareDialogF.getResources().getString(R.string.Sharing_from_tmore), shareDialogF.shareTitle, wechatBm, shareDialogF.shareUrl, null) ;
    }

    // 截图并分享到新浪微博
    public static void shareToSinaWeibo(SharePosterDialogFragment shareDialogF){
        String wechatBm = BitmapUtils.saveBitmap(BitmapUtils.viewToBitmap(shareDialogF.llSharePostereBg));
        ApiClient.share("SinaWeibo", shareDialogF.getResources().getString(R.string.Sharing_from_tmore), shareDialogF.shareTitle, wechatBm, shareDialogF.shareUrl, null) ;
    }


    /**
     * Same as shareToWechatMoments, under a shorter name.
     */
    public static void shareToMoments(SharePosterDialogFragment shareDialogF) {
        shareToWechatMoments(shareDialogF);
    }

    /**
     * Same as shareToSinaWeibo, under a shorter name.
     */
    public static void shareToWeibo(SharePosterDialogFragment shareDialogF) {
        shareToSinaWeibo(shareDialogF);
    }
}
