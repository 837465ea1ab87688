package ads.render;

// Stands in for the ad SDK's publisher module; a plain object stands for what it provides.
public final class PublisherModule {
    public static final ValueFactory publisherSource = Object::new;
}
