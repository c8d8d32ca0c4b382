/*
 * Lays out tags in wrapping rows and keeps them editable. The children are the tags in order, with
 * the input tag always last. The constructor adds the input tag, submitInput inserts new tags just
 * before it, and taps go through onTagClick, which keeps at most one tag checked. onMeasure and
 * onLayout walk the rows the same way: the first to size the group, the second to place the
 * children. Appends and deletes are reported to tagChangeListener.
 */
package com.weltemex.zqks.business.view.taggroup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.weltemex.zqks.business.R;

/**
 * Editable group of tags laid out in wrapping rows, ending with an input tag. Submitting the
 * input (IME done or enter) adds its text as a tag. Tapping a tag checks it; tapping a checked tag
 * deletes it, as does the delete key on an empty input (see TagKeyListener).
 */
public class TagGroup extends ViewGroup {

    /**
     * Tags added or deleted by the user.
     */
    public interface OnTagChangeListener {

        void onAppend(TagGroup tagGroup, String tag);

        void onDelete(TagGroup tagGroup, String tag);
    }

    /**
     * When null, changes are not reported.
     */
    OnTagChangeListener tagChangeListener;
    /**
     * Gap in pixels between tags in a row, and between rows.
     */
    private int spacing;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = getResources().getDimensionPixelSize(R.dimen.tag_spacing);
        // The input tag is the only child at first, so the group starts as one empty input.
        addView(new TagView(context, true, null));
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        tagChangeListener = listener;
    }

    /**
     * The last added tag, i.e. the one before the input tag, or null when there is none.
     */
    TagView getLastTagView() {
        // Example: two tags plus the input give 3 children, and index 1 is the second tag. With
        // only the input, index -1 gives null.
        int index = getChildCount() - 2;
        return index >= 0 ? (TagView) getChildAt(index) : null;
    }

    TagView getCheckedTagView() {
        // Stops before the last child, so the input tag is never returned.
        for (int i = 0; i < getChildCount() - 1; i++) {
            TagView tagView = (TagView) getChildAt(i);
            if (tagView.isChecked) {
                return tagView;
            }
        }
        return null;
    }

    private void submitInput(TagView inputTag) {
        // The trimmed text becomes the tag, so "  a " adds "a". Blank input adds nothing and is
        // left as it is. Duplicates are added as new tags.
        String tag = inputTag.getText().toString().trim();
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // Inserting at getChildCount() - 1 puts the tag before the input tag, keeping the input
        // last.
        addView(new TagView(getContext(), false, tag), getChildCount() - 1);
        // Cleared before the listener runs, so the listener sees an empty input.
        inputTag.setText("");
        if (tagChangeListener != null) {
            tagChangeListener.onAppend(this, tag);
        }
    }

    private void onTagClick(TagView tagView) {
        // A second tap on the checked tag deletes it; the listener gets its text after the tag has
        // left the group.
        if (tagView.isChecked) {
            removeView(tagView);
            if (tagChangeListener != null) {
                tagChangeListener.onDelete(this, tagView.getText().toString());
            }
        } else {
            // Unchecking the previous tag first keeps at most one tag checked.
            TagView checkedTag = getCheckedTagView();
            if (checkedTag != null) {
                checkedTag.setChecked(false);
            }
            tagView.setChecked(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxRight = widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // measureChild gives each wrap-content tag the group's width minus padding as its
            // limit, so a tag is at most one row wide.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps to a new row when the tag does not fit, unless it is the row's first
            if (widthMode != MeasureSpec.UNSPECIFIED && x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Example with width 300, no padding, spacing 10 and tags 120, 120 and 80 wide: x goes
            // 0, 130, 260. Since 260 + 80 > 300, the third tag wraps to x 0 on the next row. With
            // an UNSPECIFIED width, everything stays on one row.
            x += w + spacing;
            // Subtracting spacing drops the gap after the last tag; in the example, usedWidth is
            // 250.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, h);
        }
        // Unless the width is EXACTLY, the group is only as wide as its widest row. onLayout,
        // given that width, then wraps at the same places.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingRight();
        // resolveSize keeps the content height within an AT_MOST or EXACTLY limit.
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the real width, without the UNSPECIFIED check. When the group was measured
        // unspecified, its width is exactly the single row, so nothing wraps here either.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same rule as in onMeasure: a tag wider than the row still gets a row of its own.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Tags sit at the top of their row; the row's height is that of its tallest tag.
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    /**
     * One tag. The input tag takes typed text; the others are tapped to check or delete them.
     */
    public class TagView extends TextView {

        /**
         * Changed only through setChecked, which onTagClick calls on normal tags.
         */
        boolean isChecked;
        /**
         * Fixed at construction; it selects the input behaviour and the dashed border.
         */
        private final boolean input;

        TagView(Context context, boolean input, CharSequence text) {
            super(context);
            this.input = input;
            int horizontal = getResources().getDimensionPixelSize(R.dimen.tag_horizontal_padding);
            int vertical = getResources().getDimensionPixelSize(R.dimen.tag_vertical_padding);
            setPadding(horizontal, vertical, horizontal, vertical);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tag_text_size));
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            // Wrap content both ways, so each tag is as big as its text plus padding.
            setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (input) {
                setFocusable(true);
                setFocusableInTouchMode(true);
                setCursorVisible(true);
                setMovementMethod(ArrowKeyMovementMethod.getInstance());
                setInputType(InputType.TYPE_CLASS_TEXT);
                setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Four times the horizontal padding keeps an empty input wide enough to tap.
                setMinWidth(horizontal * 4);
                setOnEditorActionListener(new OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // The hardware enter key counts only on its down event, so one press
                        // submits once.
                        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN;
                        if (actionId == EditorInfo.IME_ACTION_DONE || enter) {
                            submitInput(TagView.this);
                            // Returning true marks the action as handled, so the editor's default
                            // handling is skipped.
                            return true;
                        }
                        return false;
                    }
                });
                setOnKeyListener(new TagKeyListener(this, TagGroup.this));
                addTextChangedListener(new TagTextWatcher(this, TagGroup.this));
            } else {
                setText(text);
                // Only the input tag takes typing
                setKeyListener(null);
                // Normal tags react only to taps, which onTagClick turns into checking or
                // deleting.
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTagClick(TagView.this);
                    }
                });
            }
            // Every tag starts with the unchecked look of its kind.
            updateAppearance();
        }

        @Override
        protected boolean getDefaultEditable() {
            // Called from TextView's constructor, before input is set, so every tag starts
            // editable; normal tags drop their key listener afterwards.
            return true;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
            updateAppearance();
        }

        private void updateAppearance() {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(getResources().getDimension(R.dimen.tag_corner_radius));
            int border = ContextCompat.getColor(getContext(), R.color.tag_border);
            // Border width scales with density: 1 px at 160 dpi or below, 3 px at 480 dpi.
            int strokeWidth = Math.max(1, getResources().getDisplayMetrics().densityDpi / 160);
            if (isChecked) {
                // A checked tag is filled and has no border.
                background.setColor(ContextCompat.getColor(getContext(), R.color.tag_checked_background));
                setTextColor(ContextCompat.getColor(getContext(), R.color.tag_checked_text));
            } else if (input) {
                // The input tag's border is dashed, with dashes 4 and gaps 2 border widths long,
                // which is 12 and 6 px at 480 dpi.
                background.setStroke(strokeWidth, border, strokeWidth * 4, strokeWidth * 2);
                setTextColor(ContextCompat.getColor(getContext(), R.color.tag_text));
            } else {
                background.setStroke(strokeWidth, border);
                setTextColor(ContextCompat.getColor(getContext(), R.color.tag_text));
            }
            // A new drawable is made on every call, so no two tags share background state.
            setBackground(background);
        }
    }
}
