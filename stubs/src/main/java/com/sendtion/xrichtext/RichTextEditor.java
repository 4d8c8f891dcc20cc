// Stand-in for XRichText 1.9 (com.sendtion.xrichtext): only the members this app calls.
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling column of text blocks (EditTexts) and images. insertImage() splits the focused text
 * block at the cursor and puts the image between the two parts; each image has a delete button.
 */
public class RichTextEditor extends ScrollView {

    private final LinearLayout container;
    private OnRtImageDeleteListener onRtImageDeleteListener;
    private EditText lastFocusEdit;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(15);
        container.setPadding(padding, padding, padding, padding);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        EditText first = createEditText("请输入内容");
        container.addView(first, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = first;
    }

    public void setOnRtImageDeleteListener(OnRtImageDeleteListener listener) {
        onRtImageDeleteListener = listener;
    }

    /** The blocks in order: text blocks give inputStr, images give imagePath. */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                data.inputStr = ((EditText) child).getText().toString();
            } else if (child.getTag() instanceof String) {
                data.imagePath = (String) child.getTag();
            } else {
                continue;
            }
            list.add(data);
        }
        return list;
    }

    /** Puts the image at the cursor of the text block last focused. */
    public void insertImage(String imagePath) {
        EditText edit = lastFocusEdit != null && lastFocusEdit.getParent() == container
                ? lastFocusEdit : (EditText) container.getChildAt(container.getChildCount() - 1);
        Editable text = edit.getText();
        int cursor = Math.max(0, Math.min(edit.getSelectionStart(), text.length()));
        String after = text.subSequence(cursor, text.length()).toString();
        text.delete(cursor, text.length());
        int index = container.indexOfChild(edit);
        container.addView(createImageBlock(imagePath), index + 1);
        EditText next = createEditText("");
        next.setText(after);
        container.addView(next, index + 2, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        next.requestFocus();
        next.setSelection(0);
    }

    private EditText createEditText(String hint) {
        EditText edit = new EditText(getContext());
        edit.setHint(hint);
        edit.setBackground(null);
        edit.setGravity(Gravity.TOP | Gravity.START);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        });
        return edit;
    }

    private View createImageBlock(final String imagePath) {
        final RelativeLayout block = new RelativeLayout(getContext());
        block.setTag(imagePath);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        block.addView(imageView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x88000000);
        delete.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(dp(24), dp(24));
        deleteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        deleteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        block.addView(delete, deleteParams);
        delete.setOnClickListener(v -> removeImageBlock(block, imagePath));
        XRichText.getInstance().loadImage(imagePath, imageView, 0);
        return block;
    }

    private void removeImageBlock(View block, String imagePath) {
        int index = container.indexOfChild(block);
        container.removeView(block);
        // Joins the text blocks that were either side of the image.
        View before = container.getChildAt(index - 1);
        View after = container.getChildAt(index);
        if (before instanceof EditText && after instanceof EditText) {
            EditText first = (EditText) before;
            int cursor = first.getText().length();
            first.getText().append(((EditText) after).getText());
            container.removeView(after);
            first.requestFocus();
            first.setSelection(cursor);
        }
        if (onRtImageDeleteListener != null) {
            onRtImageDeleteListener.onRtImageDelete(imagePath);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** One block of the editor: text (inputStr) or an image (imagePath). */
    public static class EditData {

        public String inputStr;
        public String imagePath;
    }

    public interface OnRtImageDeleteListener {

        void onRtImageDelete(String imagePath);
    }
}
