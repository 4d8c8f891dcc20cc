// Stand-in for Matisse 0.5 (com.zhihu.matisse): only the members this app calls.
package com.zhihu.matisse;

import android.app.Activity;

import java.util.Set;

/**
 * Entry point of a media selection: from(activity).choose(types)...forResult(requestCode). The
 * result comes back to that activity's onActivityResult with the chosen files' paths in the
 * String list extra "extra_result_selection_path".
 */
public final class Matisse {

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }
}
