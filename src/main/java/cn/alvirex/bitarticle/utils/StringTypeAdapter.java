/*
 * Streaming Gson adapter for String values that turns JSON null into "" when reading, but still
 * writes a null String as JSON null. The Object-typed read and write pass through to readString
 * and writeString, and write casts its argument, so it only handles String values.
 */
package cn.alvirex.bitarticle.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter<Object> {

    @Override
    public void write(JsonWriter jsonWriter, Object o) throws IOException {
        writeString(jsonWriter, (String) o);
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        return  readString(jsonReader);
    }

    public String readString(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return "";
      }
      // nextString also accepts a JSON number and returns its text, so 42 becomes "42"; an object
      // or array throws.
      return reader.nextString();
    }

    public void writeString(JsonWriter writer, String value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writer.value(value);
    }
}
