package com.garrezo.syl.bean;

/**
 * A card of the DiscreteScrollView pickers (member benefits, recharge amounts): an id, a name, a
 * price text and the card image's resource id, which the adapters show.
 */
public class Item {
    private final int id;
    private final String name;
    private final String price;
    private final int image;

    public Item(int id, String name, String price, int image) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
