package com.garrezo.syl.activity;

import com.sendtion.xrichtext.RichTextEditor;

/**
 * Keeps a MixTrueActivity reference and implements RichTextEditor.c_2 without declaring methods.
 */
final class MixTrueEditorCallback implements RichTextEditor.c_2
{
    final MixTrueActivity activity;

    MixTrueEditorCallback(MixTrueActivity mixTrueActivity)
    {
        this.activity = mixTrueActivity;
    }
}
