/*
 * Holds an image int, a name and an advertise flag string for one item; the constructor sets all
 * three, and the accessors read or replace them one at a time.
 */
package com.lanroren.livecrickettv.livecrickethd.cricketlive.model;

import java.io.Serializable;

public class MoreModel implements Serializable {
    /**
     * The "0" and "" initializers run first, and the constructor then replaces them with its
     * arguments, null included.
     */
    public String isAdvertise= "0";
    public int itemImage;
    public String itemName = "";

    public MoreModel(int itemImage, String itemName, String isAdvertise) {
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.isAdvertise = isAdvertise;
    }

    public  String getIsAdvertise() {
        return this.isAdvertise;
    }

    public  int getItemImage() {
        return this.itemImage;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setIsAdvertise(String isAdvertise) {
        this.isAdvertise = isAdvertise;
    }

    public void setItemImage(int itemImage) {
        this.itemImage = itemImage;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
