// Stand-in for DiscreteScrollView 1.4 (com.yarolegovich.discretescrollview): only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Changes an item view by its distance from the centre: 0 in the centre, -1/1 one item away. */
public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
