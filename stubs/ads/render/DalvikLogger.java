// Stands in for the mp4 parser's logger on the Android runtime, named after its class. The other abstract
// methods of LoggerBase belong to classes the shrinker merged into it, not to a logger.
package ads.render;

import java.util.Set;

public final class DalvikLogger extends LoggerBase {
    public final String name;

    public DalvikLogger(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public int measure(Element element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object snapshot() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Session createSession() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setTag(String string) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void collect(Element element, Set set) {
        throw new UnsupportedOperationException();
    }
}
