/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package cn.alvirex.bitarticle.model.entity;

public class entity {
}
