package com.pelvelin.base_lib.model;

/**
 * A gift that can be sent: its id, name, picture and price in cat coins.
 */
public class GiftBean {

    public int id;
    public String gift_name;
    public String pic;
    public int amount;

    public int getId() {
        return id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getPic() {
        return pic;
    }

    public int getAmount() {
        return amount;
    }
}
