/*
 * Data holder with one public map from parameter name to value.
 */
package sdk.json.model;

import java.util.Map;

/** The parameters of a strategy field's value: named values, each a JSON text. */
public class EventParams {
    public Map<String, Object> values;
}
