package com.pelvelin.base_lib.ui.widget.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The letters A to Z (and # for the rest) down the side of a list: touching a letter shows it in
 * the hint view and scrolls the list to the first entry that starts with it. In index mode only
 * the letters that some entry starts with are shown.
 */
public class LetterSideBar extends View {

    public static final String OTHERS = "#";

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<String> letters = new ArrayList<>();
    public List<String> data = new ArrayList<>();
    public boolean indexMode = true;
    public TextView hintView;
    public LinearLayoutManager layoutManager;
    public int touchedIndex = -1;

    public LetterSideBar(Context context) {
        this(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        buildLetters();
    }

    public LetterSideBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    public LetterSideBar setIndexMode(boolean indexMode) {
        this.indexMode = indexMode;
        buildLetters();
        return this;
    }

    /** Index mode under the name the place picker uses. */
    public LetterSideBar setRealIndex(boolean realIndex) {
        return setIndexMode(realIndex);
    }

    public LetterSideBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public LetterSideBar setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        buildLetters();
        return this;
    }

    /** The letter an entry is filed under: its first character in capitals, # when not a letter. */
    public static String letterOf(String entry) {
        if (entry == null || entry.isEmpty()) {
            return OTHERS;
        }
        String first = entry.substring(0, 1).toUpperCase(Locale.US);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : OTHERS;
    }

    /** The position of the first entry filed under the letter, or -1. */
    public int positionOf(String letter) {
        for (int i = 0; i < data.size(); i++) {
            if (letterOf(data.get(i)).equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    public void buildLetters() {
        letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            String letter = String.valueOf(c);
            if (!indexMode || positionOf(letter) >= 0) {
                letters.add(letter);
            }
        }
        if (!indexMode || positionOf(OTHERS) >= 0) {
            letters.add(OTHERS);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touchedIndex ? Color.rgb(0x46, 0xCE, 0xCF) : Color.DKGRAY);
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty() || getHeight() == 0) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    select(letters.get(index));
                    invalidate();
                }
                return true;
            default:
                touchedIndex = -1;
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
    }

    /** Shows the letter and brings its first entry to the top of the list. */
    public void select(String letter) {
        if (hintView != null) {
            hintView.setText(letter);
            hintView.setVisibility(VISIBLE);
        }
        int position = positionOf(letter);
        if (position >= 0 && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

}
