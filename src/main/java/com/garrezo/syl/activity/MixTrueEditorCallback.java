package com.garrezo.syl.activity;

import com.sendtion.xrichtext.RichTextEditor;

/**
 * Keeps a MixTrueActivity reference and implements RichTextEditor.OnRtImageDeleteListener.
 */
final class MixTrueEditorCallback implements RichTextEditor.OnRtImageDeleteListener
{
    final MixTrueActivity activity;

    MixTrueEditorCallback(MixTrueActivity mixTrueActivity)
    {
        this.activity = mixTrueActivity;
    }

    /**
     * The editor removes the image block itself. The picture was already uploaded and only its
     * URL is in the text, so nothing else is to clean up.
     */
    @Override
    public final void onRtImageDelete(String imagePath)
    {
    }
}
