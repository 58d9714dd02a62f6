/*
 * Marks the field FinalDb uses as the autoincrement key; FinalDb reads it by reflection while
 * running, hence RUNTIME retention.
 */
package com.fz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能描述：实体的主键字段（自增）。column 为列名，不填时用字段名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
	String column() default "";
}
