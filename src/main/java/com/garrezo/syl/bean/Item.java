package com.garrezo.syl.bean;

/**
 * A card of the DiscreteScrollView pickers (member benefits, recharge amounts): the adapters show
 * only the card image's resource id.
 */
public class Item {
    private final int image;

    public Item(int id, String name, String price, int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
