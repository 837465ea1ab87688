// Stand-in for the data source that a source provider reads.
package data;

public interface DataSource {
    Object getData();
}
