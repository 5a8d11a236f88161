/*
 * Binds each teacher entry of a hot-course list to a row: teaching and spoken languages as text, a
 * recommended video with its cover, and two click targets. Slash-separated language strings are
 * split and rejoined through StringUtils with the adapter's context before display. The whole row
 * and the "see detail" view each get a listener built from this adapter and the entry, and each
 * listener later uses this adapter's context to open a teacher detail screen.
 */
package app.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

public class HotCourseAdapter extends BaseRecyclerAdapter<MasterInfoHomeModel.MasterInfoHomeEntity> {

    public HotCourseAdapter(int layoutResId, Context context, List<MasterInfoHomeModel.MasterInfoHomeEntity> list) {
        super(layoutResId, context, list);
    }

    @Override
    public void covert(BaseViewHolder viewHolder, final MasterInfoHomeModel.MasterInfoHomeEntity teacherEntity, int position) {
        // A null entry returns before anything is set, so the row keeps whatever it last showed.
        if (teacherEntity == null) {
            return;
        }

        // Null language fields become empty strings so split has something to work on; splitting
        // "" yields one empty part.
        String languages = teacherEntity.getLanguage() == null ? "" : teacherEntity.getLanguage();
        String teachLanguages = teacherEntity.getTeach_language() == null ? "" : teacherEntity.getTeach_language();
        String cover_img = teacherEntity.getCover();//封面地址

        String recommendVideo = teacherEntity.getRecommend_video();

        String[] teachLanguageParts = teachLanguages.split("/");
        String teachLanguageText = StringUtils.join(context, teachLanguageParts, "/");
        String[] languageParts = languages.split("/");
        String languageText = StringUtils.join(context, languageParts, "/");

        viewHolder.setText2(R.id.item_study_hot_tv_language, teachLanguageText);
        viewHolder.setText2(R.id.item_study_hot_tv_languages,
                String.format(context.getResources().getString(
                        R.string.languages_list), languageText));
        // Both views are made visible first because rows are reused and an earlier bind may have
        // hidden the teaching-language view; only that one is hidden again when its joined text is
        // empty.
        viewHolder.setVisible(R.id.item_study_hot_tv_language, true);
        viewHolder.setVisible(R.id.item_study_hot_tv_languages, true);

        if (TextUtils.isEmpty(teachLanguageText)) {
            viewHolder.setVisible(R.id.item_study_hot_tv_language, false);
        }

        NiceVideoPlayer niceVideoPlayer = (NiceVideoPlayer) viewHolder.findView(R.id.item_study_hot_nice_video_player);
        niceVideoPlayer.setPlayerType(222);
        niceVideoPlayer.setUp(recommendVideo, null);
        // A new controller is made on every bind; its cover view is center-cropped and filled with
        // the entry's cover image before it is attached to the player.
        TxVideoPlayerController controller = new TxVideoPlayerController(context);
        controller.setTitle("");
        ImageView coverView = controller.imageView();
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(context, cover_img, coverView);
        niceVideoPlayer.setController(controller);

        viewHolder.itemView.setOnClickListener(new TeacherItemClickListener(this, teacherEntity));
        viewHolder.setOnClickListener2(R.id.item_study_hot_tv_see_detail, new TeacherSeeDetailClickListener(this, teacherEntity));
    }

}
