/*
 * Fills a user profile's album grid from the album request's reply. Only the first album entry is
 * read. Its photo field holds comma-separated image URLs, which are split into a list and given to
 * a new AlbumImageAdapter. Nothing changes when the reply has no entries, when the photo string is
 * empty, or when the fragment's list view is null.
 */
package app.user.profile;

import android.text.TextUtils;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.UserDetailBasicInfoFragment;
import com.pelvelin.base_lib.model.personal.AlbumModel;

import java.util.Arrays;
import java.util.List;

public class AlbumCallback extends HttpCallback {

    public final UserDetailBasicInfoFragment fragment;

    public AlbumCallback(UserDetailBasicInfoFragment fragment, BaseView iBaseView) {
            super(iBaseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
            AlbumModel albumModel = (AlbumModel) entity;
            List<AlbumModel.AlbumEntity> imageUrl = albumModel.getData();
           if(imageUrl!=null && imageUrl.size()>=1){
                    String photo = imageUrl.get(0).getPhoto();
                        if(!TextUtils.isEmpty(photo)){
                                // For example, "a.jpg,b.jpg" gives two items. split drops trailing
                                // empty strings, so a trailing comma adds no item. Arrays.asList
                                // returns a fixed-size list backed by the array.
                                List<String> split = Arrays.asList(photo.split(","));
                                    if(fragment.recyclerViewFixed!=null){
                                        fragment.recyclerViewFixed.setScrollEnabled(false);
                                            // The same split list is passed as both the row data
                                            // and the viewer's image list, so a tapped position
                                            // indexes straight into the URLs the viewer receives.
                                            fragment.recyclerViewFixed.setAdapter(new AlbumImageAdapter(
                                                            AlbumCallback.this,
                                                            R.layout.item_alunm_img,
                                                            fragment.getContext(),
                                                            split,split));
                                            }
                                }
                }
    }
}
