/*
 * Wraps one answer; getData hands back the payload of type T.
 */
package cn.alvirex.bitarticle.me.minecare.model.entity;

/**
 * The envelope of an API answer; data is its payload.
 */
public class BaseJson<T> {
    private T data;

    public T getData() {
        return data;
    }
}
