// Stands in for the transport runtime's event priority.
package g6;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
