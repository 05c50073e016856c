// Stand-in for EasyRefreshLayout (com.ajguan.library), not served by any registry here: how load-more is offered.
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL, ADVANCE_MODEL, NONE
}
