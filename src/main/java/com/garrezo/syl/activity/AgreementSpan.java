/*
 * Clickable text span that opens H5Activity on the agreement page when tapped, drawn without an
 * underline.
 */
package com.garrezo.syl.activity;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class AgreementSpan extends ClickableSpan {
    final  MainActivity activity;

    AgreementSpan(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, H5Activity.class);
        intent.putExtra("url", "http://m.company.example/AgreeMent");
        this.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Super is not called, so no link colour is set either; the span keeps the colour of the
        // surrounding text.
        textPaint.setUnderlineText(false);
    }
}
