// Stand-in for Tencent X5 (com.tencent.smtt), a browser engine not rebuilt here: the platform's SSL error.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    public final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }
}
