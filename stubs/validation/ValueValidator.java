// Stands in for an SDK config value validator.
package validation;

public interface ValueValidator {
    boolean validateValue(Object value);
}
