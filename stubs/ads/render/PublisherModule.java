// Stands in for the ad SDK's publisher module; a plain object stands for what it provides.
package ads.render;

public final class PublisherModule {
    public static final ValueFactory publisherSource = Object::new;
}
