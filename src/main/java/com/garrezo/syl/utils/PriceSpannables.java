/*
 * Builds styled price strings of the form ¥price/unit for TextViews. formatPrice and
 * formatGrayPrice use the same span layout and differ in colour, and the gray variant also colours
 * the unit. boldPrice instead shrinks the first character and bolds text supplied by the caller
 * from the ¥ sign onward.
 */
package com.garrezo.syl.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.garrezo.syl.R;

public final class PriceSpannables {

    public static SpannableString formatPrice(double price, Context context, String unit) {

        // For ordinary values the double's text contains a dot: 12 becomes ¥12.0/kg, which gives
        // slashIndex 5 and dotIndex 3.
        String text = "¥" + price + "/" + unit;
        int slashIndex = text.indexOf("/");
        int dotIndex = text.indexOf(".");
        SpannableString spannableString = new SpannableString(text);
        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE and 17 is SPAN_INCLUSIVE_EXCLUSIVE. The colour
        // covers the ¥ and the number and stops before the slash, so the unit keeps the default
        // colour.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.redff4f30)), 0, slashIndex, 18);
        // Style 1 is Typeface.BOLD, applied to the digits only.
        spannableString.setSpan(new StyleSpan(1), 1, slashIndex, 18);
        spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, 1, 17);

        // With ¥12.0/kg, the integer part 12 (indices 1 to 3) grows 1.3 times, the ¥ and the
        // decimals .0 (indices 3 to 5) shrink to 0.9, and /kg keeps its normal size.
        spannableString.setSpan(new RelativeSizeSpan(1.3f), 1, dotIndex, 18);
        spannableString.setSpan(new RelativeSizeSpan(0.9f), dotIndex, slashIndex, 18);

        return spannableString;
    }

    public static SpannableString formatGrayPrice(double price, Context context, String unit) {

        String text = "¥" + price + "/" + unit;
        int slashIndex = text.indexOf("/");
        int dotIndex = text.indexOf(".");
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.graybcbcbc)), 0, slashIndex, 18);
        spannableString.setSpan(new StyleSpan(1), 1, slashIndex, 18);
        spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, 1, 17);

        spannableString.setSpan(new RelativeSizeSpan(1.3f), 1, dotIndex, 18);
        spannableString.setSpan(new RelativeSizeSpan(0.9f), dotIndex, slashIndex, 18);
        // Also colours the slash and the unit gray, so the whole string is dimmed.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.graybcbcbc)), slashIndex, text.length(), 18);

        return spannableString;
    }


    /**
     * Requires non-empty text containing ¥, because indexOf gives -1 otherwise and setSpan rejects
     * a negative start.
     */
    public static SpannableString boldPrice(String text) {
        int indexOf = text.indexOf("¥");
        SpannableString spannableString = new SpannableString(text);
        // Shrinks only the first character, which is the ¥ sign when the text starts with it.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 1, 17);
        spannableString.setSpan(new TypefaceSpan("default-bold"), indexOf, text.length(), 18);
        return spannableString;
    }
}
