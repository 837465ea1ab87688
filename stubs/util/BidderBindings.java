package util;

import ads.render.ValueFactory;

// Stands in for the ad SDK's static bidder binding; a plain object stands for the bidder.
public final class BidderBindings {
    public static final ValueFactory bidderSource = Object::new;

    private BidderBindings() {}
}
