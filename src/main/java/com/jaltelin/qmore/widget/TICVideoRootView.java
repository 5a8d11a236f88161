/*
 * Stacks four rounded video tiles vertically and sets its own height from its width. initViews
 * builds the tiles once, hides each inner video view and gives it an id and a tag from its index.
 * onLayout adds each tile that has no parent yet, with equal weights and a gap below every tile
 * but the last. onMeasure turns an exact width into the exact height of a 3:2 box.
 */
package com.jaltelin.qmore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TICVideoRootView extends LinearLayout {

    private static final String TAG = TICVideoRootView.class.getSimpleName();
    public ArrayList<TXCloudVideoRoundGroupView> videoGroups;

    public Context context;

    public TICVideoRootView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        initViews();
    }

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        initViews();
    }

    public TICVideoRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        initViews();
    }

    public void initViews() {
        videoGroups = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            TXCloudVideoRoundGroupView videoView = new TXCloudVideoRoundGroupView(context);
            videoView.setVisibility(VISIBLE);
            FrameLayout videoSubView = videoView.getCloudVideoView();
            videoSubView.setVisibility(GONE);
            // Inner video ids run from 1000 to 1003 and tags are the boxed indices 0 to 3, so a
            // click handler can tell the tiles apart.
            videoSubView.setId(1000 + i);
            videoSubView.setClickable(true);
            videoSubView.setTag(i);
            videoGroups.add(i, videoView);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = getMeasuredHeight();
        float mDensity = getResources().getDisplayMetrics().density;
        // 6 dp in pixels, rounded: at density 3.0 this is (int) (18 + 0.5) = 18 px.
        int duration = (int) (6 * mDensity + 0.5f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        for (int i = 0; i < videoGroups.size(); i++) {
            TXCloudVideoRoundGroupView videoView = videoGroups.get(i);
            // Tiles already added are skipped, so later passes do not add them again. The first
            // pass adds them after super.onLayout has run, and addView requests another layout.
            if (videoView.getParent() != null)
                continue;
            params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            if (i != (videoGroups.size() - 1))
                params.bottomMargin = duration;
            params.height = 0;
            // A height of 0 with weight 1 splits the vertical space equally among the tiles.
            params.weight = 1;
            videoView.setLayoutParams(params);
            addView(videoView);
        }
    }

    public void setUserId(String userId){}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only an exact width with a non-exact height is reshaped. The inner height is the inner
        // width / 1.5, so a width of 900 with no padding gives 600, and then the vertical padding
        // is added back.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            heightSize = (int) ((float) (widthSize - getPaddingLeft() - getPaddingRight()) / 1.5f);
            heightSize = getPaddingTop() + heightSize + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
