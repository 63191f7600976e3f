package app.attribution;

import java.util.Map;

public class AttributionDataType extends e.o.e.r.a_2<Map<String, Object>> {
    public AttributionDataType() {
        super();
    }
}
