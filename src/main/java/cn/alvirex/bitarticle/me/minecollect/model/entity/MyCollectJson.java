/*
 * Response wrapper whose BaseJson payload is the list of collected articles.
 */
package cn.alvirex.bitarticle.me.minecollect.model.entity;

import cn.alvirex.bitarticle.me.minecare.model.entity.BaseJson;

import java.util.List;

public class MyCollectJson extends BaseJson<List<MyCollectDate>> {
    public MyCollectJson() {
    }
}
