package client;

import ads.render.ClientUtil;

// Stands in for the ad SDK's holder of client singletons.
public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final ClientUtil util = new ClientUtil();

    private ClientSingletons() {}
}
