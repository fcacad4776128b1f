/*
 * Stand-in for an outside framework type that no registry serves here: a marker for value objects.
 */
package bxm.vo;

public interface IValueObject extends java.io.Serializable {
}
