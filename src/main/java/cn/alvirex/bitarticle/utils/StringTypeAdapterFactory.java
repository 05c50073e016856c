package cn.alvirex.bitarticle.utils;

import com.google.gson.s;
import com.google.gson.t;

public class StringTypeAdapterFactory<T> implements t {
  @Override
  public <T> s<T> a(com.google.gson.e gson, com.google.gson.b.a_2<T> typeToken) {
    if (typeToken.fx() != String.class) {
      return null;
    }
    return (s<T>) new StringTypeAdapter();
  }
}
