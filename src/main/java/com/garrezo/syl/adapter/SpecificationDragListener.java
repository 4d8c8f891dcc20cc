/*
 * Holds a SpecificationAdapter and serves as a DragListItem.DragListener; it declares no methods
 * of its own.
 */
package com.garrezo.syl.adapter;

import com.garrezo.syl.widget.DragListItem;

final class SpecificationDragListener implements DragListItem.DragListener {
    private final SpecificationAdapter specificationAdapter;

    SpecificationDragListener(SpecificationAdapter specificationAdapter) {
        this.specificationAdapter = specificationAdapter;
    }
}
