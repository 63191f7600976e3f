/*
 * Writes true as 1 and false as 0, and reads back booleans, numbers or strings.
 */
package util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Gson adapter for a boolean sent as 0/1 (also accepts true/false). */
public class BoolConverter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) out.nullValue();
        else out.value(value ? 1 : 0);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.BOOLEAN) return in.nextBoolean();
        // Any non-zero number reads as true, so 2 or 0.5 give true.
        if (token == JsonToken.NUMBER) return in.nextDouble() != 0;
        String s = in.nextString().trim();
        // Strings are trimmed, and only "true" in any letter case or exactly "1" count as true. So
        // " TRUE " is true, while "yes" and "2" are false.
        return s.equalsIgnoreCase("true") || s.equals("1");
    }
}
