// Stand-in for UMeng share (com.umeng.socialize), a share service not rebuilt here: the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
