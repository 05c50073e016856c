/*
 * Fixes BaseJson's type parameter to List<MyCareDate>; adds no members.
 */
package cn.alvirex.bitarticle.me.minecare.model.entity;

import java.util.List;

public class MyCareJson extends BaseJson<List<MyCareDate>>
{

}
