/*
 * Fixes BaseJson's payload type to MineDate, the type MeActivity's event subscribers receive.
 */
package cn.alvirex.bitarticle.me.mine.module.entity;

import cn.alvirex.bitarticle.me.minecare.model.entity.BaseJson;

public class MeJson extends BaseJson<MineDate> {

}
