package app.libversion;

/**
 * Gives the user-agent string of the libraries in use.
 */
public interface VersionSource {
    String getVersionString();
}
