/*
 * Captures the generic type Map<String, Object> so Gson can deserialize it.
 */
package app.attribution;

import java.util.Map;

public class AttributionDataType extends com.google.gson.reflect.TypeToken<Map<String, Object>> {
    public AttributionDataType() {
        super();
    }
}
