/*
 * Shows a list of pictures in a pager, one page each, with a "current/total" label. initData reads
 * the "urls" extra through getIntentData as a List of strings, sets the pager adapter, and opens
 * at the requested page after clamping it to the list. Each page is an ImageView loaded by
 * ImageLoader and wired to this screen's onClick, which calls finish; BaseAnimActivity turns that
 * into the shrink-back close when the animation is enabled.
 */
package com.pelvelin.base_lib.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.pelvelin.base_lib.R;

import java.util.ArrayList;
import java.util.List;

import app.base.util.image.ImageLoader;

/**
 * The pictures of the "urls" extra (a JSON list of addresses or paths), one to a page,
 * opened at "currentPosition", with the page count shown. A tap closes it, shrinking back to where
 * it was opened from when the caller asked for the animation.
 */
public class PhotoViewActivity extends BaseAnimActivity implements View.OnClickListener {

    public ViewPager viewPager;
    public TextView tvIndex;
    /**
     * Starts as an empty list, so the adapter and the label still work when the extra is missing.
     */
    public List<String> urls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public boolean useButterKnife() {
        // The views are found by id in initView instead.
        return false;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.activity_photo_view_vp);
        tvIndex = (TextView) findViewById(R.id.activity_photo_view_tv_index);
    }

    @Override
    public void initData() {
        // The TypeToken gives the generic List<String> type, so a JSON string written by putExtra
        // is parsed into a list; an absent extra yields null and the empty default stays.
        List<String> list = getIntentData("urls", new TypeToken<List<String>>() {
        }.getType());
        if (list != null) {
            urls = list;
        }
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Clamps the start page: "currentPosition" 5 with 3 urls gives min(5, 2) = 2; with no
        // urls, min(x, -1) is -1, and max turns it into 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("currentPosition", 0), urls.size() - 1));
        viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    public void showIndex(int position) {
        // Shows the page 1-based: position 2 of 3 reads "3/3"; an empty list shows nothing.
        tvIndex.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    @Override
    public void onClick(View v) {
        // Overrides BaseActivity's onClick, so the fast-click filter there does not apply to taps
        // on a picture.
        finish();
    }

    class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page's tap goes to the screen's onClick, which closes the viewer.
            imageView.setOnClickListener(PhotoViewActivity.this);
            ImageLoader.load(container.getContext(), urls.get(position), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
