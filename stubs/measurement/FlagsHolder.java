// Stands in for the measurement SDK's flag holder: one shared supplier of the flag source, whose
// current value is read on each call.
package measurement;

public final class FlagsHolder {
    public static final FlagsHolder instance = new FlagsHolder();

    private final Source source = new Source();

    public Source get() {
        return source;
    }

    public static final class Source {
        public volatile Object value;

        public Object readValue() {
            return value;
        }
    }
}
