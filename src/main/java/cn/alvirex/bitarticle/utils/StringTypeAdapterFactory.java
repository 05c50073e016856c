/*
 * Gson factory that returns a new StringTypeAdapter when the requested raw type is exactly String,
 * and null otherwise so that Gson tries its other factories.
 */
package cn.alvirex.bitarticle.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public class StringTypeAdapterFactory implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> typeToken) {
    if (typeToken.getRawType() != String.class) {
      return null;
    }
    return (TypeAdapter<T>) new StringTypeAdapter();
  }
}
