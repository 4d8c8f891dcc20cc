/*
 * Clickable text span that opens H5Activity on the privacy page when tapped, drawn without an
 * underline.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class PrivacySpan extends ClickableSpan {
    final  MainActivity activity;

    PrivacySpan(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, H5Activity.class);
        intent.putExtra("url", "http://m.company.example/Privacy");
        this.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Without a super call, no link colour is set either; the span keeps the colour of the
        // surrounding text.
        textPaint.setUnderlineText(false);
    }
}
