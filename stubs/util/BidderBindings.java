// Stands in for the ad SDK's static bidder binding; a plain object stands for the bidder.
package util;

import ads.render.ValueFactory;

public final class BidderBindings {
    public static final ValueFactory bidderSource = Object::new;

    private BidderBindings() {}
}
