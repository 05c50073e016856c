/*
 * Gson serializer and deserializer for strings: serializing writes a null String as an empty JSON
 * string, and deserializing reads any JSON primitive as text through parseString.
 */
package cn.alvirex.bitarticle.utils;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringJsonAdapter implements  com.google.gson.JsonDeserializer, com.google.gson.JsonSerializer<String> {

    public String parseString(com.google.gson.JsonElement json, Type typeOfT, com.google.gson.JsonDeserializationContext context)
            throws JsonParseException {
        // A number such as 12 comes back as "12", while an object or array makes
        // getAsJsonPrimitive throw.
        return json.getAsJsonPrimitive().getAsString();
    }

    @Override
    public com.google.gson.JsonElement serialize(String src, Type typeOfSrc, com.google.gson.JsonSerializationContext context) {
        // Example: a null field serializes as "" so the key is still written, with empty text.
        return src == null ? new com.google.gson.JsonPrimitive("") : new com.google.gson.JsonPrimitive(src);
    }

    @Override
    public Object deserialize(com.google.gson.JsonElement json, Type typeOfT, com.google.gson.JsonDeserializationContext context) throws JsonParseException {
        return parseString(json,typeOfT,context);

    }
}
