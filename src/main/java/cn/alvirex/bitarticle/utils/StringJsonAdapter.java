package cn.alvirex.bitarticle.utils;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class StringJsonAdapter implements  com.google.gson.j, com.google.gson.q<String> {

    public String parseString(com.google.gson.k json, Type typeOfT, com.google.gson.i context)
            throws JsonParseException {
        return json.eO().eA();
    }

    @Override
    public com.google.gson.k a(String appInfo, Type typeOfSrc, com.google.gson.p context) {
        return appInfo == null ? new com.google.gson.o("") : new com.google.gson.o(appInfo.toString());
    }

    @Override
    public Object b(com.google.gson.k json, Type typeOfT, com.google.gson.i context) throws JsonParseException {
        return parseString(json,typeOfT,context);

    }
}
