package com.garrezo.syl.activity;

import com.sendtion.xrichtext.RichTextEditor;

/**
 * Keeps a MixTrueActivity reference and implements RichTextEditor.OnRtImageDeleteListener without declaring methods.
 */
final class MixTrueEditorCallback implements RichTextEditor.OnRtImageDeleteListener
{
    final MixTrueActivity activity;

    MixTrueEditorCallback(MixTrueActivity mixTrueActivity)
    {
        this.activity = mixTrueActivity;
    }
}
