/*
 * Read at runtime by ViewInjector, which fills each marked field and looks up click as a public
 * method.
 */
package com.fz.afinal.annotation.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 功能描述：注入控件。id 为控件的资源 id；click 为宿主上处理点击的方法名（参数为 View）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
	int id();

	String click() default "";
}
