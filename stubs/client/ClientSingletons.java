// Stands in for the ad SDK's holder of client singletons.
package client;

import ads.render.ClientUtil;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final ClientUtil util = new ClientUtil();

    private ClientSingletons() {}
}
