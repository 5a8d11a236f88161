package com.pelvelin.base_lib.ui.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images: one page a model of {@link #setBannerData}, each drawn by the
 * {@link XBannerAdapter} given to {@link #loadImage}. With auto play on and more than one page, it
 * turns to the next page every few seconds, from the last back to the first. Taps on a page go to
 * the {@link OnItemClickListener}.
 */
public class XBanner extends FrameLayout {

    public static final long AUTO_PLAY_INTERVAL = 3000;

    public final ViewPager viewPager;
    public final List<Object> data = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AutoPlayTask autoPlayTask = new AutoPlayTask(this);
    public XBannerAdapter bannerAdapter;
    public OnItemClickListener onItemClickListener;
    public boolean autoPlayAble = true;
    public boolean playing;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new XBannerPagerAdapter(this));
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        refresh();
    }

    public void setBannerData(List<?> models) {
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        refresh();
        if (autoPlayAble) {
            startAutoPlay();
        }
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && data.size() > 1) {
            playing = true;
            handler.postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(autoPlayTask);
    }

    /** Turns to the next page, from the last back to the first. */
    public void turnPage() {
        int count = data.size();
        if (count > 1) {
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    /** Whether pages are clipped to the pager, or show beside it when the pager is narrower. */
    public void setViewPagerClipChildren(boolean clipChildren) {
        setClipChildren(clipChildren);
        viewPager.setClipChildren(clipChildren);
    }

    public int getRealCount() {
        return data.size();
    }

    public void refresh() {
        viewPager.getAdapter().notifyDataSetChanged();
        if (viewPager.getCurrentItem() >= data.size()) {
            viewPager.setCurrentItem(0, false);
        }
    }

    /** Makes the view of one page; the adapter draws the model into it. */
    public View createPage(int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Object model = data.get(position);
        if (bannerAdapter != null) {
            bannerAdapter.loadBanner(this, model, imageView, position);
        }
        imageView.setOnClickListener(new PageClickListener(this, model, position));
        return imageView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlayAble) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /** Draws one model into the view of its page. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /** Turns the page and schedules the next turn while playing. */
    public static class AutoPlayTask implements Runnable {
        public final XBanner banner;

        public AutoPlayTask(XBanner banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            if (!banner.playing) {
                return;
            }
            banner.turnPage();
            banner.handler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    }

    public static class PageClickListener implements View.OnClickListener {
        public final XBanner banner;
        public final Object model;
        public final int position;

        public PageClickListener(XBanner banner, Object model, int position) {
            this.banner = banner;
            this.model = model;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (banner.onItemClickListener != null) {
                banner.onItemClickListener.onItemClick(banner, model, v, position);
            }
        }
    }
}
