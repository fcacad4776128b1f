/*
 * Stand-in for an outside framework type that no registry serves here: only the elements that this
 * project uses.
 */
package bxm.common.annotaion;

public @interface BxmCategory {

    String logicalName();

    String type() default "";

    String description() default "";
}
