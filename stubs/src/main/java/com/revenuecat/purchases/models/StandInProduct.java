/*
 * The stand-in's own StoreProduct (see com.revenuecat.purchases.Purchases): one of the app's three
 * products as the offering lists it, with a fixed price text. It is only listed; nothing can be
 * bought.
 */
package com.revenuecat.purchases.models;

public final class StandInProduct implements StoreProduct {

    private final String id;
    private final Price price;

    public StandInProduct(String id, String formattedPrice) {
        this.id = id;
        this.price = new Price(formattedPrice);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Price getPrice() {
        return price;
    }
}
