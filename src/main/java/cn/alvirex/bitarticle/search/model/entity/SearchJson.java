package cn.alvirex.bitarticle.search.model.entity;

import cn.alvirex.bitarticle.me.minecare.model.entity.BaseJson;

/**
 * 搜索 Json 实体类
 */
public class SearchJson extends BaseJson<CustomerSearch> {
}
