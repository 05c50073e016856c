package cn.alvirex.bitarticle.me.medetail.model.entity;

import cn.alvirex.bitarticle.me.minecare.model.entity.BaseJson;

/**
 * 作者详情
 */
public class MeDetailJson extends BaseJson<MeDetail> {
}
