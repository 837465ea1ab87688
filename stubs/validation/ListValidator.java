// Stands in for an SDK config list validator.
package validation;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
