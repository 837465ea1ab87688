// Stands in for CameraX's ReadableConfig: a config that reads through to a delegate.
package cameraconfig;

public interface ReadableOptions extends OptionSet {
    OptionSet getDelegate();
}
