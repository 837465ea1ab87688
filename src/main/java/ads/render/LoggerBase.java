/*
 * Abstract base for logger-like objects tagged with an integer kind, plus a factory that picks a
 * Dalvik or JVM implementation named after a class's simple name.
 */
package ads.render;

import java.util.Set;

public abstract class LoggerBase {
    public final int kind;

    // Picks the implementation that suits the running VM.
    public static LoggerBase forClass(Class<?> clazz) {
        // The VM name is compared case-insensitively, and any VM not reporting Dalvik gets a
        // JvmLogger.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new DalvikLogger(clazz.getSimpleName());
        }
        return new JvmLogger(clazz.getSimpleName());
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Only kind 3 prints its snapshot; every other kind falls back to Object's default
            // string.
            case 3:
                return snapshot().toString();
            default:
                return super.toString();
        }
    }

    public abstract int measure(Element element);

    public abstract Object snapshot();

    public abstract Session createSession();

    public abstract void setTag(String string);

    public abstract void collect(Element element, Set set);

    public LoggerBase(int kind) {
        this.kind = kind;
    }

    public LoggerBase(Object collector) {
        // Always sets kind 5, whatever collector is passed.
        this.kind = 5;
    }
}
