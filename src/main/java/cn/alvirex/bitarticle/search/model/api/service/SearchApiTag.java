/*
 * Empty marker interface with no members.
 */
package cn.alvirex.bitarticle.search.model.api.service;

public interface SearchApiTag {

}
