// Stands in for CameraX's MutableConfig.
package cameraconfig;

public interface WritableOptions extends OptionSet {
    void insertOption(Key key, Object value);
}
