package helpers;

/**
 * The shared UI helper that the password dialog makes on first use.
 */
public final class UiHelper {
    public static UiHelper instance;
}
